/*
 * Records one hundika collection as a HundikaCollection header row plus one Denomination_Hundika
 * row per counted note, linked by the collection's code, company and financial year. Counts typed
 * into the denomination grid go through the model listener into Count_Total, which fills each row
 * total and the amount field that Save later binds. The mode lives in two places: the Edit
 * button's enabled state and the hidden txt_Id. Reset_Btn gives new-entry mode with the next code,
 * while Edit lets a code be searched and loaded by set_Collection_Field, after which Save updates
 * and Delete removes. Each successful insert, update or delete resets the form, and a saved or
 * updated collection is printed.
 */
package Temple;

import Global.Global_2;

import BrasaTra.ComboItem;
import BrasaTra.DbConn;
import BrasaTra.BrasaTra_2;
import BrasaTra.RoundedCornerBorder;
import BrasaTra.SearchDlgForm_Font;

import Login.MDIForm_InFineTemple;

import QuaneZo.Temple_Hundikacollection_A4print;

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
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.JXDatePicker;

/**
 * Hundika collection, laid out and run as Temple/HundikaCreation: the money taken out of one
 * hundika (HundikaCreation) on a day by one employee (O_Staff_Reg), one HundikaCollection row
 * under its H_CollectionCode, the notes counted in Denomination_Hundika. A save prints it on A4
 * through QuaneZo/Temple_Hundikacollection_A4print.
 */
public class HundikaCollection extends javax.swing.JPanel {

    /** The search window's list: every collection, its id first. */
    static final String SEARCH_SQL = "select C.H_CollectionId,C.H_CollectionCode as '\u0d15\u0d4b\u0d21\u0d4d',C.H_Collectiondate as '\u0d24\u0d40\u0d2f\u0d24\u0d3f',"
            + "H.HundikaName as '\u0d39\u0d41\u0d23\u0d4d\u0d1f\u0d3f\u0d15',C.H_CollectionAmt as '\u0d24\u0d41\u0d15' "
            + "from HundikaCollection C inner join HundikaCreation H on H.HundikaId=C.HundikaId order by C.H_CollectionCode";
    /** The notes and coins counted, largest first. */
    static final int[] DENOMINATIONS = {2000, 500, 200, 100, 50, 20, 10, 5, 2, 1};

    /**
     * Shared by every query: its stmt serves the plain selects in combo and SetCode, its
     * connection the prepared statements.
     */
    DbConn con;
    /**
     * Two decimals and no grouping, so 2500 shows as "2500.00"; the amount field is parsed back
     * with Float.parseFloat, so this text must stay free of separators.
     */
    DecimalFormat df = new DecimalFormat("########0.00");
    // H_Collectiondate and Collection_Date are dd/MM/yyyy text
    SimpleDateFormat dtpFormat = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * Used by the combos, the label boxes, the collection list and the search window; the
     * denomination grid keeps its Serif font.
     */
    Font font = new Font("AnjaliNewLipi", Font.PLAIN, 14);

    /**
     * btn_Edit's enabled state is the mode flag: enabled means new entry, disabled means a
     * collection may be searched, updated, deleted or printed.
     */
    JButton btn_Save = new JButton(), btn_Edit = new JButton(), btnReset = new JButton(), btnDelete = new JButton(), btn_Print = new JButton();
    /**
     * txt_Id holds the H_CollectionId of the loaded collection and is empty in new-entry mode;
     * Save, Update_Collection, Delete_Collection and Delete_Denomination all read it.
     */
    JTextField txt_Id = new JTextField(), txt_CollectionCode = new JTextField(), txt_Amount = new JTextField();
    JXDatePicker dtp_Date = new JXDatePicker();
    /**
     * Index 0 of both combos is the "Select" item that combo adds first, which Required_Fields
     * treats as nothing chosen.
     */
    JComboBox<ComboItem> cbo_Hundika = new JComboBox<>(), cbo_Staff = new JComboBox<>();
    /**
     * This model's rows and columns are replaced wholesale by fill_Collection.
     */
    JTable tbl_HundikaCollection = new JTable(new DefaultTableModel());
    /**
     * Value, count and row total columns, with one row per DENOMINATIONS entry in the same order,
     * so row i is always DENOMINATIONS[i]; Insert_Denomination and set_Collection_Field index by
     * that.
     */
    DefaultTableModel dm_Denomination = new DefaultTableModel(new String[]{"\u0d24\u0d41\u0d15", "\u0d0e\u0d23\u0d4d\u0d23\u0d02", "\u0d06\u0d15\u0d46 \u0d24\u0d41\u0d15"}, 0) {
        @Override
        public boolean isCellEditable(int row, int column) {
            // Only the count can be typed; the value is fixed and the total is computed.
            return column == 1;
        }

        @Override
        public Class<?> getColumnClass(int column) {
            // Declaring Integer for the count column makes the table's editor turn typed text into
            // Integer, which Count_Total and Insert_Denomination cast to.
            return column == 1 ? Integer.class : Object.class;
        }
    };
    JTable tbl_Denomination = new JTable(dm_Denomination);

    /**
     * The denomination rows are added before the listener is attached. The combos are filled
     * before Reset_Btn, because it selects index 0 in each.
     */
    public HundikaCollection() {
        initComponents();
        // The connection settings are copied from Global_2 into BrasaTra_2 before the DbConn is
        // created.
        BrasaTra_2.DatabaseName = Global_2.DatabaseName;
        BrasaTra_2.localhost = Global_2.localhost;
        BrasaTra_2.DUName = Global_2.UName;
        BrasaTra_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        // The picker shows dd-MM-yyyy, while stored dates are written and read with dtpFormat as
        // dd/MM/yyyy.
        dtp_Date.setFormats(new SimpleDateFormat("dd-MM-yyyy"));
        for (int rs : DENOMINATIONS) {
            dm_Denomination.addRow(new Object[]{rs, 0, df.format(0)});
        }
        // a count changed: its row's total and the collection's amount follow
        dm_Denomination.addTableModelListener(e -> {
            // Row inserts report ALL_COLUMNS (-1), and Count_Total's own writes to column 2 report
            // column 2, so neither re-enters here; only count edits recompute.
            if (e.getColumn() == 1) {
                Count_Total();
            }
        });
        combo(cbo_Hundika, "select HundikaId,HundikaName from HundikaCreation order by HundikaCode");
        combo(cbo_Staff, "select StaffId,Name from O_Staff_Reg order by StaffId");
        // Sets the first code and lists the saved collections; it relies on the combos already
        // holding their Select item.
        Reset_Btn();
        BrasaTra_2.setNewTableHead(tbl_Denomination);
        BrasaTra_2.HeaderRenderer_Align(tbl_Denomination);
        KeyFunction();
    }

    /** F5 saves while this screen shows as the main window's selected tab. */
    private void KeyFunction() {
        // The dispatcher sees every key event in the application, so the checks below narrow it to
        // this screen.
        KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(new KeyEventDispatcher() {
            @Override
            public boolean dispatchKeyEvent(KeyEvent ke) {
                // F5 counts only while this panel is on screen and the main window's selected tab
                // is titled exactly "HundikaCollection"; otherwise the key is ignored here.
                if (ke.getID() == KeyEvent.KEY_PRESSED && ke.getKeyCode() == KeyEvent.VK_F5 && isShowing()
                        && MDIForm_InFineTemple.tabbedPane.getTitleAt(MDIForm_InFineTemple.tabbedPane.getSelectedIndex()).equals("HundikaCollection")) {
                    Save();
                }
                // Returning false lets the key go on to the focused component even after a save.
                return false;
            }
        });
    }

    private void initComponents() {
        JPanel PanelAcHead = new JPanel(new FlowLayout(FlowLayout.LEFT));
        PanelAcHead.setBackground(Global_2.light_blue);
        Donation.tool(PanelAcHead, btn_Save, "/Images/save_3030.png", "<html><b><font color=green>Save</font></b></html>");
        Donation.tool(PanelAcHead, btn_Edit, "/Images/edit.png", "<html><b><font color=blue>Edit</font></b></html>");
        Donation.tool(PanelAcHead, btnReset, "/Images/Refresh_3030.png", "Reset");
        Donation.tool(PanelAcHead, btnDelete, "/Images/Delete.png", "<html><b><font color=red>Delete</font></b></html>");
        Donation.tool(PanelAcHead, btn_Print, "/Images/print_3030.png", "Print");
        // Hidden, yet added to the toolbar so the component exists in the layout while only
        // carrying the loaded id.
        txt_Id.setVisible(false);
        PanelAcHead.add(txt_Id);
        btn_Save.addActionListener(e -> Save());
        btn_Edit.addActionListener(e -> Edit());
        btnReset.addActionListener(e -> Reset_Btn());
        btnDelete.addActionListener(e -> {
            // The conditions short-circuit: the confirm dialog appears only in edit mode with a
            // collection loaded, and the delete runs only after Yes.
            if (!btn_Edit.isEnabled() && !txt_Id.getText().isEmpty()
                    && JOptionPane.showConfirmDialog(null, Global_2.set_Mal_Label_Delete(), "Delete", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE) == JOptionPane.YES_OPTION
                    && Delete_Collection()) {
                Global_2.Deleted_Successfully();
            }
        });
        // Prints whatever code is in the field, which in edit mode is the code typed or loaded.
        btn_Print.addActionListener(e -> Print_Bill(txt_CollectionCode.getText()));

        for (JTextField txt : new JTextField[]{txt_CollectionCode, txt_Amount}) {
            txt.setBorder(new RoundedCornerBorder());
            txt.setColumns(12);
            // The amount only ever follows the counts; the code becomes editable in Edit and
            // read-only again in Reset_Btn.
            txt.setEditable(false);
        }
        cbo_Hundika.setFont(font);
        cbo_Staff.setFont(font);
        // Enter in the code searches, in edit mode only
        txt_CollectionCode.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                // In new-entry mode the field is read-only and Enter does nothing; in edit mode
                // the typed text is handed to the search window.
                if (!btn_Edit.isEnabled() && evt.getKeyCode() == KeyEvent.VK_ENTER) {
                    Search(txt_CollectionCode.getText());
                }
            }
        });

        JPanel jPanel2 = new JPanel(new GridLayout(1, 3, 6, 6));
        jPanel2.setOpaque(false);
        jPanel2.add(box("\u0d15\u0d4b\u0d21\u0d4d", txt_CollectionCode, "\u0d24\u0d40\u0d2f\u0d24\u0d3f", dtp_Date));
        jPanel2.add(box("\u0d39\u0d41\u0d23\u0d4d\u0d1f\u0d3f\u0d15", cbo_Hundika, "\u0d1c\u0d40\u0d35\u0d28\u0d15\u0d4d\u0d15\u0d3e\u0d30\u0d7b", cbo_Staff));
        jPanel2.add(box("\u0d06\u0d15\u0d46 \u0d24\u0d41\u0d15", txt_Amount));

        JPanel jPanel3 = new JPanel(new GridLayout(1, 2, 6, 6));
        jPanel3.setOpaque(false);
        for (JTable tbl : new JTable[]{tbl_Denomination, tbl_HundikaCollection}) {
            tbl.setFont(new Font("Serif", Font.PLAIN, 16));
            tbl.setRowHeight(25);
            JScrollPane scroll = new JScrollPane(tbl);
            scroll.getViewport().setBackground(Global_2.light_blue);
            scroll.setBorder(new LineBorder(Color.WHITE, 1));
            jPanel3.add(scroll);
        }
        // Overrides the Serif font the loop just gave both tables, so only the denomination grid
        // keeps Serif.
        tbl_HundikaCollection.setFont(font);

        JPanel jPanel1 = new JPanel(new BorderLayout(6, 6));
        jPanel1.setBackground(Global_2.light_blue);
        jPanel1.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        jPanel1.add(jPanel2, BorderLayout.NORTH);
        jPanel1.add(jPanel3, BorderLayout.CENTER);

        setLayout(new BorderLayout(6, 6));
        setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        add(PanelAcHead, BorderLayout.NORTH);
        add(jPanel1, BorderLayout.CENTER);
    }

    /** Donation's box of labels and fields, see-through and without its frame. */
    private JPanel box(Object... labelField) {
        // Donation.box builds the panel; here it is made transparent and its border removed so it
        // sits on the light blue background.
        JPanel p = Donation.box(font, labelField);
        p.setOpaque(false);
        p.setBorder(null);
        return p;
    }

    /** Index 0 is "Select" (id 0), then the query's id / name rows. */
    private void combo(JComboBox<ComboItem> cbo, String sql) {
        // On a query failure the message is shown and the combo keeps "Select" plus any rows read
        // before the failure.
        try {
            cbo.addItem(new ComboItem("0", "Select"));
            ResultSet rs = con.stmt.executeQuery(sql);
            while (rs.next()) {
                cbo.addItem(new ComboItem(rs.getString(1), rs.getString(2)));
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /** Each row's total is its value times its count; the amount is their sum. */
    private void Count_Total() {
        // Example: 3 notes of 500 and 4 of 10 give row totals 1500.00 and 40.00, and the amount
        // 1540.00; a float holds these whole-rupee sums exactly.
        float GTotal = 0;
        for (int i = 0; i < dm_Denomination.getRowCount(); i++) {
            Object Nos = dm_Denomination.getValueAt(i, 1);
            // An emptied count cell reads as null and counts as 0; column 0 holds the Integer
            // values boxed from DENOMINATIONS.
            float Total = (int) dm_Denomination.getValueAt(i, 0) * (Nos == null ? 0 : (Integer) Nos);
            // This write fires a model event on column 2, which the listener passes over.
            dm_Denomination.setValueAt(df.format(Total), i, 2);
            GTotal += Total;
        }
        txt_Amount.setText(df.format(GTotal));
    }

    /** New-entry mode: the next code, today, nothing chosen or counted, the saved rows listed again. */
    private void Reset_Btn() {
        btn_Save.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png")));
        btn_Save.setToolTipText("Save");
        // Back to new-entry mode: Edit enabled, Delete and Print disabled, and the code no longer
        // typeable.
        btn_Edit.setEnabled(true);
        btnDelete.setEnabled(false);
        btn_Print.setEnabled(false);
        txt_CollectionCode.setEditable(false);
        // Clearing the id makes Save insert, even if a collection was loaded before.
        txt_Id.setText("");
        dtp_Date.setDate(new Date());
        cbo_Hundika.setSelectedIndex(0);
        cbo_Staff.setSelectedIndex(0);
        for (int i = 0; i < dm_Denomination.getRowCount(); i++) {
            // Each zeroed count fires the listener, so the amount ends at "0.00" without a
            // separate call.
            dm_Denomination.setValueAt(0, i, 1);
        }
        SetCode();
        fill_Collection();
    }

    /** The next code: the highest H_CollectionCode plus one, 1 on an empty table. */
    private void SetCode() {
        try {
            // The code is compared as a number, not as text, so after codes 9 and 10 the next is
            // 11. The maximum spans every company and year, while fill_Collection lists only the
            // current ones.
            ResultSet rs = con.stmt.executeQuery("SELECT COALESCE(MAX(cast(H_CollectionCode as int)), 0) + 1 as nextCode FROM HundikaCollection");
            rs.next();
            txt_CollectionCode.setText(rs.getString("nextCode"));
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /** The year's collections of the company, by code. */
    private void fill_Collection() {
        try {
            PreparedStatement ps = con.connection.prepareStatement("select C.H_CollectionCode,C.H_Collectiondate,H.HundikaName,S.Name,C.H_CollectionAmt from HundikaCollection C "
                    + "inner join HundikaCreation H on H.HundikaId=C.HundikaId left join O_Staff_Reg S on S.StaffId=C.StaffId "
                    + "where C.CompanyId=? and C.FinYearId=? order by C.H_CollectionCode");
            ps.setInt(1, Global_2.COM_ID);
            ps.setInt(2, Global_2.FIN_ID);
            ResultSet rs = ps.executeQuery();
            Vector<String> columnNames = new Vector<String>();
            columnNames.add("Slno");
            columnNames.add("\u0d15\u0d4b\u0d21\u0d4d");
            columnNames.add("\u0d24\u0d40\u0d2f\u0d24\u0d3f");
            columnNames.add("\u0d39\u0d41\u0d23\u0d4d\u0d1f\u0d3f\u0d15");
            columnNames.add("\u0d1c\u0d40\u0d35\u0d28\u0d15\u0d4d\u0d15\u0d3e\u0d30\u0d7b");
            columnNames.add("\u0d24\u0d41\u0d15");
            Vector<Vector<Object>> data = new Vector<Vector<Object>>();
            while (rs.next()) {
                Vector<Object> row = new Vector<Object>();
                // Slno is the row's running position in the list, not a stored column.
                row.add(data.size() + 1);
                // Code, date, hundika name and employee name as text; the left join gives a null
                // name when the StaffId matches no employee.
                for (int i = 1; i <= 4; i++) {
                    row.add(rs.getString(i));
                }
                row.add(df.format(rs.getFloat(5)));
                data.add(row);
            }
            ((DefaultTableModel) tbl_HundikaCollection.getModel()).setDataVector(data, columnNames);
            BrasaTra_2.setNewTableHead(tbl_HundikaCollection);
            BrasaTra_2.HeaderRenderer_Align(tbl_HundikaCollection);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /** Refuses a collection without its hundika, its employee or a counted note. */
    boolean Required_Fields() {
        // The checks run in order, hundika, then employee, then amount, and only the first failing
        // message is shown. The amount text always comes from df, so it parses.
        String missing = cbo_Hundika.getSelectedIndex() <= 0 ? "\u0d39\u0d41\u0d23\u0d4d\u0d1f\u0d3f\u0d15 \u0d24\u0d3f\u0d30\u0d1e\u0d4d\u0d1e\u0d46\u0d1f\u0d41\u0d15\u0d4d\u0d15\u0d41\u0d15"
                : cbo_Staff.getSelectedIndex() <= 0 ? "\u0d1c\u0d40\u0d35\u0d28\u0d15\u0d4d\u0d15\u0d3e\u0d30\u0d28\u0d46 \u0d24\u0d3f\u0d30\u0d1e\u0d4d\u0d1e\u0d46\u0d1f\u0d41\u0d15\u0d4d\u0d15\u0d41\u0d15"
                : Float.parseFloat(txt_Amount.getText()) <= 0 ? "\u0d0e\u0d23\u0d4d\u0d23\u0d02 \u0d2a\u0d42\u0d30\u0d3f\u0d2a\u0d4d\u0d2a\u0d3f\u0d15\u0d4d\u0d15\u0d41\u0d15" : null;
        if (missing != null) {
            JOptionPane.showMessageDialog(this, missing);
            return false;
        }
        return true;
    }

    /** Saves a new collection while Edit is enabled or none is loaded, otherwise updates the loaded one; then prints it. */
    private void Save() {
        if (!Required_Fields()) {
            return;
        }
        // Captured before the write, because Reset_Btn inside the insert or update replaces the
        // field with the next code, and the print needs the saved one.
        String code = txt_CollectionCode.getText().trim();
        // An insert both in new-entry mode and in edit mode when nothing has been loaded, so Save
        // never updates without an id.
        if (btn_Edit.isEnabled() || txt_Id.getText().isEmpty()) {
            if (JOptionPane.showConfirmDialog(null, Global_2.set_Mal_Label_Save(), "Save", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE) == JOptionPane.YES_OPTION
                    && Insert_Collection()) {
                Global_2.Saved_Successfully();
                Print_Bill(code);
            }
        } else if (JOptionPane.showConfirmDialog(null, Global_2.set_Mal_Label_Update(), "Update", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE) == JOptionPane.YES_OPTION
                && Update_Collection()) {
            Global_2.Updated_Successfully();
            Print_Bill(code);
        }
    }

    /** Binds code, date, hundika, amount and employee from index 1. */
    private void bindFields(PreparedStatement ps) throws SQLException {
        // The code is stored as an int; a typed non-number throws NumberFormatException, which
        // both callers catch and show.
        ps.setInt(1, Integer.parseInt(txt_CollectionCode.getText().trim()));
        ps.setString(2, dtpFormat.format(dtp_Date.getDate()));
        // The combo item's id is the table key as text; index 0's "0" cannot reach here past
        // Required_Fields.
        ps.setInt(3, Integer.parseInt(((ComboItem) cbo_Hundika.getSelectedItem()).getid()));
        ps.setFloat(4, Float.parseFloat(txt_Amount.getText()));
        ps.setInt(5, Integer.parseInt(((ComboItem) cbo_Staff.getSelectedItem()).getid()));
    }

    /** Inserts the collection and its counted notes; on success the form is reset. */
    boolean Insert_Collection() {
        try {
            // GroupUnder 20 is the group the Profit & Loss report reads the collections under
            PreparedStatement ps = con.connection.prepareStatement("insert into HundikaCollection (H_CollectionCode,H_Collectiondate,HundikaId,H_CollectionAmt,StaffId,SlNo,GroupUnder,UserId,EditUserId,CompanyId,FinYearId) "
                    + "values(?,?,?,?,?,1,20,?,0,?,?)");
            bindFields(ps);
            ps.setInt(6, Global_2.USR_ID);
            ps.setInt(7, Global_2.COM_ID);
            ps.setInt(8, Global_2.FIN_ID);
            if (ps.executeUpdate() > 0) {
                // The notes go in before the reset, because Insert_Denomination reads the code,
                // date, amount and counts from the form.
                Insert_Denomination();
                Reset_Btn();
                return true;
            }
        } catch (SQLException | NumberFormatException ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
        return false;
    }

    /** Updates the loaded collection and counts its notes again; on success the form is reset. */
    boolean Update_Collection() {
        try {
            PreparedStatement ps = con.connection.prepareStatement("update HundikaCollection set H_CollectionCode=?,H_Collectiondate=?,HundikaId=?,H_CollectionAmt=?,StaffId=?,EditUserId=? where H_CollectionId=?");
            bindFields(ps);
            ps.setInt(6, Global_2.USR_ID);
            ps.setString(7, txt_Id.getText());
            // the notes go once the new values have been read, and before the code may change
            Delete_Denomination();
            // If no row matches the id, the old notes are already gone and nothing new is written,
            // and the method returns false.
            if (ps.executeUpdate() > 0) {
                Insert_Denomination();
                Reset_Btn();
                return true;
            }
        } catch (SQLException | NumberFormatException ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
        return false;
    }

    /** Deletes the loaded collection with its notes; on success the form is reset. */
    boolean Delete_Collection() {
        try {
            // Notes go first, because Delete_Denomination finds their code through the
            // HundikaCollection row, which must still exist.
            Delete_Denomination();
            PreparedStatement ps = con.connection.prepareStatement("delete from HundikaCollection where H_CollectionId=?");
            ps.setString(1, txt_Id.getText());
            if (ps.executeUpdate() > 0) {
                Reset_Btn();
                return true;
            }
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
        return false;
    }

    /** One Denomination_Hundika row for each counted note, under the collection's code. */
    private void Insert_Denomination() throws SQLException {
        PreparedStatement ps = con.connection.prepareStatement("insert into Denomination_Hundika (CollectionCode,Collection_Date,Rs,Nos,Total,GTotal,CompanyId,FinYearId) values(?,?,?,?,?,?,?,?)");
        for (int i = 0; i < dm_Denomination.getRowCount(); i++) {
            Object Nos = dm_Denomination.getValueAt(i, 1);
            // Zero and empty counts store nothing; 3 of 500 and 4 of 10 give exactly two rows.
            if (Nos != null && (Integer) Nos > 0) {
                ps.setInt(1, Integer.parseInt(txt_CollectionCode.getText().trim()));
                ps.setString(2, dtpFormat.format(dtp_Date.getDate()));
                ps.setInt(3, DENOMINATIONS[i]);
                ps.setInt(4, (Integer) Nos);
                // Row total, for example 500 × 3 = 1500.
                ps.setFloat(5, (float) DENOMINATIONS[i] * (Integer) Nos);
                // The collection's whole amount is repeated on every note row as GTotal.
                ps.setFloat(6, Float.parseFloat(txt_Amount.getText()));
                ps.setInt(7, Global_2.COM_ID);
                ps.setInt(8, Global_2.FIN_ID);
                ps.executeUpdate();
            }
        }
    }

    /** Removes the notes stored under the loaded collection's code. */
    private void Delete_Denomination() throws SQLException {
        // The code is looked up from the stored header by id, so the notes removed are those under
        // the code as saved, not as now typed.
        PreparedStatement ps = con.connection.prepareStatement("delete from Denomination_Hundika where CollectionCode=(select H_CollectionCode from HundikaCollection where H_CollectionId=?) and CompanyId=? and FinYearId=?");
        ps.setString(1, txt_Id.getText());
        ps.setInt(2, Global_2.COM_ID);
        ps.setInt(3, Global_2.FIN_ID);
        ps.executeUpdate();
    }

    /** Edit mode: the code can be typed and searched with Enter, Save updates, Delete and Print are enabled. */
    private void Edit() {
        btn_Save.setIcon(new ImageIcon(getClass().getResource("/Images/update30x30.png")));
        btn_Save.setToolTipText("Update");
        btn_Edit.setEnabled(false);
        btnDelete.setEnabled(true);
        btn_Print.setEnabled(true);
        txt_CollectionCode.requestFocus();
        txt_CollectionCode.setEditable(true);
    }

    /** The search window over every collection; the picked one is loaded. */
    private void Search(String text) {
        SearchDlgForm_Font sdf = new SearchDlgForm_Font(null, true);
        sdf.setTable(text, SEARCH_SQL, font);
        sdf.table_ColumnWidth();
        sdf.setTitle("Search window");
        sdf.setLocation(100, 300);
        sdf.setSize(450, 150);
        sdf.setVisible(true);
        // A non-zero IdValue1 is the picked H_CollectionId; zero loads nothing and leaves the form
        // as it was.
        if (Integer.parseInt(sdf.IdValue1) != 0) {
            set_Collection_Field(sdf.IdValue1);
        }
    }

    /**
     * Loads a collection into the form. The amount is not read from the header: setting the counts
     * fires the listener, which recomputes each row total and the amount from the notes.
     */
    void set_Collection_Field(String H_CollectionId) {
        try {
            PreparedStatement ps = con.connection.prepareStatement("select H_CollectionId,H_CollectionCode,H_Collectiondate,HundikaId,StaffId from HundikaCollection where H_CollectionId=?");
            ps.setString(1, H_CollectionId);
            ResultSet rs = ps.executeQuery();
            if (rs.next()) {
                txt_Id.setText(rs.getString("H_CollectionId"));
                txt_CollectionCode.setText(rs.getString("H_CollectionCode"));
                // The stored text must be dd/MM/yyyy; any other form throws ParseException, caught
                // below, leaving the fields set so far.
                dtp_Date.setDate(dtpFormat.parse(rs.getString("H_Collectiondate")));
                BrasaTra_2.setSelectedValue(cbo_Hundika, rs.getInt("HundikaId"));
                BrasaTra_2.setSelectedValue(cbo_Staff, rs.getInt("StaffId"));
                // The notes are matched by code within the current company and year, as
                // Insert_Denomination wrote them.
                ps = con.connection.prepareStatement("select Rs,Nos from Denomination_Hundika where CollectionCode=? and CompanyId=? and FinYearId=?");
                ps.setInt(1, rs.getInt("H_CollectionCode"));
                ps.setInt(2, Global_2.COM_ID);
                ps.setInt(3, Global_2.FIN_ID);
                ResultSet notes = ps.executeQuery();
                // Counts are cleared first, so denominations with no stored row show 0 instead of
                // the previous collection's count.
                for (int i = 0; i < dm_Denomination.getRowCount(); i++) {
                    dm_Denomination.setValueAt(0, i, 1);
                }
                while (notes.next()) {
                    for (int i = 0; i < DENOMINATIONS.length; i++) {
                        // A stored Rs value not in DENOMINATIONS matches no row and is ignored.
                        if (DENOMINATIONS[i] == notes.getInt("Rs")) {
                            dm_Denomination.setValueAt(notes.getInt("Nos"), i, 1);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /** Prints the collection of that code on A4 (the print reads the bank in print_Bank, as its own main sets it). */
    void Print_Bill(String code) {
        // The print takes its collection code from this global rather than from a parameter.
        Global_2.BILL_NO = code;
        // The current company's id is concatenated into the bank query text that the print runs.
        Global_2.print_Bank = "select Name,Branch,Acno,ifsc from Bank where   CompanyId='" + Global_2.COM_ID + "'";
        new Temple_Hundikacollection_A4print().Autoprint();
    }
}
