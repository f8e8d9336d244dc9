/*
 * Enters, edits and deletes multi-line account vouchers; one constructor serves every kind through
 * the table name and fixed side passed to it. A line exists only once set_Table has put a head id
 * in its row, and Calc_Tbl, Voucher_Error and Save_Voucher each skip rows without one, which keeps
 * the trailing blank row out of the database. The party is chosen first; Enter then walks each
 * line's cells, and the totals are refreshed as it goes. Save validates through Voucher_Error and
 * writes every line in one transaction, replacing the old lines when loadedNo names a voucher
 * found through Edit; Reset then proposes the next number.
 */
package Accounts;

import Global.Global_2;

import BrasaTra.BrasaTra_2;
import BrasaTra.ComboItem;
import BrasaTra.DbConn;
import BrasaTra.RoundedCornerBorder;
import BrasaTra.SearchDlgForm;
import BrasaTra.SearchDlgForm_Font;

import Login.MDIForm_InFineTemple;

import java.awt.Color;
import java.awt.Font;
import java.awt.KeyboardFocusManager;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.swing.DefaultCellEditor;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.JXDatePicker;

/**
 * The account voucher screen of Receipt, Payment and Journal, laid out and keyed as Deposits: a
 * voucher number, party and date over a grid of account-head lines. Each line is one row of the
 * voucher's table (v_Receipt, v_Payment, v_Journal) under the voucher's V_No and the line's SlNo.
 * The grid always ends in one blank entry row; lines are the rows that hold a head.
 */
class Voucher_Pnl extends JPanel {

    DbConn con;
    /**
     * Every query in the panel shares this field, and each use replaces the statement before it.
     */
    PreparedStatement pst = null;
    /**
     * V_Date is bound as text in this pattern and Find_Voucher parses it back with the same
     * pattern, so the two must stay alike.
     */
    SimpleDateFormat dtpFormat = new SimpleDateFormat("dd-MM-yyyy");
    DecimalFormat df = new DecimalFormat("########0.00");
    Font font = new Font("AnjaliNewLipi", Font.PLAIN, 12);

    /**
     * These are model column indices; hiding a column only sets its widths to zero, so the indices
     * stay the same.
     */
    final int SlNo_Field = 0, AcHeadId_Field = 1, AcHead_Field = 2, Amt_Field = 3, CrDr_Field = 4, Narration_Field = 5;
    /**
     * Concatenated into every SQL statement as the table name; the constructor's caller decides
     * it.
     */
    final String table;
    /** "Cr" for every receipt line, "Dr" for every payment line; null where each line picks (journal). */
    final String fixedCrDr;
    /** The V_No found through Edit; empty while a new voucher is entered. */
    String loadedNo = "";
    /**
     * Calc_Tbl recomputes both from scratch; for a receipt every line adds to crTotal, and for a
     * payment every line adds to drTotal.
     */
    double drTotal, crTotal;

    /**
     * Editor of the Cr_Dr column; a journal line's side cell holds one of its items after editing.
     */
    JComboBox CrDr_comboBox = new JComboBox();
    JPanel PanelAcHead = new JPanel(), jPanel1 = new JPanel(), jPanel2 = new JPanel(), jPanel4 = new JPanel();
    JButton btn_Save = new JButton(), btn_Edit = new JButton(), btn_Reset = new JButton(), btn_Delete = new JButton();
    JLabel lbl_VoucherNo = new JLabel(), lbl_CustName = new JLabel(), lbl_Date = new JLabel(), lbl_Total = new JLabel(), lbl_Amt = new JLabel();
    JTextField txt_VoucherNo = new JTextField(), txt_CustName = new JTextField(), txt_CustomerId = new JTextField();
    JXDatePicker dtp_Date = new JXDatePicker();
    JScrollPane jScrollPane2 = new JScrollPane();
    JTable tbl_Voucher = new JTable(new DefaultTableModel(new Object[][]{}, new String[]{"SlNo", "Ac_HeadId", "Ac_Head", "Amount", "Cr_Dr", "Narration"}) {
        // && binds tighter than ||, so the side cell is editable only when fixedCrDr is null; SlNo
        // and Ac_HeadId are never editable and only code fills them. fixedCrDr is read on each
        // call, so it does no harm that the constructor sets it after this initializer runs.
        public boolean isCellEditable(int row, int column) {
            return column == AcHead_Field || column == Amt_Field || column == Narration_Field || column == CrDr_Field && fixedCrDr == null;
        }
    });

    Voucher_Pnl(String table, String fixedCrDr) {
        this.table = table;
        this.fixedCrDr = fixedCrDr;
        initComponents();
        BrasaTra_2.DatabaseName = Global_2.DatabaseName;
        BrasaTra_2.localhost = Global_2.localhost;
        BrasaTra_2.DUName = Global_2.UName;
        BrasaTra_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        txt_CustomerId.setVisible(false);
        dtp_Date.setFormats(new DateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});
        setFont(lbl_VoucherNo, "\u0d35\u0d57\u0d1a\u0d7c \u0d28\u0d2c\u0d7c");
        setFont(lbl_CustName, "\u0d2a\u0d47\u0d30\u0d4d");
        setFont(lbl_Date, "\u0d24\u0d40\u0d2f\u0d24\u0d3f");
        setFont(lbl_Total, "\u0d06\u0d15\u0d46");
        CrDr_comboBox.addItem(new ComboItem("1", "Cr"));
        CrDr_comboBox.addItem(new ComboItem("2", "Dr"));
        Text_Style();
        // Reset runs only after con exists, because set_Code reads the next number through it.
        Reset();
        BrasaTra_2.setNewTableHead(tbl_Voucher);
        BrasaTra_2.HeaderRenderer_Align(tbl_Voucher);
        KeyFunction();
    }

    /**
     * F5 saves while the main window's selected tab carries this screen's class name as its title.
     * The dispatcher stays registered after the tab is closed, so only the panel showing answers.
     */
    private void KeyFunction() {
        KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(ke -> {
            // The null and negative-index checks keep getTitleAt from being called when no tab is
            // selected; getClass() gives the runtime class, so a subclass answers to a tab titled
            // with its own name.
            if (ke.getID() == KeyEvent.KEY_PRESSED && ke.getKeyCode() == KeyEvent.VK_F5 && isShowing() && MDIForm_InFineTemple.tabbedPane != null
                    && MDIForm_InFineTemple.tabbedPane.getSelectedIndex() >= 0
                    && MDIForm_InFineTemple.tabbedPane.getTitleAt(MDIForm_InFineTemple.tabbedPane.getSelectedIndex()).equals(getClass().getSimpleName())) {
                btn_SaveActionPerformed();
            }
            // Returning false lets the key event continue to its usual target.
            return false;
        });
    }

    private void setFont(JLabel lbl, String str) {
        lbl.setFont(new Font("AnjaliNewLipi", Font.PLAIN, 14));
        lbl.setText(str);
    }

    private void Text_Style() {
        jScrollPane2.getViewport().setBackground(Global_2.light_blue);
        jScrollPane2.setBorder(new LineBorder(Color.BLACK, 1));
        tbl_Voucher.getTableHeader().setBackground(Global_2.light_blue);
        tbl_Voucher.setFont(new Font("AnjaliNewLipi", Font.PLAIN, 11));
        txt_VoucherNo.setBorder(new RoundedCornerBorder());
        txt_CustName.setBorder(new RoundedCornerBorder());
        txt_CustName.setFont(font);
        for (JPanel p : new JPanel[]{PanelAcHead, jPanel1, jPanel2, jPanel4}) {
            p.setBackground(Global_2.light_blue);
        }
        btn_Save.setToolTipText("<html><b><font color=green>Save</font></b></html>");
        btn_Delete.setToolTipText("<html><b><font color=red>Delete</font></b></html>");
        btn_Edit.setToolTipText("<html><b><font color=blue>Edit</font></b></html>");
        btn_Reset.setToolTipText("Reset");
        for (JButton b : new JButton[]{btn_Save, btn_Edit, btn_Reset, btn_Delete}) {
            b.setBorderPainted(false);
            b.setContentAreaFilled(false);
            b.setFocusPainted(false);
            b.setOpaque(false);
        }
    }

    /** New-voucher mode: the next number, today's date, no party and one blank entry row. */
    void Reset() {
        // Puts back the save icon in place of the update icon that Edit set.
        btn_Save.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png")));
        btn_Save.setToolTipText("Save");
        // An enabled Edit marks new-voucher mode; btn_SaveActionPerformed and
        // txt_VoucherNoKeyPressed read it.
        btn_Edit.setEnabled(true);
        btn_Delete.setEnabled(false);
        // Emptying loadedNo makes the next Save insert under the number in txt_VoucherNo instead
        // of replacing a found voucher.
        loadedNo = "";
        txt_CustName.setText(null);
        txt_CustomerId.setText(null);
        dtp_Date.setDate(Calendar.getInstance().getTime());
        // An open editor is cancelled first, so its half-typed value is discarded instead of being
        // written into the model that is being cleared.
        if (tbl_Voucher.isEditing()) {
            tbl_Voucher.getCellEditor().cancelCellEditing();
        }
        DefaultTableModel model = (DefaultTableModel) tbl_Voucher.getModel();
        model.setRowCount(0);
        // Leaves one blank row with every cell null: the entry row that set_Table fills and then
        // extends.
        model.setRowCount(1);
        // Runs again on every reset to reinstall the side editor and the zero widths.
        tbl_Align();
        set_Code();
        // With only the blank row both totals come out 0, so the total label shows zero.
        Calc_Tbl();
    }

    private void tbl_Align() {
        tbl_Voucher.getColumnModel().getColumn(CrDr_Field).setCellEditor(new DefaultCellEditor(CrDr_comboBox));
        tbl_Voucher.getColumnModel().getColumn(SlNo_Field).setMaxWidth(50);
        // A zero width always hides the head id, and also hides the side column when the side is
        // fixed; the values stay in the model for saving.
        for (int col : fixedCrDr == null ? new int[]{AcHeadId_Field} : new int[]{AcHeadId_Field, CrDr_Field}) {
            tbl_Voucher.getColumnModel().getColumn(col).setMinWidth(0);
            tbl_Voucher.getColumnModel().getColumn(col).setMaxWidth(0);
        }
    }

    /** Proposes the highest voucher number plus one (1 on an empty table). */
    private void set_Code() {
        try {
            // Counts across the whole table: a highest V_No of 41 gives 42, and an empty table
            // gives 0 + 1 = 1.
            ResultSet rs = con.connection.prepareStatement("SELECT COALESCE(MAX(V_No), 0) + 1 AS NextNo FROM " + table).executeQuery();
            // An aggregate query always returns exactly one row, so this next() does not come back
            // false.
            rs.next();
            txt_VoucherNo.setText(rs.getString("NextNo"));
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /** Totals the lines; the journal keeps its Dr and Cr sides apart. */
    private void Calc_Tbl() {
        // Zeroed each time, so repeated calls never count the same lines twice.
        drTotal = 0;
        crTotal = 0;
        for (int i = 0; i < tbl_Voucher.getRowCount(); i++) {
            // Rows without a head id, such as the trailing blank row, are skipped.
            if (tbl_Voucher.getValueAt(i, AcHeadId_Field) != null) {
                // The amount is parsed from the cell's text; set_Table puts "0.00" in each new
                // line, and a non-numeric amount throws NumberFormatException to the caller's
                // handler.
                double amt = Double.parseDouble(tbl_Voucher.getValueAt(i, Amt_Field).toString());
                // Journal example: Dr 200 against Cr lines of 120 and 80 gives drTotal 200 and
                // crTotal 200; a receipt of 100 and 50.5 gives crTotal 150.5.
                if ("Dr".equals(CrDr(i))) {
                    drTotal += amt;
                } else if ("Cr".equals(CrDr(i))) {
                    crTotal += amt;
                }
            }
        }
        // A journal shows both sides, e.g. "Dr 200.00   Cr 200.00"; a receipt or payment shows one
        // sum, because only one of its totals is ever non-zero, e.g. "150.50".
        lbl_Amt.setText(fixedCrDr == null ? "Dr " + df.format(drTotal) + "   Cr " + df.format(crTotal) : df.format(drTotal + crTotal));
    }

    private String CrDr(int row) {
        // A fixed side takes precedence over the cell; a journal cell holds a combo item compared
        // by its toString, and an unset cell gives "".
        Object value = fixedCrDr != null ? fixedCrDr : tbl_Voucher.getValueAt(row, CrDr_Field);
        return value == null ? "" : value.toString();
    }

    /** What stops a save, or null: no party (answered as Deposits does), no line, an unbalanced journal. */
    String Voucher_Error() {
        // The party is checked first, and the other checks run only once a customer id is present.
        if (txt_CustomerId.getText().trim().isEmpty()) {
            return "Please select Member...";
        }
        // The totals are refreshed here, so the balance check below uses the grid as it is now.
        Calc_Tbl();
        int lines = 0;
        for (int i = 0; i < tbl_Voucher.getRowCount(); i++) {
            if (tbl_Voucher.getValueAt(i, AcHeadId_Field) != null) {
                lines++;
                // Only a journal line can fail this check, because CrDr returns the fixed side for
                // the other kinds.
                if (CrDr(i).isEmpty()) {
                    return "Please select Cr/Dr...";
                }
            }
        }
        if (lines == 0) {
            return "Please select A/c Head...";
        }
        // Compared in whole cents so that floating-point sums agree: Dr 0.1 plus 0.2 against Cr
        // 0.3 gives 30 and 30, even though the doubles differ.
        if (fixedCrDr == null && Math.round(drTotal * 100) != Math.round(crTotal * 100)) {
            return "Debit and Credit totals differ";
        }
        return null;
    }

    /** Writes the voucher's lines; a voucher found for editing has its old lines replaced. */
    void Save_Voucher() throws Exception {
        // An edited voucher keeps its loaded number whatever the number field now shows; a new
        // voucher takes the typed or proposed number.
        String no = loadedNo.isEmpty() ? txt_VoucherNo.getText().trim() : loadedNo;
        // The caller's auto-commit setting is saved here and restored in finally, so the
        // connection goes back to how it was whether the save succeeds or fails.
        boolean autoCommit = con.connection.getAutoCommit();
        con.connection.setAutoCommit(false);
        try {
            // The old lines are deleted inside the same transaction, so a failed insert rolls back
            // to the voucher as it was.
            if (!loadedNo.isEmpty()) {
                Delete_Lines(no);
            }
            // Journal lines also store their side; for receipts and payments no CrDr column is
            // written.
            String cols = "V_No,SlNo,V_Date,CustomerId,AcHeadId,V_Amt,V_Narration,UserId,CompanyId,FinYearId" + (fixedCrDr == null ? ",CrDr" : "");
            // One group of markers per line: ten for a fixed side and eleven for a journal.
            String marks = "(?,?,?,?,?,?,?,?,?,?" + (fixedCrDr == null ? ",?" : "") + ")";
            StringBuilder values = new StringBuilder();
            List<Object> params = new ArrayList<>();
            // Lines are renumbered from 1 in grid order, skipping blank rows: heads in rows 0 and
            // 2 with row 1 blank get SlNo 1 and 2.
            int slNo = 1;
            for (int i = 0; i < tbl_Voucher.getRowCount(); i++) {
                if (tbl_Voucher.getValueAt(i, AcHeadId_Field) == null) {
                    continue;
                }
                Object narration = tbl_Voucher.getValueAt(i, Narration_Field);
                // The groups are joined with commas into one multi-row VALUES list; two journal
                // lines, for example, give two eleven-marker groups and 22 parameters, bound in
                // order below.
                values.append(values.length() == 0 ? "" : ",").append(marks);
                params.add(Integer.valueOf(no));
                params.add(slNo++);
                params.add(dtpFormat.format(dtp_Date.getDate()));
                params.add(Integer.valueOf(txt_CustomerId.getText().trim()));
                params.add(Integer.valueOf(tbl_Voucher.getValueAt(i, AcHeadId_Field).toString()));
                params.add(Double.valueOf(tbl_Voucher.getValueAt(i, Amt_Field).toString()));
                // A missing narration is stored as an empty string.
                params.add(narration == null ? "" : narration.toString());
                params.add(Global_2.USR_ID);
                params.add(Global_2.COM_ID);
                params.add(Global_2.FIN_ID);
                if (fixedCrDr == null) {
                    params.add(CrDr(i));
                }
            }
            // Precondition: there must be at least one line, which Voucher_Error guarantees; with
            // none, the VALUES list would be empty.
            pst = con.connection.prepareStatement("INSERT INTO " + table + " (" + cols + ") VALUES " + values);
            for (int p = 0; p < params.size(); p++) {
                pst.setObject(p + 1, params.get(p));
            }
            pst.executeUpdate();
            con.connection.commit();
        } catch (Exception ex) {
            // Any failure, in the delete or in the insert, undoes both before the exception goes
            // on to the caller.
            con.connection.rollback();
            throw ex;
        } finally {
            con.connection.setAutoCommit(autoCommit);
        }
    }

    private void Delete_Lines(String no) throws Exception {
        // Limited to the current company and financial year, the same scope Find_Voucher loads
        // from.
        pst = con.connection.prepareStatement("DELETE FROM " + table + " WHERE V_No=? AND CompanyId=? AND FinYearId=?");
        pst.setInt(1, Integer.parseInt(no));
        pst.setInt(2, Global_2.COM_ID);
        pst.setInt(3, Global_2.FIN_ID);
        pst.executeUpdate();
    }

    void Delete_Voucher() throws Exception {
        // Uses the loaded number, so it needs a voucher found through Edit;
        // btn_DeleteActionPerformed checks loadedNo first.
        Delete_Lines(loadedNo);
    }

    /** Loads voucher no of this company and year into the form, its lines in SlNo order. */
    void Find_Voucher(String no) throws Exception {
        // Left joins keep lines whose customer or head row is missing, with null names; the side
        // column is read only for a journal.
        pst = con.connection.prepareStatement("SELECT v.V_Date,v.CustomerId,c.CustomerName,v.AcHeadId,a.AcHead,v.V_Amt,v.V_Narration"
                + (fixedCrDr == null ? ",v.CrDr" : "") + " FROM " + table + " v LEFT JOIN Customer c ON c.CustomerId=v.CustomerId"
                + " LEFT JOIN AcHead a ON a.AcHeadId=v.AcHeadId WHERE v.V_No=? AND v.CompanyId=? AND v.FinYearId=? ORDER BY v.SlNo");
        pst.setInt(1, Integer.parseInt(no.trim()));
        pst.setInt(2, Global_2.COM_ID);
        pst.setInt(3, Global_2.FIN_ID);
        ResultSet rs = pst.executeQuery();
        DefaultTableModel model = (DefaultTableModel) tbl_Voucher.getModel();
        // The grid is emptied even when no line matches.
        model.setRowCount(0);
        while (rs.next()) {
            // Set only when a line is found, so an unknown number leaves loadedNo as it was, and
            // the grid holds just the blank row added below.
            loadedNo = no.trim();
            txt_VoucherNo.setText(loadedNo);
            txt_CustomerId.setText(rs.getString("CustomerId"));
            txt_CustName.setText(rs.getString("CustomerName"));
            dtp_Date.setDate(dtpFormat.parse(rs.getString("V_Date")));
            // SlNo is the row's position plus one; the stored side is mapped back to a combo item,
            // so the editor and CrDr see the same value they would for a side picked by hand.
            model.addRow(new Object[]{model.getRowCount() + 1, rs.getString("AcHeadId"), rs.getString("AcHead"), df.format(rs.getDouble("V_Amt")),
                fixedCrDr == null ? Side(rs.getString("CrDr")) : fixedCrDr, rs.getString("V_Narration")});
        }
        // Restores the trailing blank entry row after the loaded lines.
        model.addRow(new Object[]{});
        Calc_Tbl();
    }

    /** The side box's item of a stored side, so that its editor opens on the line's own side. */
    private Object Side(String crDr) {
        // Matched by toString text; a stored "Dr", for example, returns the second item.
        for (int i = 0; i < CrDr_comboBox.getItemCount(); i++) {
            if (CrDr_comboBox.getItemAt(i).toString().equals(crDr)) {
                return CrDr_comboBox.getItemAt(i);
            }
        }
        // A stored side that matches no item is kept as its raw text.
        return crDr;
    }

    /** Enter in the Ac_Head cell: the typed text opens the search of heads; the chosen head fills the row. */
    private void set_Table(int row) {
        try {
            // Whatever was typed in the head cell seeds the search; an empty cell seeds it with an
            // empty string.
            Object typed = tbl_Voucher.getValueAt(row, AcHead_Field);
            SearchDlgForm sdf = new SearchDlgForm(null, true);
            sdf.setTable(typed == null ? "" : typed.toString(), "select AcHeadId,AcHead,CrDr,openingBalance,AcDate from AcHead order by AcHead");
            sdf.setTitle("Search Window");
            sdf.table_ColumnWidth();
            sdf.setTable_SalesPurchase();
            sdf.setLocation(100, 200);
            sdf.setSize(750, 250);
            // The dialog is modal, so execution waits here until a head is picked or the window is
            // closed.
            sdf.setVisible(true);
            // A value of 0 means no choice, and the row is left untouched.
            if (Integer.parseInt(sdf.IdValue1) != 0) {
                pst = con.connection.prepareStatement("select AcHeadId,AcHead from AcHead where AcHeadId=?");
                pst.setInt(1, Integer.parseInt(sdf.IdValue1));
                ResultSet rs = pst.executeQuery();
                while (rs.next()) {
                    tbl_Voucher.setValueAt(row + 1, row, SlNo_Field);
                    tbl_Voucher.setValueAt(rs.getString("AcHeadId"), row, AcHeadId_Field);
                    tbl_Voucher.setValueAt(rs.getString("AcHead"), row, AcHead_Field);
                    // Choosing a head, even on an existing line, resets that line's amount to
                    // 0.00.
                    tbl_Voucher.setValueAt("0.00", row, Amt_Field);
                }
                // A new blank row is added only when the picked row was the last one: with a line
                // in row 0 and a blank row 1, picking in row 1 adds row 2, while picking again in
                // row 0 adds nothing.
                if (tbl_Voucher.getValueAt(tbl_Voucher.getRowCount() - 1, AcHeadId_Field) != null) {
                    ((DefaultTableModel) tbl_Voucher.getModel()).addRow(new Object[]{});
                }
                Calc_Tbl();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    private void Go_To(int row, int col) {
        // Opens the target cell's editor and moves the selection to that cell.
        tbl_Voucher.editCellAt(row, col);
        tbl_Voucher.transferFocus();
        tbl_Voucher.changeSelection(row, col, false, false);
    }

    /** Enter moves along a line (Ac_Head, Amount, Cr_Dr in a journal, Narration) and on to the next line, once a party is chosen. */
    private void tbl_VoucherKeyReleased(KeyEvent evt) {
        try {
            int col = tbl_Voucher.getSelectedColumn();
            int row = tbl_Voucher.getSelectedRow();
            // Only Enter on a selected row is handled here.
            if (evt.getKeyCode() != KeyEvent.VK_ENTER || row < 0) {
                return;
            }
            // No line can be entered before a party is chosen.
            if (txt_CustName.getText().trim().isEmpty()) {
                JOptionPane.showMessageDialog(null, "Please select Member...", "Select Member", JOptionPane.WARNING_MESSAGE);
                txt_CustName.requestFocus();
                return;
            }
            if (col == AcHead_Field) {
                set_Table(row);
                Go_To(row, Amt_Field);
            } else if (col == Amt_Field) {
                Calc_Tbl();
                // A journal goes Amount, Cr_Dr, Narration; a receipt or payment skips the hidden
                // side column.
                Go_To(row, fixedCrDr == null ? CrDr_Field : Narration_Field);
            } else if (col == CrDr_Field) {
                Calc_Tbl();
                Go_To(row, Narration_Field);
            } else if (col == Narration_Field) {
                // Narration leads to the next row's head cell, which is normally the blank entry
                // row.
                Go_To(row + 1, AcHead_Field);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /** Enter in the party field: the search of customers; the chosen one becomes the voucher's party. */
    private void txt_CustNameKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                SearchDlgForm_Font sdf = new SearchDlgForm_Font(null, true);
                sdf.setTable(txt_CustName.getText(), "select CustomerId,customercode,CustomerName,Address1,Address2 from Customer order by CustomerName", font);
                sdf.table_ColumnWidth();
                sdf.setTitle("Search window");
                sdf.setLocation(25, 200);
                sdf.setSize(600, 220);
                sdf.setVisible(true);
                if (Integer.parseInt(sdf.IdValue1) != 0) {
                    pst = con.connection.prepareStatement("select CustomerId,CustomerName from Customer where CustomerId=?");
                    pst.setInt(1, Integer.parseInt(sdf.IdValue1));
                    ResultSet rs = pst.executeQuery();
                    while (rs.next()) {
                        txt_CustomerId.setText(rs.getString("CustomerId"));
                        txt_CustName.setText(rs.getString("CustomerName"));
                        // Once a party is chosen, focus jumps to the head cell of the last row,
                        // the blank entry row.
                        Go_To(tbl_Voucher.getRowCount() - 1, AcHead_Field);
                    }
                }
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /** Enter in the number field after Edit: the search of this screen's vouchers; the chosen one is loaded. */
    private void txt_VoucherNoKeyPressed(KeyEvent evt) {
        try {
            // Works only in edit mode; in new-voucher mode the number field is plain text.
            if (evt.getKeyCode() == KeyEvent.VK_ENTER && !btn_Edit.isEnabled()) {
                SearchDlgForm_Font sdf = new SearchDlgForm_Font(null, true);
                // Gives one search row per V_No; every line of a voucher shares its date and
                // party, so max only collapses them, while sum adds up the line amounts.
                sdf.setTable(txt_VoucherNo.getText(), "select v.V_No,max(v.V_Date) as V_Date,max(c.CustomerName) as CustomerName,sum(v.V_Amt) as Total from "
                        + table + " v left join Customer c on c.CustomerId=v.CustomerId group by v.V_No order by v.V_No", font);
                sdf.setTitle("Search window");
                sdf.setLocation(25, 200);
                sdf.setSize(600, 220);
                sdf.setVisible(true);
                // The chosen value is passed on as the number of the voucher to load.
                if (Integer.parseInt(sdf.IdValue1) != 0) {
                    Find_Voucher(sdf.IdValue1);
                }
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void btn_SaveActionPerformed() {
        try {
            // If Edit was pressed but no voucher was found, Save does nothing.
            if (!btn_Edit.isEnabled() && loadedNo.isEmpty()) {
                return;
            }
            String error = Voucher_Error();
            if (error != null) {
                JOptionPane.showMessageDialog(null, error, "Select Member", JOptionPane.WARNING_MESSAGE);
                return;
            }
            // Save_Voucher leaves the form as it is; Reset below clears it and proposes the next
            // number after the success message.
            boolean update = !loadedNo.isEmpty();
            int response = JOptionPane.showConfirmDialog(null, update ? Global_2.set_Mal_Label_Update() : Global_2.set_Mal_Label_Save(),
                    update ? "Update" : "Save", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
            if (response == JOptionPane.YES_OPTION) {
                Save_Voucher();
                if (update) {
                    Global_2.Updated_Successfully();
                } else {
                    Global_2.Saved_Successfully();
                }
                Reset();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /** Edit mode: Save becomes Update, Delete is enabled and Enter in the number field searches. */
    private void btn_EditActionPerformed() {
        btn_Save.setIcon(new ImageIcon(getClass().getResource("/Images/update30x30.png")));
        btn_Save.setToolTipText("Update");
        btn_Edit.setEnabled(false);
        btn_Delete.setEnabled(true);
        txt_VoucherNo.requestFocus();
    }

    private void btn_DeleteActionPerformed() {
        try {
            // Requires a voucher loaded through Edit.
            if (!loadedNo.isEmpty() && JOptionPane.showConfirmDialog(null, Global_2.set_Mal_Label_Delete(), "Delete",
                    JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE) == JOptionPane.YES_OPTION) {
                Delete_Voucher();
                Global_2.Deleted_Successfully();
                Reset();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void initComponents() {
        btn_Save.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png")));
        btn_Save.addActionListener(e -> btn_SaveActionPerformed());
        btn_Edit.setIcon(new ImageIcon(getClass().getResource("/Images/edit.png")));
        btn_Edit.addActionListener(e -> btn_EditActionPerformed());
        btn_Reset.setIcon(new ImageIcon(getClass().getResource("/Images/Refresh_3030.png")));
        btn_Reset.addActionListener(e -> Reset());
        btn_Delete.setIcon(new ImageIcon(getClass().getResource("/Images/Delete.png")));
        btn_Delete.addActionListener(e -> btn_DeleteActionPerformed());
        txt_VoucherNo.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_VoucherNoKeyPressed(evt);
            }
        });
        txt_CustName.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_CustNameKeyPressed(evt);
            }
        });
        // The grid reacts on key release, while the text fields react on key press.
        tbl_Voucher.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent evt) {
                tbl_VoucherKeyReleased(evt);
            }
        });
        tbl_Voucher.setRowHeight(22);
        jScrollPane2.setViewportView(tbl_Voucher);
        lbl_Amt.setFont(new Font("Serif", Font.BOLD, 14));

        GroupLayout top = new GroupLayout(PanelAcHead);
        PanelAcHead.setLayout(top);
        top.setHorizontalGroup(top.createSequentialGroup()
                .addComponent(txt_CustomerId, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(btn_Save, 31, 31, 31).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btn_Edit, 31, 31, 31).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btn_Reset, 31, 31, 31).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btn_Delete, 31, 31, 31).addGap(6));
        top.setVerticalGroup(top.createParallelGroup(GroupLayout.Alignment.CENTER)
                .addComponent(txt_CustomerId, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(btn_Save, 31, 31, 31).addComponent(btn_Edit, 31, 31, 31)
                .addComponent(btn_Reset, 31, 31, 31).addComponent(btn_Delete, 31, 31, 31));

        GroupLayout left = new GroupLayout(jPanel2);
        jPanel2.setLayout(left);
        left.setAutoCreateGaps(true);
        left.setAutoCreateContainerGaps(true);
        left.setHorizontalGroup(left.createSequentialGroup()
                .addGroup(left.createParallelGroup().addComponent(lbl_VoucherNo).addComponent(lbl_CustName))
                .addGap(40)
                .addGroup(left.createParallelGroup().addComponent(txt_VoucherNo, 200, 200, 200).addComponent(txt_CustName, 200, 200, 200)));
        left.setVerticalGroup(left.createSequentialGroup()
                .addGroup(left.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(lbl_VoucherNo)
                        .addComponent(txt_VoucherNo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGroup(left.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(lbl_CustName)
                        .addComponent(txt_CustName, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)));

        GroupLayout right = new GroupLayout(jPanel4);
        jPanel4.setLayout(right);
        right.setAutoCreateGaps(true);
        right.setAutoCreateContainerGaps(true);
        right.setHorizontalGroup(right.createSequentialGroup().addComponent(lbl_Date).addGap(40).addComponent(dtp_Date, 150, 150, 150));
        right.setVerticalGroup(right.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(lbl_Date)
                .addComponent(dtp_Date, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE));

        GroupLayout body = new GroupLayout(jPanel1);
        jPanel1.setLayout(body);
        body.setAutoCreateGaps(true);
        body.setAutoCreateContainerGaps(true);
        body.setHorizontalGroup(body.createParallelGroup(GroupLayout.Alignment.TRAILING)
                .addGroup(body.createSequentialGroup().addComponent(jPanel2).addGap(0, 40, Short.MAX_VALUE).addComponent(jPanel4))
                .addComponent(jScrollPane2, 760, 760, Short.MAX_VALUE)
                .addGroup(body.createSequentialGroup().addComponent(lbl_Total).addGap(20).addComponent(lbl_Amt, 200, 200, 200)));
        body.setVerticalGroup(body.createSequentialGroup()
                .addGroup(body.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(jPanel2).addComponent(jPanel4))
                .addComponent(jScrollPane2, 220, 220, Short.MAX_VALUE)
                .addGroup(body.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(lbl_Total).addComponent(lbl_Amt)));

        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        layout.setAutoCreateContainerGaps(true);
        layout.setHorizontalGroup(layout.createParallelGroup().addComponent(PanelAcHead).addComponent(jPanel1));
        layout.setVerticalGroup(layout.createSequentialGroup()
                .addComponent(PanelAcHead, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(jPanel1));
    }
}
