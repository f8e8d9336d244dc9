/*
 * Builds a form to create one company and its first financial year. The constructor points
 * BrasaTra_2's connection settings at Global_2's values, opens a DbConn and builds one labelled
 * text field per FIELDS entry. Reset fills the State list from the database and proposes an
 * April-to-March year. On Save, after a name check and a confirmation, it inserts a Company row
 * and then a Finyear row linked to it. The program then switches Global_2 to the new company and
 * year.
 */
package Dashboard;

import Global.Global_2;

import BrasaTra.BrasaTra_2;
import BrasaTra.ComboItem;
import BrasaTra.DbConn;
import BrasaTra.MalayalamWords;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.jdesktop.swingx.JXDatePicker;

/**
 * Company creation, opened from the login window with Ctrl+Alt+C: the company's details, its
 * Malayalam name and address for the receipts, and its first financial year.
 */
public class Company_Pnl extends JPanel {

    /**
     * FIELDS gives both the Company column names and the field order; LABELS must match it index
     * by index. Entries starting with ml_ get the Malayalam font.
     */
    static final String[] FIELDS = {"ComName", "Add1", "Add2", "Add3", "Pincode", "Email", "PhOff", "Mobile", "Website", "GSTIN", "ml_ComName", "ml_Add1", "ml_Add2"};
    static final String[] LABELS = {"Company Name", "Address 1", "Address 2", "Address 3", "Pincode", "Email", "Phone", "Mobile", "Website", "GSTIN",
        "\u0d38\u0d4d\u0d25\u0d3e\u0d2a\u0d28\u0d02", "\u0d35\u0d3f\u0d32\u0d3e\u0d38\u0d02 1", "\u0d35\u0d3f\u0d32\u0d3e\u0d38\u0d02 2"};

    DbConn con;
    JTextField[] txt = new JTextField[FIELDS.length];
    JComboBox cbo_State = new JComboBox();
    JXDatePicker dtp_FromDate = new JXDatePicker();
    JXDatePicker dtp_ToDate = new JXDatePicker();
    SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
    Font Mal_font = new Font("AnjaliNewLipi", Font.PLAIN, 14);

    public Company_Pnl() {
        // Copies Global_2's database name, host and login into BrasaTra_2's static fields before
        // the DbConn is created.
        BrasaTra_2.DatabaseName = Global_2.DatabaseName;
        BrasaTra_2.localhost = Global_2.localhost;
        BrasaTra_2.DUName = Global_2.UName;
        BrasaTra_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        setLayout(new BorderLayout());
        JPanel form = new JPanel(new GridLayout(0, 2, 6, 6));
        form.setOpaque(false);
        for (int i = 0; i < FIELDS.length; i++) {
            JLabel lbl = new JLabel(LABELS[i]);
            txt[i] = new JTextField();
            if (FIELDS[i].startsWith("ml_")) {
                lbl.setFont(Mal_font);
                txt[i].setFont(Mal_font);
                // Each ml_ field gets its own MalayalamWords instance attached.
                new MalayalamWords().MalayalamWords(txt[i]);
            }
            form.add(lbl);
            form.add(txt[i]);
        }
        form.add(new JLabel("State"));
        form.add(cbo_State);
        dtp_FromDate.setFormats(new DateFormat[]{new SimpleDateFormat("dd/MM/yyyy")});
        dtp_ToDate.setFormats(new DateFormat[]{new SimpleDateFormat("dd/MM/yyyy")});
        form.add(new JLabel("Financial Year From"));
        form.add(dtp_FromDate);
        form.add(new JLabel("Financial Year To"));
        form.add(dtp_ToDate);
        add(form, BorderLayout.CENTER);

        JButton btnSave = new JButton("Save");
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png")));
        btnSave.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // txt[0] is the ComName field, the only one the form requires.
                if (txt[0].getText().trim().isEmpty()) {
                    JOptionPane.showMessageDialog(null, "Please enter the Company Name");
                    txt[0].requestFocus();
                    return;
                }
                // Save runs only on Yes. Any exception from either insert is shown as its message,
                // and the form is left as it was, because Reset runs only at the end of Save.
                int Save_response = JOptionPane.showConfirmDialog(null, Global_2.set_Mal_Label_Save(), "Save", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (Save_response == JOptionPane.YES_OPTION) {
                    try {
                        Save();
                        Global_2.Saved_Successfully();
                    } catch (Exception ex) {
                        JOptionPane.showMessageDialog(null, ex.getMessage());
                    }
                }
            }
        });
        JPanel buttons = new JPanel();
        buttons.setOpaque(false);
        buttons.add(btnSave);
        add(buttons, BorderLayout.SOUTH);
        // Called once here so the State list and dates are filled before the panel is shown.
        Reset();
    }

    /** Empties the form: states from the State table, the financial year from this April. */
    void Reset() {
        for (JTextField field : txt) {
            field.setText("");
        }
        cbo_State.removeAllItems();
        try {
            ResultSet rs = con.stmt.executeQuery("select StateId,SName from State order by SName");
            while (rs.next()) {
                cbo_State.addItem(new ComboItem(rs.getString("StateId"), rs.getString("SName")));
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
        // Chooses the financial year that holds today. A date in January to March goes back a
        // year, so a February date gives 1 April of the previous year to 31 March of this year.
        Calendar cal = Calendar.getInstance();
        if (cal.get(Calendar.MONTH) < Calendar.APRIL) {
            cal.add(Calendar.YEAR, -1);
        }
        cal.set(cal.get(Calendar.YEAR), Calendar.APRIL, 1);
        dtp_FromDate.setDate(cal.getTime());
        // One year on from 1 April, less a day, gives 31 March.
        cal.add(Calendar.YEAR, 1);
        cal.add(Calendar.DATE, -1);
        dtp_ToDate.setDate(cal.getTime());
    }

    /** Writes the company and its first financial year, the default one, and moves onto them. */
    void Save() throws Exception {
        // Builds the column list and the matching ? marks from FIELDS, each followed by a comma.
        // That is why StateId follows directly in the statement.
        StringBuilder cols = new StringBuilder(), marks = new StringBuilder();
        for (String field : FIELDS) {
            cols.append(field).append(",");
            marks.append("?,");
        }
        // With 13 FIELDS, parameters 1 to 13 take the trimmed texts and parameter 14 takes
        // StateId. CompanyType, AuthKey and SenderID are fixed literals.
        PreparedStatement ps = con.connection.prepareStatement("insert into Company (" + cols + "StateId,CompanyType,AuthKey,SenderID) values (" + marks + "?,0,'','')");
        for (int i = 0; i < FIELDS.length; i++) {
            ps.setString(i + 1, txt[i].getText().trim());
        }
        ps.setString(FIELDS.length + 1, ((ComboItem) cbo_State.getSelectedItem()).getid());
        ps.executeUpdate();
        // The new company's id is read back as the highest CompanyId after the insert.
        ResultSet rs = con.stmt.executeQuery("select max(CompanyId) from Company");
        rs.next();
        int companyId = rs.getInt(1);
        ps = con.connection.prepareStatement("insert into Finyear (CompanyId,FromDate,ToDate,DefaultFinYr) values (?,?,?,1)");
        ps.setInt(1, companyId);
        // Dates are stored as dd-MM-yyyy text, not the dd/MM/yyyy shown in the pickers.
        ps.setString(2, dateFormat.format(dtp_FromDate.getDate()));
        ps.setString(3, dateFormat.format(dtp_ToDate.getDate()));
        ps.executeUpdate();
        // The new year's id is likewise taken as the highest FinyearId.
        rs = con.stmt.executeQuery("select max(FinyearId) from Finyear");
        rs.next();
        // the program works on the new company from here, so it heads the next print
        Global_2.COM_ID = companyId;
        Global_2.FIN_ID = rs.getInt(1);
        Global_2.COM_Name = txt[0].getText().trim();
        // Clears the form only after both rows are written and the globals are set.
        Reset();
    }
}
