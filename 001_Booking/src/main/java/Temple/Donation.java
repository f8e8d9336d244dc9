package Temple;

import Global.Global_2;

import BrasaTra.ComboItem;
import BrasaTra.DbConn;
import BrasaTra.BrasaTra_2;
import BrasaTra.RoundedCornerBorder;
import BrasaTra.SearchDlgForm_Font;

import Login.MDIForm_InFineTemple;

import QuaneZo.Temple_Donation_3Inches_Mal1;

import FendeTix.Donation_HalfA4;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.KeyEventDispatcher;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.JXDatePicker;

/**
 * Donation entry, laid out and run as Temple/Annadhanam: one row of Donation per receipt, its
 * code the next DonationCode, printed after a save on the paper Settings names (PageSize 2 half
 * A4, 3 three-inch).
 */
public class Donation extends javax.swing.JPanel {

    /** The search window's list: every donation, its id first. */
    static final String SEARCH_SQL = "select DonationId,DonationCode,Amount,CustName,Address,Phone,DonDate from Donation order by DonationId";

    DbConn con;
    DecimalFormat df = new DecimalFormat("########0.00");
    SimpleDateFormat sql_df = new SimpleDateFormat("dd-MM-yyyy");
    Font font = new Font("Anjalinewlipi", Font.PLAIN, 14);

    JButton btn_Save = new JButton(), btn_Edit = new JButton(), btn_Reset = new JButton(), btn_Delete = new JButton(), btn_Print = new JButton();
    JTextField txt_Id = new JTextField(), txt_Code = new JTextField(), txt_Name = new JTextField(), txt_Phone = new JTextField(), txt_Amount = new JTextField(), txt_Name1 = new JTextField();
    JTextArea txtA_Address = new JTextArea(5, 20);
    JComboBox<ComboItem> cbo_CareOff = new JComboBox<>(), cbo_CareOff1 = new JComboBox<>();
    JXDatePicker dtp_Date = new JXDatePicker(), dtp_FromDate = new JXDatePicker(), dtp_ToDate = new JXDatePicker();
    JTable tbl_Report = new JTable(new DefaultTableModel());

    public Donation() {
        initComponents();
        BrasaTra_2.localhost = Global_2.localhost;
        BrasaTra_2.DatabaseName = Global_2.DatabaseName;
        BrasaTra_2.DUName = Global_2.UName;
        BrasaTra_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        for (JXDatePicker dtp : new JXDatePicker[]{dtp_Date, dtp_FromDate, dtp_ToDate}) {
            dtp.setDate(new Date());
            dtp.setFormats(new SimpleDateFormat("dd-MM-yyyy"));
        }
        BrasaTra_2.setNewTableHead(tbl_Report);
        BrasaTra_2.HeaderRenderer_Align(tbl_Report);
        set_Code();
        combo_CareOff(cbo_CareOff);
        combo_CareOff(cbo_CareOff1);
        Fill_tbl_rpt();
        // Added after the first fill, so that building the form fills the report once.
        ActionListener report = new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent ae) {
                Fill_tbl_rpt();
            }
        };
        dtp_FromDate.addActionListener(report);
        dtp_ToDate.addActionListener(report);
        cbo_CareOff1.addActionListener(report);
        KeyFunction();
    }

    /** F5 saves while this screen shows as the main window's selected tab. */
    private void KeyFunction() {
        KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(new KeyEventDispatcher() {
            @Override
            public boolean dispatchKeyEvent(KeyEvent ke) {
                if (ke.getID() == KeyEvent.KEY_PRESSED && ke.getKeyCode() == KeyEvent.VK_F5 && isShowing()
                        && MDIForm_InFineTemple.tabbedPane.getTitleAt(MDIForm_InFineTemple.tabbedPane.getSelectedIndex()).equals("Donation")) {
                    Save();
                }
                return false;
            }
        });
    }

    private void initComponents() {
        JPanel PanelAcHead = new JPanel(new FlowLayout(FlowLayout.LEFT));
        PanelAcHead.setBackground(Global_2.light_blue);
        tool(PanelAcHead, btn_Save, "/Images/save_3030.png", "<html><b><font color=green>Save</font></b></html>");
        tool(PanelAcHead, btn_Edit, "/Images/edit.png", "<html><b><font color=blue>Edit</font></b></html>");
        tool(PanelAcHead, btn_Reset, "/Images/Refresh_3030.png", "Reset");
        tool(PanelAcHead, btn_Delete, "/Images/Delete.png", "<html><b><font color=red>Delete</font></b></html>");
        tool(PanelAcHead, btn_Print, "/Images/print_3030.png", "Print");
        btn_Delete.setEnabled(false);
        btn_Print.setEnabled(false);
        txt_Id.setVisible(false);
        PanelAcHead.add(txt_Id);
        btn_Save.addActionListener(e -> Save());
        btn_Edit.addActionListener(e -> Edit());
        btn_Reset.addActionListener(e -> Reset());
        btn_Delete.addActionListener(e -> Delete());
        btn_Print.addActionListener(e -> {
            Global_2.BILL_NO = txt_Code.getText();
            Print_Bill();
        });

        txt_Code.setEditable(false);
        for (JTextField txt : new JTextField[]{txt_Code, txt_Name, txt_Phone, txt_Amount, txt_Name1}) {
            txt.setBorder(new RoundedCornerBorder());
            txt.setColumns(12);
        }
        cbo_CareOff.setFont(font);
        cbo_CareOff1.setFont(font);
        // Enter in the code or the name searches, in edit mode only.
        KeyAdapter search = new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                if (!btn_Edit.isEnabled() && evt.getKeyCode() == KeyEvent.VK_ENTER) {
                    Search(((JTextField) evt.getSource()).getText());
                }
            }
        };
        txt_Code.addKeyListener(search);
        txt_Name.addKeyListener(search);
        txt_Name1.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                Fill_tbl_rpt();
            }
        });

        JPanel jPanel3 = new JPanel(new GridLayout(2, 3, 6, 6));
        jPanel3.setOpaque(false);
        jPanel3.add(box("\u0d28\u0d2e\u0d4d\u0d2a\u0d30\u0d4d\u200d", txt_Code, "", dtp_Date));
        jPanel3.add(box("\u0d2a\u0d47\u0d30\u0d4d\u200c", txt_Name, "\u0d2b\u0d47\u0d3e\u0d23\u0d4d\u200d\u0d28\u0d2e\u0d4d\u0d2a\u0d7c", txt_Phone));
        jPanel3.add(box("\u0d06\u0d21\u0d4d\u0d30\u0d46\u0d38\u0d4d", new JScrollPane(txtA_Address)));
        jPanel3.add(box());
        jPanel3.add(box("\u0d24\u0d41\u0d15", txt_Amount));
        jPanel3.add(box("\u0d15\u0d46\u0d2f\u0d7c \u0d13\u0d2b\u0d4d", cbo_CareOff));
        JPanel jPanel2 = new JPanel(new BorderLayout());
        jPanel2.add(jPanel3, BorderLayout.NORTH);
        jPanel2.setBackground(Global_2.light_blue);
        jPanel2.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED), BorderFactory.createEmptyBorder(8, 8, 8, 8)));

        JPanel jPanel8 = new JPanel(new GridLayout(1, 2, 6, 6));
        jPanel8.add(box("\u0d2a\u0d47\u0d30\u0d4d\u200c", txt_Name1, "\u0d15\u0d46\u0d2f\u0d7c \u0d13\u0d2b\u0d4d", cbo_CareOff1));
        jPanel8.add(box("\u0d24\u0d41\u0d1f\u0d19\u0d4d\u0d19\u0d3f\u0d2f \u0d24\u0d40\u0d2f\u0d24\u0d3f", dtp_FromDate, "\u0d05\u0d35\u0d38\u0d3e\u0d28 \u0d24\u0d40\u0d2f\u0d24\u0d3f", dtp_ToDate));
        jPanel8.setBackground(Global_2.light_blue);
        JScrollPane jScrollPane1 = new JScrollPane(tbl_Report);
        jScrollPane1.getViewport().setBackground(Global_2.light_blue);
        jScrollPane1.setBorder(new LineBorder(Color.white, 1));
        tbl_Report.setRowHeight(25);
        tbl_Report.setFont(new Font("Anjalinewlipi", Font.PLAIN, 15));
        JPanel jPanel1 = new JPanel(new BorderLayout(6, 6));
        jPanel1.add(jPanel8, BorderLayout.NORTH);
        jPanel1.add(jScrollPane1, BorderLayout.CENTER);
        jPanel1.setBackground(Global_2.light_blue);
        jPanel1.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED), BorderFactory.createEmptyBorder(8, 8, 8, 8)));

        JTabbedPane jTabbedPane1 = new JTabbedPane();
        jTabbedPane1.setFont(new Font("Anjalinewlipi", Font.BOLD, 14));
        jTabbedPane1.addTab("   \u0d38\u0d02\u0d2d\u0d3e\u0d35\u0d28   ", jPanel2);
        jTabbedPane1.addTab("   \u0d05\u0d35\u0d32\u0d47\u0d3e\u0d15\u0d28\u0d02   ", jPanel1);

        setLayout(new BorderLayout(6, 6));
        setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        add(PanelAcHead, BorderLayout.NORTH);
        add(jTabbedPane1, BorderLayout.CENTER);
    }

    /** A toolbar button showing only its icon. */
    static void tool(JPanel bar, JButton btn, String icon, String tip) {
        btn.setIcon(new ImageIcon(Donation.class.getResource(icon)));
        btn.setToolTipText(tip);
        btn.setBorderPainted(false);
        btn.setContentAreaFilled(false);
        btn.setFocusPainted(false);
        btn.setOpaque(false);
        bar.add(btn);
    }

    private JPanel box(Object... labelField) {
        return box(font, labelField);
    }

    /** An etched box of Malayalam labels in that font, each followed by its field. */
    static JPanel box(Font font, Object... labelField) {
        JPanel p = new JPanel(new GridBagLayout());
        p.setBackground(Global_2.light_blue);
        p.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED), BorderFactory.createEmptyBorder(6, 10, 6, 10)));
        GridBagConstraints c = new GridBagConstraints();
        c.insets = new Insets(3, 3, 3, 3);
        c.anchor = GridBagConstraints.NORTHWEST;
        for (int i = 0; i < labelField.length; i += 2) {
            JLabel lbl = new JLabel(labelField[i].toString());
            lbl.setFont(font);
            c.gridx = 0;
            c.gridy = i / 2;
            c.weightx = 0;
            c.fill = GridBagConstraints.NONE;
            p.add(lbl, c);
            c.gridx = 1;
            c.weightx = 1;
            c.fill = GridBagConstraints.HORIZONTAL;
            p.add((JComponent) labelField[i + 1], c);
        }
        return p;
    }

    /** Index 0 is "Select" (id 0), then the staff in StaffId order. */
    private void combo_CareOff(JComboBox<ComboItem> cbo) {
        try {
            cbo.removeAllItems();
            cbo.addItem(new ComboItem("0", "Select"));
            ResultSet rs = con.stmt.executeQuery("select StaffId,Name FROM O_Staff_Reg ORDER BY StaffId asc");
            while (rs.next()) {
                cbo.addItem(new ComboItem(rs.getString("StaffId"), rs.getString("Name")));
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /** The next code: the highest DonationCode plus one, 1 on an empty table. */
    private void set_Code() {
        try {
            ResultSet rs = con.stmt.executeQuery("SELECT COALESCE(MAX(cast(DonationCode as int)), 0) + 1 as nextCode FROM Donation");
            rs.next();
            txt_Code.setText(rs.getString("nextCode"));
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /** The report tab: the donations between the two dates, by name and care-of, with their total. */
    private void Fill_tbl_rpt() {
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String CareOff1 = ((ComboItem) cbo_CareOff1.getSelectedItem()).getid();
            // DonDate is dd-MM-yyyy text: style 105 reads it, style 23 gives yyyy-MM-dd to compare.
            PreparedStatement ps = con.connection.prepareStatement("select D.DonationCode,D.DonDate,D.CustName,D.Address,D.Phone,cast(D.Amount as float) as Amount,"
                    + "isnull(S.Name+' / '+D1.Designation,'') as CareOff from Donation D left join O_Staff_Reg S on D.CareOff=S.StaffId "
                    + "left join Designation D1 on D1.DesignationId=S.Designation where convert(varchar(10),convert(date,D.DonDate,105),23) between ? and ? "
                    + "and D.CustName like ? and D.CompanyId=? and D.FinYearId=?" + (CareOff1.equals("0") ? "" : " and D.CareOff=?") + " order by D.DonationId");
            ps.setString(1, dateFormat.format(dtp_FromDate.getDate()));
            ps.setString(2, dateFormat.format(dtp_ToDate.getDate()));
            ps.setString(3, "%" + txt_Name1.getText() + "%");
            ps.setInt(4, Global_2.COM_ID);
            ps.setInt(5, Global_2.FIN_ID);
            // "Select" (id 0) means every staff member.
            if (!CareOff1.equals("0")) {
                ps.setInt(6, Integer.parseInt(CareOff1));
            }
            ResultSet rs = ps.executeQuery();
            Vector<String> columnNames = new Vector<String>();
            columnNames.add("SlNo");
            columnNames.add("\u0d28\u0d2e\u0d4d\u0d2a\u0d30\u0d4d\u200d");
            columnNames.add("\u0d24\u0d40\u0d2f\u0d24\u0d3f");
            columnNames.add("\u0d2a\u0d47\u0d30\u0d4d\u200c");
            columnNames.add("\u0d06\u0d21\u0d4d\u0d30\u0d46\u0d38\u0d4d");
            columnNames.add("\u0d2b\u0d47\u0d3e\u0d23\u0d4d\u200d\u0d28\u0d2e\u0d4d\u0d2a\u0d7c");
            columnNames.add("\u0d24\u0d41\u0d15");
            columnNames.add("\u0d15\u0d46\u0d2f\u0d7c \u0d13\u0d2b\u0d4d");
            Vector<Vector<Object>> data = new Vector<Vector<Object>>();
            float Total = 0;
            while (rs.next()) {
                Vector<Object> row = new Vector<Object>();
                row.add(data.size() + 1);
                for (int i = 1; i <= 7; i++) {
                    row.add(rs.getString(i));
                }
                Total += rs.getFloat("Amount");
                data.add(row);
            }
            DefaultTableModel dm = (DefaultTableModel) tbl_Report.getModel();
            dm.setDataVector(data, columnNames);
            dm.addRow(new Object[]{" ", " ", " ", " ", " ", "Total : ", df.format(Total), " "});
            Global_2.tbl_Align_Column_Center(tbl_Report, 2);
            Global_2.tbl_Align_Column_Right(tbl_Report, 3);
            int[] width = {50, 50, 100, 120};
            for (int i = 0; i < width.length; i++) {
                tbl_Report.getColumnModel().getColumn(i).setMinWidth(width[i]);
                tbl_Report.getColumnModel().getColumn(i).setMaxWidth(width[i]);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /** Refuses an entry without an amount, as Annadhanam does; name, phone and address may be empty. */
    boolean Required_Fields() {
        if (txt_Amount.getText().trim().isEmpty()) {
            JOptionPane.showMessageDialog(this, "\u0d28\u0d3f\u0d30\u0d15\u0d4d\u0d15\u0d4d\u200c  \u0d2a\u0d42\u0d30\u0d3f\u0d2a\u0d4d\u0d2a\u0d3f\u0d15\u0d4d\u0d15\u0d41\u0d15..");
            txt_Amount.requestFocus();
            return false;
        }
        return true;
    }

    /** Saves a new entry while Edit is enabled or no entry is loaded, otherwise updates the loaded one. */
    private void Save() {
        if (!Required_Fields()) {
            return;
        }
        if (btn_Edit.isEnabled() || txt_Id.getText().isEmpty()) {
            if (JOptionPane.showConfirmDialog(null, Global_2.set_Mal_Label_Save(), "Save", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE) == JOptionPane.YES_OPTION
                    && Insert_Donation()) {
                Global_2.Saved_Successfully();
                Print_Bill();
            }
        } else if (JOptionPane.showConfirmDialog(null, Global_2.set_Mal_Label_Update(), "Update", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE) == JOptionPane.YES_OPTION
                && Update_Donation()) {
            Global_2.Updated_Successfully();
            Print_Bill();
        }
    }

    /** Binds the entry's fields from index 1: code, amount, name, address, care-of, phone, date. */
    private void bindFields(PreparedStatement ps) throws SQLException {
        ps.setInt(1, Integer.parseInt(txt_Code.getText().trim()));
        ps.setString(2, txt_Amount.getText().trim());
        ps.setString(3, txt_Name.getText());
        ps.setString(4, txtA_Address.getText());
        ps.setString(5, ((ComboItem) cbo_CareOff.getSelectedItem()).getid());
        ps.setString(6, txt_Phone.getText());
        ps.setString(7, sql_df.format(dtp_Date.getDate()));
    }

    /** Inserts the entry; on success BILL_NO holds its code for the print and the form is reset. */
    boolean Insert_Donation() {
        try {
            // GroupUnder 20 is the group the Profit & Loss report reads donations under.
            PreparedStatement ps = con.connection.prepareStatement("insert into Donation (DonationCode,Amount,CustName,Address,CareOff,Phone,DonDate,GroupUnder,UserId,EditUserId,CompanyId,FinYearId) "
                    + "values(?,?,?,?,?,?,?,20,?,0,?,?)");
            bindFields(ps);
            ps.setInt(8, Global_2.USR_ID);
            ps.setInt(9, Global_2.COM_ID);
            ps.setInt(10, Global_2.FIN_ID);
            if (ps.executeUpdate() > 0) {
                Global_2.BILL_NO = txt_Code.getText().trim();
                Reset();
                return true;
            }
        } catch (SQLException | NumberFormatException ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
        return false;
    }

    /** Updates the loaded entry; on success as Insert_Donation. */
    boolean Update_Donation() {
        try {
            PreparedStatement ps = con.connection.prepareStatement("update Donation set DonationCode=?,Amount=?,CustName=?,Address=?,CareOff=?,Phone=?,DonDate=?,EditUserId=? where DonationId=?");
            bindFields(ps);
            ps.setInt(8, Global_2.USR_ID);
            ps.setString(9, txt_Id.getText());
            if (ps.executeUpdate() > 0) {
                Global_2.BILL_NO = txt_Code.getText().trim();
                Reset();
                return true;
            }
        } catch (SQLException | NumberFormatException ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
        return false;
    }

    /** Deletes the loaded entry, in edit mode only. */
    private void Delete() {
        if (!btn_Edit.isEnabled() && !txt_Id.getText().isEmpty()
                && JOptionPane.showConfirmDialog(null, Global_2.set_Mal_Label_Delete(), "Delete", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE) == JOptionPane.YES_OPTION
                && Delete_Donation()) {
            Global_2.Deleted_Successfully();
        }
    }

    boolean Delete_Donation() {
        try {
            PreparedStatement ps = con.connection.prepareStatement("delete from Donation where DonationId=?");
            ps.setString(1, txt_Id.getText());
            if (ps.executeUpdate() > 0) {
                Reset();
                return true;
            }
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
        return false;
    }

    /** Edit mode: the code can be typed and searched, Save updates, Delete and Print are enabled. */
    private void Edit() {
        txt_Code.setEditable(true);
        btn_Save.setIcon(new ImageIcon(getClass().getResource("/Images/update30x30.png")));
        btn_Save.setToolTipText("Update");
        btn_Edit.setEnabled(false);
        btn_Delete.setEnabled(true);
        btn_Print.setEnabled(true);
    }

    /** Back to a new entry: fields cleared, dates today, the next code, the report filled again. */
    private void Reset() {
        btn_Save.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png")));
        btn_Save.setToolTipText("Save");
        btn_Edit.setEnabled(true);
        btn_Delete.setEnabled(false);
        btn_Print.setEnabled(false);
        txt_Code.setEditable(false);
        txt_Id.setText("");
        txt_Name.setText("");
        txt_Name1.setText("");
        txt_Amount.setText("");
        txt_Phone.setText("");
        txtA_Address.setText("");
        dtp_Date.setDate(new Date());
        dtp_FromDate.setDate(new Date());
        dtp_ToDate.setDate(new Date());
        cbo_CareOff.setSelectedIndex(0);
        cbo_CareOff1.setSelectedIndex(0);
        set_Code();
        Fill_tbl_rpt();
    }

    /** The search window over every donation; the picked row is loaded. */
    private void Search(String text) {
        SearchDlgForm_Font sdf = new SearchDlgForm_Font(null, true);
        sdf.setTable(text, SEARCH_SQL, font);
        sdf.setFont(font);
        sdf.table_ColumnWidth();
        sdf.setTitle("Search window");
        sdf.setLocation(250, 200);
        sdf.setSize(600, 250);
        sdf.setVisible(true);
        if (Integer.parseInt(sdf.IdValue1) != 0) {
            set_Donation_Field(sdf.IdValue1);
        }
    }

    void set_Donation_Field(String DonationId) {
        try {
            PreparedStatement ps = con.connection.prepareStatement("select DonationId,DonationCode,Amount,CustName,Address,CareOff,Phone,DonDate from Donation where DonationId=?");
            ps.setString(1, DonationId);
            ResultSet rs = ps.executeQuery();
            if (rs.next()) {
                txt_Id.setText(rs.getString("DonationId"));
                txt_Code.setText(rs.getString("DonationCode"));
                txt_Amount.setText(df.format(rs.getFloat("Amount")));
                txt_Name.setText(rs.getString("CustName"));
                txtA_Address.setText(rs.getString("Address"));
                BrasaTra_2.setSelectedValue(cbo_CareOff, rs.getInt("CareOff"));
                txt_Phone.setText(rs.getString("Phone"));
                dtp_Date.setDate(sql_df.parse(rs.getString("DonDate")));
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /** Prints Global_2.BILL_NO on the company's paper: PageSize 2 half A4, 3 three-inch, else nothing. */
    private void Print_Bill() {
        try {
            PreparedStatement ps = con.connection.prepareStatement("select PageSize from Settings where CompanyId=?");
            ps.setInt(1, Global_2.COM_ID);
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                Global_2.S_PageSize = rs.getInt("PageSize");
            }
            if (Global_2.S_PageSize == 2) {
                new Donation_HalfA4().Autoprint();
            } else if (Global_2.S_PageSize == 3) {
                new Temple_Donation_3Inches_Mal1().Autoprint();
            }
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }
}
