/*
 * Runs the shared stock bill screen. The constructor builds the components, connects, starts a
 * blank bill and reruns the report whenever a report date changes. A search fills each grid line,
 * Total prices the lines, and Save_Bill writes every line of the bill in one transaction before
 * Print_Bill runs. Two pieces of state steer the screen: btn_Edit disabled means edit mode, and a
 * non-empty hidden txt_Id means a saved bill is loaded. The last row of tbl_Bill is always the
 * blank entry row, which Total, Check_Bill and Save_Bill skip.
 */
package Temple;

import Global.Global_2;

import BrasaTra.BrasaTra_2;
import BrasaTra.DbConn;
import BrasaTra.Excel_Export;
import BrasaTra.Excel_Opener;
import BrasaTra.MalayalamWords;
import BrasaTra.RoundedCornerBorder;
import BrasaTra.SearchDlgForm_Font;

import Login.MDIForm_InFineTemple;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.KeyEventDispatcher;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.File;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.JXDatePicker;

/**
 * The stock bill screen that Sales, Purchase and PurchaseReturn1 share, laid out and run like
 * Temple/SalesReturn: a bill of product lines (Thulabharam_Type) for a customer, kept as one row
 * per line in the table named Table, every row repeating the bill's number, customer, date and
 * totals; and a second tab listing the saved lines between two dates. Two of the table's columns
 * are named after it: Table + "No" (the party's own bill number) and Table + "_Rate".
 */
abstract class StockBill extends JPanel {

    /**
     * The one connection behind every query here; Save_Bill switches off its autocommit only for
     * the delete and insert of one save.
     */
    DbConn con;
    /**
     * Reused by every query method, so each call replaces the statement the one before it left
     * here.
     */
    PreparedStatement pst = null;
    /** Dates are kept as dd-MM-yyyy text, which the prints and the stock view read with style 105. */
    SimpleDateFormat dtpFormat = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Two decimals and no grouping: 12.5 gives "12.50", 1234.5 gives "1234.50", and 0.5 gives
     * "0.50" because of the last integer '0'.
     */
    DecimalFormat df = new DecimalFormat("########0.00");
    /**
     * Given to the grid editors and to the three search dialogs.
     */
    Font font = new Font("AnjaliNewLipi", Font.PLAIN, 14);
    /**
     * Holds the query text handed to the latest search dialog.
     */
    String sql = "";
    /**
     * Table is spliced into every SQL text and into two column names. TabTitle is compared with
     * the title of the main window's selected tab.
     */
    final String Table, TabTitle;
    /** Column indexes of tbl_Bill; the last row of the grid is the blank entry row. */
    final int SlNo_Field = 0, Thu_Id_Field = 1, Thu_Code_Field = 2, Thu_Name_Field = 3, Rate_Field = 4, Qty_Field = 5, Total_Field = 6;
    /** Who first saved the loaded bill; its rows keep it when the bill is saved again. */
    String UserId;

    /**
     * @param Table    the table of the bill's rows
     * @param TabTitle the title the main window gives this screen's tab (F5 saves on it)
     * @param Title    the entry tab's title
     * @param Labels   the labels of the party, the party's bill number and the date
     */
    StockBill(String Table, String TabTitle, String Title, String[] Labels) {
        this.Table = Table;
        this.TabTitle = TabTitle;
        // Must come first, because every later step uses the components it creates.
        initComponents(Title);
        // The four connection settings are copied before the DbConn on the next lines is built.
        BrasaTra_2.DatabaseName = Global_2.DatabaseName;
        BrasaTra_2.localhost = Global_2.localhost;
        BrasaTra_2.DUName = Global_2.UName;
        BrasaTra_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        // Labels needs at least three entries, read in this order.
        setFont(lbl_From, Labels[0]);
        setFont(lbl_BillNo, Labels[1]);
        setFont(lbl_Date, Labels[2]);
        setFont(lbl_NetAmount, "\u0d24\u0d41\u0d15");
        setFont(lbl_RoundOff, "\u0d31\u0d57\u0d23\u0d4d\u0d1f\u0d4d\u0d13\u0d2b\u0d4d");
        setFont(lbl_Discount, "\u0d15\u0d3f\u0d34\u0d3f\u0d35\u0d4d\u200c");
        setFont(lbl_GrandTotal, "\u0d06\u0d15\u0d46 \u0d24\u0d41\u0d15");
        setFont(lbl_FromDate, "\u0d06\u0d26\u0d4d\u0d2f \u0d24\u0d40\u0d2f\u0d24\u0d3f");
        setFont(lbl_ToDate, "\u0d05\u0d35\u0d38\u0d3e\u0d28 \u0d24\u0d40\u0d2f\u0d24\u0d3f");
        // All three pickers show and parse the same dd-MM-yyyy pattern as dtpFormat.
        for (JXDatePicker d : new JXDatePicker[]{dtp_Date, dtp_FromDate, dtp_ToDate}) {
            d.setFormats(new DateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});
        }
        txt_Thu_Name_Field.setFont(font);
        new MalayalamWords().MalayalamWords(txt_Thu_Name_Field);
        Text_Style();
        // Needs con, because it queries for the next bill number and for the report.
        btn_Reset();
        // Picking either report date reruns the report for the new range.
        dtp_FromDate.addActionListener(e -> Report());
        dtp_ToDate.addActionListener(e -> Report());
        // Registers F5 once for the life of this panel.
        KeyFunction();
    }

    /** Prints the bill just saved, as Settings' PageSize says; a screen with no print prints nothing. */
    void Print_Bill() throws SQLException {
    }

    /** Reads this company's page size into Global_2.S_PageSize: 2 prints half A4, 3 the 3-inch slip. */
    void Read_PageSize() throws SQLException {
        // A company with no Settings row leaves Global_2.S_PageSize as it was, so neither print
        // branch in a subclass may match.
        pst = con.connection.prepareStatement("SELECT PageSize FROM Settings WHERE CompanyId = ?");
        pst.setInt(1, Global_2.COM_ID);
        ResultSet rs = pst.executeQuery();
        // With several rows, the last one read wins.
        while (rs.next()) {
            Global_2.S_PageSize = rs.getInt("PageSize");
        }
    }

    /**
     * F5 saves while this screen's tab is the selected one. The dispatcher stays registered after
     * the tab is closed, so it also checks that this panel is the one showing.
     */
    private void KeyFunction() {
        // The dispatcher is global, so it sees every key press in the application, not only those
        // made in this panel.
        KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(new KeyEventDispatcher() {
            @Override
            public boolean dispatchKeyEvent(KeyEvent ke) {
                // Both checks must hold: the panel is on screen and its tab title is the selected
                // one. Another screen's F5 therefore saves nothing here.
                if (ke.getID() == KeyEvent.KEY_PRESSED && ke.getKeyCode() == KeyEvent.VK_F5 && isShowing()
                    && TabTitle.equals(MDIForm_InFineTemple.tabbedPane.getTitleAt(MDIForm_InFineTemple.tabbedPane.getSelectedIndex()))) {
                    btn_SaveActionPerformed(null);
                }
                // Returning false lets the key go on to the focused component as usual.
                return false;
            }
        });
    }

    /**
     * Sets the font before the text, so the label's text is shown in the script font.
     */
    private void setFont(JLabel lbl, String str) {
        lbl.setFont(new Font("AnjaliNewLipi", Font.PLAIN, 14));
        lbl.setText(str);
    }

    private void Text_Style() {
        // HTML tooltips give Save, Delete and Edit coloured bold text.
        btn_Save.setToolTipText("<html><b><font color=green>Save</font></b></html>");
        btn_Delete.setToolTipText("<html><b><font color=red>Delete</font></b></html>");
        btn_Edit.setToolTipText("<html><b><font color=blue>Edit</font></b></html>");
        btn_Print.setToolTipText("Print");
        btn_Reset.setToolTipText("Reset");
        btn_Export.setToolTipText("Export");
        // The buttons show only their icons, with no border, fill or focus mark.
        for (JButton b : new JButton[]{btn_Save, btn_Edit, btn_Reset, btn_Delete, btn_Print, btn_Export}) {
            b.setBorderPainted(false);
            b.setContentAreaFilled(false);
            b.setFocusPainted(false);
            b.setOpaque(false);
        }
        for (JTextField t : new JTextField[]{txt_Code, txt_From, txt_BillNo, txt_NetAmount, txt_RoundOff, txt_Discount, txt_GrandTotal}) {
            t.setBorder(new RoundedCornerBorder());
        }
        // Amounts line up on the right, like the grid's rate and total columns.
        for (JTextField t : new JTextField[]{txt_NetAmount, txt_RoundOff, txt_Discount, txt_GrandTotal}) {
            t.setHorizontalAlignment(SwingConstants.RIGHT);
        }
        for (JScrollPane s : new JScrollPane[]{jScrollPane1, jScrollPane2}) {
            s.getViewport().setBackground(Global_2.light_blue);
            s.setBorder(new LineBorder(Color.BLACK, 1));
        }
        PanelAcHead.setBackground(Global_2.light_blue);
        for (JPanel p : new JPanel[]{jPanel1, jPanel2, jPanel3, jPanel4, jPanel5, jPanel6, jPanel7, jPanel8, jPanel9, jPanel10}) {
            p.setBackground(Global_2.light_blue);
        }
        for (JPanel p : new JPanel[]{jPanel1, jPanel2, jPanel3, jPanel10}) {
            p.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
        }
        // Rows 25 pixels tall leave room for the script font.
        tbl_Bill.setRowHeight(25);
        tbl_Report.setRowHeight(25);
    }

    /** New-bill state: Save, Edit on, Delete and Print off, an empty bill with the next number. */
    private void btn_Reset() {
        // Puts back the save icon that Edit swaps for the update icon.
        btn_Save.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png")));
        btn_Save.setToolTipText("Save");
        // Edit enabled means new-bill mode, which Check_Bill and btn_Delete test for.
        btn_Edit.setEnabled(true);
        btn_Delete.setEnabled(false);
        btn_Print.setEnabled(false);
        // Clearing txt_Id is what makes the next Save_Bill insert a new bill rather than replace a
        // loaded one.
        for (JTextField t : new JTextField[]{txt_Id, txt_CustomerId, txt_From, txt_BillNo}) {
            t.setText(null);
        }
        // Set to "0.00" so Total can always parse the discount and the round off.
        for (JTextField t : new JTextField[]{txt_NetAmount, txt_RoundOff, txt_Discount, txt_GrandTotal}) {
            t.setText("0.00");
        }
        // The number field stays read-only until Edit, so Enter there searches bills only in edit
        // mode.
        txt_Code.setEditable(false);
        dtp_Date.setDate(new Date());
        dtp_FromDate.setDate(new Date());
        dtp_ToDate.setDate(new Date());
        // An empty vector leaves only the blank entry row.
        Bill_Rows(new Vector<Vector<Object>>());
        set_Code();
        Report();
    }

    /** The next bill number: the highest saved one plus one, 1 on an empty table. */
    private void set_Code() {
        try {
            // The cast makes the maximum numeric: with bills 1, 2 and 10 saved as text, the text
            // maximum is "2" but the cast gives 10, so the next number is 11. COALESCE turns an
            // empty table's NULL into 0, giving 1. The query has no company filter.
            ResultSet rs = con.stmt.executeQuery("SELECT COALESCE(MAX(cast(BillNo as int)), 0) as maxLnNo FROM " + Table);
            // Stays 1 if the query returns no row.
            int PCode = 1;
            while (rs.next()) {
                PCode = rs.getInt("maxLnNo") + 1;
            }
            txt_Code.setText(String.valueOf(PCode));
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /** Puts the lines in the grid with the blank entry row after them, and sets its columns up. */
    private void Bill_Rows(Vector<Vector<Object>> data) {
        // The order of these headers must match the *_Field indexes declared above.
        Vector<String> columnNames = new Vector<String>(Arrays.asList("SlNo", "Thu_Id", "\u0d15\u0d4b\u0d21\u0d4d",
            "\u0d09\u0d32\u0d4d\u200d\u0d2a\u0d4d\u0d2a\u0d28\u0d4d\u0d28\u0d02", "\u0d28\u0d3f\u0d30\u0d15\u0d4d\u0d15\u0d4d", "\u0d05\u0d33\u0d35\u0d4d", "\u0d24\u0d41\u0d15"));
        DefaultTableModel dm = (DefaultTableModel) tbl_Bill.getModel();
        // setDataVector rebuilds the columns, which drops their widths and editors, so everything
        // below is set again on each call.
        dm.setDataVector(data, columnNames);
        // The blank entry row always follows the real lines.
        dm.addRow(new Object[]{});
        BrasaTra_2.setNewTableHead(tbl_Bill);
        BrasaTra_2.HeaderRenderer_Align(tbl_Bill);
        // Zero width hides Thu_Id, but the model keeps it for Save_Bill.
        tbl_Bill.getColumnModel().getColumn(Thu_Id_Field).setMinWidth(0);
        tbl_Bill.getColumnModel().getColumn(Thu_Id_Field).setMaxWidth(0);
        tbl_Bill.getColumnModel().getColumn(SlNo_Field).setMaxWidth(60);
        tbl_Bill.setFont(new Font("AnjaliNewLipi", Font.PLAIN, 15));
        Global_2.tbl_Align_Column_Right(tbl_Bill, Rate_Field);
        Global_2.tbl_Align_Column_Right(tbl_Bill, Total_Field);
        // The name column reuses txt_Thu_Name_Field, which keeps the setup the constructor gave
        // it. The other three columns get plain fields. Total gets no editor because the model
        // refuses edits there.
        for (int c : new int[]{Thu_Code_Field, Thu_Name_Field, Rate_Field, Qty_Field}) {
            JTextField t = c == Thu_Name_Field ? txt_Thu_Name_Field : new JTextField();
            t.setFont(font);
            tbl_Bill.getColumnModel().getColumn(c).setCellEditor(new DefaultCellEditor(t));
        }
    }

    /** Enter in the code or name cell searches the products; the chosen one fills the row. */
    private void set_BillTable() {
        try {
            // The text already typed into the current cell becomes the search's starting filter.
            // An empty cell gives an empty filter.
            int row = tbl_Bill.getSelectedRow();
            Object typed = tbl_Bill.getValueAt(row, tbl_Bill.getSelectedColumn());
            sql = "select Thu_Id,Thu_Code as '\u0d15\u0d4b\u0d21\u0d4d',Thu_Name AS '\u0d09\u0d32\u0d4d\u200d\u0d2a\u0d4d\u0d2a\u0d28\u0d4d\u0d28\u0d02',"
                + "SaleRate AS '\u0d28\u0d3f\u0d30\u0d15\u0d4d\u0d15\u0d4d\u200c' from Thulabharam_Type order by Thu_Name asc";
            SearchDlgForm_Font sdf = new SearchDlgForm_Font(null, true);
            sdf.setTable(typed == null ? "" : typed.toString(), sql, font);
            sdf.setFont(font);
            sdf.table_ColumnWidth();
            sdf.setTitle("Search Window");
            sdf.setLocation(100, 200);
            sdf.setSize(750, 250);
            // The dialog is modal, so this call returns only once it is closed.
            sdf.setVisible(true);
            // IdValue1 is read as the chosen product's Thu_Id, and 0 means nothing was chosen.
            if (Integer.parseInt(sdf.IdValue1) != 0) {
                pst = con.connection.prepareStatement("select Thu_Id,Thu_Code,Thu_Name,SaleRate from Thulabharam_Type where Thu_Id = ?");
                pst.setInt(1, Integer.parseInt(sdf.IdValue1));
                ResultSet rs = pst.executeQuery();
                while (rs.next()) {
                    // The serial number is one more than the row index: the line in row 0 is
                    // numbered 1.
                    tbl_Bill.setValueAt(row + 1, row, SlNo_Field);
                    tbl_Bill.setValueAt(rs.getString("Thu_Id"), row, Thu_Id_Field);
                    tbl_Bill.setValueAt(rs.getString("Thu_Code"), row, Thu_Code_Field);
                    tbl_Bill.setValueAt(rs.getString("Thu_Name"), row, Thu_Name_Field);
                    // The product's SaleRate becomes the line's rate. It can be typed over in the
                    // Rate cell afterwards.
                    tbl_Bill.setValueAt(rs.getString("SaleRate"), row, Rate_Field);
                    // A new line starts at quantity 1, so its total at first equals its rate.
                    tbl_Bill.setValueAt("1", row, Qty_Field);
                }
                // keep one empty row at the end for the next entry
                if (row == tbl_Bill.getRowCount() - 1) {
                    ((DefaultTableModel) tbl_Bill.getModel()).addRow(new Object[]{});
                }
                // Prices the new line and updates the footer totals.
                Total();
            }
            sdf.IdValue1 = "0";
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /** Each line's total is rate times quantity; then the bill's totals. The entry row is skipped. */
    void Total() {
        try {
            // Sums in float and formats each result to two decimals.
            float Net = 0;
            // Stops before the last row, the blank entry row, which has no rate or quantity.
            for (int i = 0; i < tbl_Bill.getRowCount() - 1; i++) {
                // A line with rate 12.50 and quantity 3 gets 37.50. An empty or non-numeric cell
                // throws here, so only the lines above it keep their new totals.
                float Line = Float.parseFloat(tbl_Bill.getValueAt(i, Rate_Field).toString())
                    * Float.parseFloat(tbl_Bill.getValueAt(i, Qty_Field).toString());
                tbl_Bill.setValueAt(df.format(Line), i, Total_Field);
                Net += Line;
            }
            // With lines of 37.50 and 62.50, Net is 100.00. With a discount of 5.00 and a round
            // off of 0.25, the grand total set below is 95.25.
            txt_NetAmount.setText(df.format(Net));
            // grand total = net - discount + round off
            txt_GrandTotal.setText(df.format(Net - Float.parseFloat(txt_Discount.getText()) + Float.parseFloat(txt_RoundOff.getText())));
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /** Loads the chosen customer of this company into the bill. */
    private void Refill_Customer(int value) throws SQLException {
        // The company filter means a customer of another company is not loaded, and the fields
        // keep their old values.
        pst = con.connection.prepareStatement("select CustomerId,CustomerName from Customer where CustomerId = ? and CompanyId = ?");
        pst.setInt(1, value);
        pst.setInt(2, Global_2.COM_ID);
        ResultSet rs = pst.executeQuery();
        while (rs.next()) {
            txt_CustomerId.setText(rs.getString("CustomerId"));
            txt_From.setText(rs.getString("CustomerName"));
        }
    }

    /**
     * A bill needs a customer and at least one product, and in edit mode a bill loaded through the
     * search; says which is missing and returns false.
     */
    boolean Check_Bill() {
        // Edit is disabled only in edit mode, and txt_Id is filled only by loading a bill from the
        // bill search.
        if (!btn_Edit.isEnabled() && txt_Id.getText().isEmpty()) {
            JOptionPane.showMessageDialog(this, "Choose the bill to edit");
            txt_Code.requestFocus();
            return false;
        }
        // txt_CustomerId is hidden; only Refill_Customer or Refill_BillNo fill it, so typing a
        // name alone is not enough.
        if (txt_CustomerId.getText().trim().isEmpty()) {
            Global_2.set_mal_Customer();
            txt_From.requestFocus();
            return false;
        }
        // A single row is just the blank entry row.
        if (tbl_Bill.getRowCount() < 2) {
            JOptionPane.showMessageDialog(this, "Enter the items");
            return false;
        }
        return true;
    }

    /**
     * Writes the grid's lines as the bill's rows, one multi-row INSERT. A loaded bill (txt_Id
     * holds its number) has its rows replaced, so lines added or removed while editing count.
     */
    void Save_Bill() throws SQLException {
        // The mode comes from txt_Id, not from the buttons: a loaded bill is always replaced, even
        // after the number field text is changed.
        boolean Edit = !txt_Id.getText().isEmpty();
        // When editing, the number comes from txt_Id, the loaded bill's number, not from txt_Code.
        String BillNo = Edit ? txt_Id.getText() : txt_Code.getText().trim();
        List<String> values = new ArrayList<String>();
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < tbl_Bill.getRowCount() - 1; i++) {
            // One group of 17 placeholders per line. Three lines give 51 parameters, filled in the
            // same order as the column list below.
            rows.append(i == 0 ? "" : ",").append("(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
            // Each value is bound as a string. The date is dd-MM-yyyy text. On an edit the first
            // saver's UserId is kept and the current user goes to EditUserId. A new bill stores
            // the current user and "0".
            values.addAll(Arrays.asList(BillNo, txt_CustomerId.getText(), txt_BillNo.getText(), dtpFormat.format(dtp_Date.getDate()),
                String.valueOf(i + 1), tbl_Bill.getValueAt(i, Thu_Id_Field).toString(), tbl_Bill.getValueAt(i, Rate_Field).toString(),
                tbl_Bill.getValueAt(i, Qty_Field).toString(), tbl_Bill.getValueAt(i, Total_Field).toString(),
                txt_NetAmount.getText(), txt_RoundOff.getText(), txt_Discount.getText(), txt_GrandTotal.getText(),
                Edit ? UserId : String.valueOf(Global_2.USR_ID), Edit ? String.valueOf(Global_2.USR_ID) : "0",
                String.valueOf(Global_2.COM_ID), String.valueOf(Global_2.FIN_ID)));
        }
        // With autocommit off, removing the old rows and inserting the new ones succeed or fail
        // together.
        con.connection.setAutoCommit(false);
        try {
            if (Edit) {
                // The old rows go first, so lines removed while editing do not stay behind.
                Delete_Rows(BillNo);
            }
            // Two column names come from Table: for Table "Sales" they are SalesNo and Sales_Rate.
            pst = con.connection.prepareStatement("INSERT INTO " + Table + "(BillNo,CustId," + Table + "No,InventoryDate,Slno,Thu_Id," + Table + "_Rate,Qty,Total,"
                + "Net_Value,RoundOff,DiscRs,G_total,UserId,EditUserId,CompanyId,FinYearId) VALUES " + rows);
            for (int p = 0; p < values.size(); p++) {
                // JDBC parameters count from 1.
                pst.setString(p + 1, values.get(p));
            }
            pst.execute();
            con.connection.commit();
        } catch (SQLException ex) {
            // On failure the rollback restores the rows the delete removed, and the exception
            // still reaches the caller.
            con.connection.rollback();
            throw ex;
        } finally {
            // Autocommit comes back on for every other query on the shared connection, whether the
            // save worked or not.
            con.connection.setAutoCommit(true);
        }
        // Reached only after a commit, because a failure is thrown above.
        Global_2.BILL_NO = BillNo;
    }

    /** Deletes the loaded bill's rows. */
    void Delete_Bill() throws SQLException {
        // The bill's number comes from hidden txt_Id, so nothing is deleted unless a bill was
        // loaded.
        Delete_Rows(txt_Id.getText());
    }

    private void Delete_Rows(String BillNo) throws SQLException {
        // Runs with autocommit on, so each delete commits at once when called from Delete_Bill.
        pst = con.connection.prepareStatement("Delete from " + Table + " where BillNo = ? and CompanyId = ?");
        pst.setString(1, BillNo);
        pst.setInt(2, Global_2.COM_ID);
        pst.executeUpdate();
    }

    /** Loads a saved bill of this company: its header, then its lines in the grid. */
    void Refill_BillNo(int value) throws SQLException {
        // The inner joins drop any line whose customer or product has no matching row.
        pst = con.connection.prepareStatement("select p.BillNo,p.CustId,c.CustomerName," + Table + "No,p.InventoryDate,p.Thu_Id,t.Thu_Code,t.Thu_Name,"
            + "p." + Table + "_Rate,p.Qty,p.Total,p.Net_Value,p.RoundOff,p.DiscRs,p.G_total,p.UserId from " + Table + " p "
            + "inner join Customer c on c.CustomerId=p.CustId inner join Thulabharam_Type t on t.Thu_Id=p.Thu_Id "
            + "where p.BillNo = ? and p.CompanyId = ? order by p.Slno");
        // The bill number is bound as an int here, though Save_Bill binds it as text.
        pst.setInt(1, value);
        pst.setInt(2, Global_2.COM_ID);
        ResultSet rs = pst.executeQuery();
        Vector<Vector<Object>> data = new Vector<Vector<Object>>();
        try {
            // Every row repeats the bill's header, so the header fields get the same values again
            // and the last row's stay.
            while (rs.next()) {
                txt_Id.setText(rs.getString("BillNo"));
                txt_Code.setText(rs.getString("BillNo"));
                txt_CustomerId.setText(rs.getString("CustId"));
                txt_From.setText(rs.getString("CustomerName"));
                txt_BillNo.setText(rs.getString(Table + "No"));
                // Saved dates are dd-MM-yyyy text. A parse failure is wrapped as an SQLException,
                // so callers handle a single exception type.
                dtp_Date.setDate(dtpFormat.parse(rs.getString("InventoryDate")));
                txt_NetAmount.setText(df.format(rs.getFloat("Net_Value")));
                txt_RoundOff.setText(df.format(rs.getFloat("RoundOff")));
                txt_Discount.setText(df.format(rs.getFloat("DiscRs")));
                txt_GrandTotal.setText(df.format(rs.getFloat("G_total")));
                // Kept so that Save_Bill leaves the first saver in place when this bill is saved
                // again.
                UserId = rs.getString("UserId");
                // Lines are renumbered 1..n in Slno order, and their totals are reformatted to two
                // decimals.
                data.add(new Vector<Object>(Arrays.asList(data.size() + 1, rs.getString("Thu_Id"), rs.getString("Thu_Code"),
                    rs.getString("Thu_Name"), rs.getString(Table + "_Rate"), rs.getString("Qty"), df.format(rs.getFloat("Total")))));
            }
        } catch (java.text.ParseException ex) {
            throw new SQLException(ex);
        }
        // Bill_Rows adds the blank entry row after the loaded lines.
        Bill_Rows(data);
    }

    /** The second tab: this company's saved lines between the two dates, with their total. */
    private void Report() {
        try {
            // The bounds are year-first, so comparing them as text follows calendar order.
            SimpleDateFormat dtpFormat1 = new SimpleDateFormat("yyyy-MM-dd");
            // The stored dd-MM-yyyy text is read as a date with style 105, then turned back into
            // year-first text with style 23. This lets BETWEEN compare it with the two bounds as
            // text.
            pst = con.connection.prepareStatement("select p.BillNo,c.CustomerName,p.InventoryDate,t.Thu_Code,t.Thu_Name,p." + Table + "_Rate,p.Qty,p.Total from " + Table + " p "
                + "inner join Customer c on c.CustomerId=p.CustId inner join Thulabharam_Type t on t.Thu_Id=p.Thu_Id "
                + "where CONVERT(varchar(10),CONVERT(date, p.InventoryDate ,105),23) between ? and ? and p.CompanyId = ? order by p.BillNo,p.Slno");
            pst.setString(1, dtpFormat1.format(dtp_FromDate.getDate()));
            pst.setString(2, dtpFormat1.format(dtp_ToDate.getDate()));
            pst.setInt(3, Global_2.COM_ID);
            ResultSet rs = pst.executeQuery();
            Vector<Vector<Object>> data = new Vector<Vector<Object>>();
            float Total = 0;
            while (rs.next()) {
                Vector<Object> row = new Vector<Object>();
                row.add(data.size() + 1);
                // Columns 1 to 8 follow the select list, after the serial number added above.
                for (int i = 1; i <= 8; i++) {
                    row.add(rs.getString(i));
                }
                // The grand total of the range's lines, shown in the last row.
                Total += rs.getFloat("Total");
                data.add(row);
            }
            // The party column takes its header from lbl_From, so each screen shows its own party
            // label there.
            Vector<String> columnNames = new Vector<String>(Arrays.asList("Slno", "\u0d2c\u0d3f\u0d7d\u0d28\u0d02\u0d2c\u0d7c",
                lbl_From.getText(), "\u0d24\u0d40\u0d2f\u0d24\u0d3f", "\u0d15\u0d4b\u0d21\u0d4d",
                "\u0d09\u0d32\u0d4d\u200d\u0d2a\u0d4d\u0d2a\u0d28\u0d4d\u0d28\u0d02", "\u0d28\u0d3f\u0d30\u0d15\u0d4d\u0d15\u0d4d\u200c",
                "\u0d05\u0d33\u0d35\u0d4d", "\u0d24\u0d41\u0d15"));
            DefaultTableModel dm = (DefaultTableModel) tbl_Report.getModel();
            dm.setDataVector(data, columnNames);
            // The totals row has nine cells, one per column: a label under the quantity column and
            // the sum under the total column.
            dm.addRow(new Object[]{" ", " ", " ", " ", " ", " ", " ", "Total : ", df.format(Total)});
            BrasaTra_2.setNewTableHead(tbl_Report);
            BrasaTra_2.HeaderRenderer_Align(tbl_Report);
            tbl_Report.setFont(new Font("AnjaliNewLipi", Font.PLAIN, 15));
            tbl_Report.getColumnModel().getColumn(0).setMaxWidth(60);
            Global_2.tbl_Align_Column_Center(tbl_Report, 2);
            // Rate, quantity and total are right-aligned, columns 6 to 8.
            for (int c = 6; c <= 8; c++) {
                Global_2.tbl_Align_Column_Right(tbl_Report, c);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void btn_SaveActionPerformed(ActionEvent evt) {
        try {
            // Runs before the check, so the saved totals match the grid's current lines.
            Total();
            if (!Check_Bill()) {
                return;
            }
            // The confirm text and the success message both follow the same mode that Save_Bill
            // reads from txt_Id.
            boolean Save = txt_Id.getText().isEmpty();
            int response = JOptionPane.showConfirmDialog(null, Save ? Global_2.set_Mal_Label_Save() : Global_2.set_Mal_Label_Update(),
                Save ? "Save" : "Update", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
            if (response == JOptionPane.YES_OPTION) {
                Save_Bill();
                // Runs after the commit. If printing throws, the bill stays saved, the catch shows
                // the message, and the screen is not reset.
                Print_Bill();
                if (Save) {
                    Global_2.Saved_Successfully();
                } else {
                    Global_2.Updated_Successfully();
                }
                // Clears the screen and refreshes the number and the report after a successful
                // save.
                btn_Reset();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /** Edit mode: Save updates, Delete is on, and Enter in the number field searches the bills. */
    void btn_EditActionPerformed(ActionEvent evt) {
        // Swaps in the update icon; btn_Reset puts the save icon back.
        btn_Save.setIcon(new ImageIcon(getClass().getResource("/Images/update30x30.png")));
        btn_Save.setToolTipText("Update");
        btn_Edit.setEnabled(false);
        btn_Delete.setEnabled(true);
        // Makes the number field editable, so Enter there opens the bill search.
        txt_Code.setEditable(true);
        txt_Code.requestFocus();
    }

    /** Deletes only in edit mode with a bill loaded through the search. */
    private void btn_DeleteActionPerformed(ActionEvent evt) {
        try {
            // Only in edit mode with a bill loaded; otherwise only a message is shown.
            if (btn_Edit.isEnabled() || txt_Id.getText().isEmpty()) {
                JOptionPane.showMessageDialog(this, "can't delete");
            } else if (JOptionPane.showConfirmDialog(null, Global_2.set_Mal_Label_Delete(), "Delete", JOptionPane.YES_NO_OPTION,
                JOptionPane.QUESTION_MESSAGE) == JOptionPane.YES_OPTION) {
                Delete_Bill();
                Global_2.Deleted_Successfully();
                // The reset also refreshes the next number and the report.
                btn_Reset();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /** Writes the grid of the tab in view to a spreadsheet and opens it. */
    private void btn_ExportActionPerformed(ActionEvent evt) {
        try {
            // A relative path, so the file is written in the working directory, for example
            // Sales_Reports.xls.
            File file = new File(Table + "_Reports.xls");
            // Tab 0 is the entry tab added first in initComponents; any other tab exports the
            // report.
            new Excel_Export().exportTable(tab_Bill.getSelectedIndex() == 0 ? tbl_Bill : tbl_Report, file);
            new Excel_Opener().openTable(file);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /** Enter moves through a line: product search, rate, quantity, then the next line's name. */
    private void tbl_BillKeyReleased(KeyEvent evt) {
        int col = tbl_Bill.getSelectedColumn();
        int row = tbl_Bill.getSelectedRow();
        // Only Enter acts, and only in the code, name, rate or quantity columns.
        if (evt.getKeyCode() != KeyEvent.VK_ENTER || row < 0 || col < Thu_Code_Field || col > Qty_Field) {
            return;
        }
        // A line cannot be entered before a customer is chosen; focus goes back to the party
        // field.
        if (txt_CustomerId.getText().trim().isEmpty()) {
            Global_2.set_mal_Customer();
            txt_From.requestFocus();
            return;
        }
        // Next column: Code or Name goes to Rate, Rate to Qty, and Qty to Name on the next row.
        // Enter in Rate of row 2 therefore lands on Qty of row 2.
        int next = col == Qty_Field ? Thu_Name_Field : col == Rate_Field ? Qty_Field : Rate_Field;
        // Code and name open the product search, while rate and quantity only reprice.
        if (col == Thu_Code_Field || col == Thu_Name_Field) {
            set_BillTable();
        } else {
            Total();
        }
        if (col == Qty_Field) {
            // After the quantity, focus moves down a row, onto the line below or the blank entry
            // row.
            row++;
        }
        // Starts editing the target cell and selects it, so typing can go straight in.
        tbl_Bill.editCellAt(row, next);
        tbl_Bill.transferFocus();
        tbl_Bill.changeSelection(row, next, false, false);
    }

    /** Enter in the party field searches the customers; the chosen one starts the first line. */
    private void txt_FromKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                sql = "select CustomerId,customercode as '\u0d15\u0d4b\u0d21\u0d4d', CustomerName as '\u0d09\u0d2a\u0d2d\u0d4b\u0d15\u0d4d\u0d24\u0d3e\u0d35\u0d4d',"
                    + "Mobile as '\u0d2e\u0d4a\u0d2c\u0d48\u0d7d \u0d28\u0d02\u0d2c\u0d7c',PinCode as '\u0d2a\u0d3f\u0d7b\u0d15\u0d4b\u0d21\u0d4d' from Customer order by CustomerName asc";
                SearchDlgForm_Font sdf = new SearchDlgForm_Font(null, true);
                // The party field's text is the dialog's starting filter.
                sdf.setTable(txt_From.getText(), sql, font);
                sdf.setFont(font);
                sdf.table_ColumnWidth();
                sdf.setTitle("Search window");
                sdf.setLocation(100, 300);
                sdf.setSize(750, 250);
                sdf.setVisible(true);
                if (Integer.parseInt(sdf.IdValue1) != 0) {
                    // IdValue1 is read as the chosen CustomerId.
                    Refill_Customer(Integer.parseInt(sdf.IdValue1));
                    // The first line's name cell gets focus, ready for the product search.
                    tbl_Bill.editCellAt(0, Thu_Name_Field);
                    tbl_Bill.transferFocus();
                    tbl_Bill.changeSelection(0, Thu_Name_Field, false, false);
                }
                sdf.IdValue1 = "0";
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /** Enter in the number field (edit mode) searches the saved bills; the chosen one is loaded. */
    private void txt_CodeKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER && txt_Code.isEditable()) {
                // Groups the rows back into one per bill. Since every row repeats the bill's
                // header, max() just picks that shared customer, date and total. The list has no
                // company filter.
                sql = "select BillNo,BillNo as '\u0d2c\u0d3f\u0d7d\u0d28\u0d02\u0d2c\u0d7c',max(c.CustomerName) as '\u0d09\u0d2a\u0d2d\u0d4b\u0d15\u0d4d\u0d24\u0d3e\u0d35\u0d4d',"
                    + "max(InventoryDate) as '\u0d24\u0d40\u0d2f\u0d24\u0d3f',max(G_total) as '\u0d06\u0d15\u0d46 \u0d24\u0d41\u0d15' from " + Table + " p "
                    + "inner join Customer c on c.CustomerId=p.CustId group by BillNo order by BillNo asc";
                SearchDlgForm_Font sdf = new SearchDlgForm_Font(null, true);
                sdf.setTable(txt_Code.getText(), sql, font);
                sdf.setFont(font);
                sdf.table_ColumnWidth();
                sdf.setTitle("Search window");
                sdf.setLocation(100, 300);
                sdf.setSize(750, 250);
                sdf.setVisible(true);
                if (Integer.parseInt(sdf.IdValue1) != 0) {
                    // Loading fills txt_Id, which Check_Bill, Save_Bill and Delete need in edit
                    // mode.
                    Refill_BillNo(Integer.parseInt(sdf.IdValue1));
                }
                sdf.IdValue1 = "0";
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /** Labels over their fields, two to a column, as the model's header and footer panels. */
    private static JPanel Pairs(JPanel p, JComponent... c) {
        // Zero rows and two columns: the components fill left to right, so each label sits beside
        // the field that follows it, with gaps of 18 across and 6 down.
        p.setLayout(new GridLayout(0, 2, 18, 6));
        for (JComponent x : c) {
            p.add(x);
        }
        return p;
    }

    private void initComponents(String Title) {
        PanelAcHead = new JPanel(new FlowLayout(FlowLayout.RIGHT, 6, 0));
        btn_Save = new JButton();
        btn_Edit = new JButton();
        btn_Reset = new JButton();
        btn_Delete = new JButton();
        btn_Print = new JButton();
        btn_Export = new JButton();
        tab_Bill = new JTabbedPane();
        jPanel1 = new JPanel(new BorderLayout());
        jPanel2 = new JPanel(new BorderLayout(0, 6));
        jPanel3 = new JPanel(new BorderLayout(0, 6));
        jPanel4 = new JPanel();
        jPanel5 = new JPanel();
        jPanel6 = new JPanel();
        jPanel7 = new JPanel(new FlowLayout(FlowLayout.LEFT));
        jPanel8 = new JPanel();
        jPanel9 = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        jPanel10 = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        txt_Code = new JTextField();
        txt_Id = new JTextField();
        txt_CustomerId = new JTextField();
        txt_From = new JTextField();
        txt_BillNo = new JTextField();
        txt_NetAmount = new JTextField();
        txt_RoundOff = new JTextField();
        txt_Discount = new JTextField();
        txt_GrandTotal = new JTextField();
        txt_Thu_Name_Field = new JTextField();
        lbl_From = new JLabel();
        lbl_BillNo = new JLabel();
        lbl_Date = new JLabel();
        lbl_NetAmount = new JLabel();
        lbl_RoundOff = new JLabel();
        lbl_Discount = new JLabel();
        lbl_GrandTotal = new JLabel();
        lbl_FromDate = new JLabel();
        lbl_ToDate = new JLabel();
        dtp_Date = new JXDatePicker();
        dtp_FromDate = new JXDatePicker();
        dtp_ToDate = new JXDatePicker();
        // Every column but Total can be edited; Total is filled only by Total().
        tbl_Bill = new JTable(new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                return column != Total_Field;
            }
        });
        // The report is read-only.
        tbl_Report = new JTable(new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        });
        jScrollPane1 = new JScrollPane(tbl_Bill);
        jScrollPane2 = new JScrollPane(tbl_Report);

        // Icons and buttons are paired by index, and the order also sets their left-to-right order
        // in the toolbar.
        String[] icons = {"save_3030.png", "edit.png", "Refresh_3030.png", "Delete.png", "print_3030.png", "export3030.png"};
        JButton[] b = {btn_Save, btn_Edit, btn_Reset, btn_Delete, btn_Print, btn_Export};
        for (int i = 0; i < b.length; i++) {
            b[i].setIcon(new ImageIcon(getClass().getResource("/Images/" + icons[i])));
            b[i].setPreferredSize(new Dimension(31, 31));
            PanelAcHead.add(b[i]);
        }
        btn_Save.addActionListener(this::btn_SaveActionPerformed);
        btn_Edit.addActionListener(this::btn_EditActionPerformed);
        // Calls the private reset method of the same name, which is not this button field.
        btn_Reset.addActionListener(e -> btn_Reset());
        btn_Delete.addActionListener(this::btn_DeleteActionPerformed);
        btn_Export.addActionListener(this::btn_ExportActionPerformed);
        txt_Code.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                txt_CodeKeyPressed(evt);
            }
        });
        txt_From.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                txt_FromKeyPressed(evt);
            }
        });
        tbl_Bill.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                tbl_BillKeyReleased(evt);
            }
        });
        // Shared by the discount and round-off fields, so each key released there recomputes the
        // grand total.
        KeyAdapter Footer = new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                Total();
            }
        };
        txt_Discount.addKeyListener(Footer);
        txt_RoundOff.addKeyListener(Footer);
        // Hidden fields carry the loaded bill's number and the customer's id for the save.
        txt_Id.setVisible(false);
        txt_CustomerId.setVisible(false);
        txt_Code.setColumns(12);
        // Width 12 for the visible header and footer fields, matching txt_Code above.
        for (JTextField t : new JTextField[]{txt_From, txt_BillNo, txt_NetAmount, txt_RoundOff, txt_Discount, txt_GrandTotal}) {
            t.setColumns(12);
        }
        dtp_Date.setPreferredSize(new Dimension(150, 25));

        // entry tab: number, party and date over the grid, the bill's totals under it
        jPanel7.add(txt_Code);
        jPanel7.add(txt_Id);
        jPanel7.add(txt_CustomerId);
        jPanel9.add(lbl_Date);
        jPanel9.add(dtp_Date);
        // Three equal cells across the top: the bill number, the party pair and the date.
        JPanel Head = new JPanel(new GridLayout(1, 3, 6, 0));
        Head.setOpaque(false);
        Head.add(jPanel7);
        Head.add(Pairs(jPanel8, lbl_From, txt_From, lbl_BillNo, txt_BillNo));
        Head.add(jPanel9);
        // Three equal cells along the bottom: the empty jPanel6, then the net and round-off pair,
        // then the discount and grand-total pair.
        JPanel Foot = new JPanel(new GridLayout(1, 3, 6, 0));
        Foot.setOpaque(false);
        Foot.add(jPanel6);
        Foot.add(Pairs(jPanel5, lbl_NetAmount, txt_NetAmount, lbl_RoundOff, txt_RoundOff));
        Foot.add(Pairs(jPanel4, lbl_Discount, txt_Discount, lbl_GrandTotal, txt_GrandTotal));
        jPanel3.add(Head, BorderLayout.NORTH);
        // Preferred size only; the centre of the BorderLayout stretches the grid with the panel.
        jScrollPane1.setPreferredSize(new Dimension(700, 150));
        jPanel3.add(jScrollPane1, BorderLayout.CENTER);
        jPanel3.add(Foot, BorderLayout.SOUTH);
        jPanel1.add(jPanel3);

        // report tab: the date range over the grid of saved lines
        jPanel10.add(lbl_FromDate);
        jPanel10.add(dtp_FromDate);
        jPanel10.add(lbl_ToDate);
        jPanel10.add(dtp_ToDate);
        jPanel2.add(jPanel10, BorderLayout.NORTH);
        jPanel2.add(jScrollPane2, BorderLayout.CENTER);

        tab_Bill.setFont(new Font("AnjaliNewLipi", Font.BOLD, 14));
        // Added first, so this tab is index 0, which Export tests for.
        tab_Bill.addTab("   " + Title + "   ", jPanel1);
        // The report tab is index 1.
        tab_Bill.addTab("   \u0d05\u0d35\u0d32\u0d47\u0d3e\u0d15\u0d28\u0d02   ", jPanel2);

        setLayout(new BorderLayout(0, 6));
        setBorder(BorderFactory.createEmptyBorder(6, 6, 6, 6));
        // The toolbar stays above both tabs, so its buttons act the same whichever tab is showing.
        add(PanelAcHead, BorderLayout.NORTH);
        add(tab_Bill, BorderLayout.CENTER);
    }

    private JPanel PanelAcHead;
    private JButton btn_Delete;
    /**
     * Package-visible; its enabled state is the new-bill versus edit-mode flag.
     */
    JButton btn_Edit;
    private JButton btn_Export;
    private JButton btn_Print;
    private JButton btn_Reset;
    private JButton btn_Save;
    JXDatePicker dtp_Date;
    private JXDatePicker dtp_FromDate;
    private JXDatePicker dtp_ToDate;
    private JPanel jPanel1;
    private JPanel jPanel10;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JPanel jPanel4;
    private JPanel jPanel5;
    private JPanel jPanel6;
    private JPanel jPanel7;
    private JPanel jPanel8;
    private JPanel jPanel9;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane2;
    private JLabel lbl_BillNo;
    private JLabel lbl_Date;
    private JLabel lbl_Discount;
    private JLabel lbl_From;
    private JLabel lbl_FromDate;
    private JLabel lbl_GrandTotal;
    private JLabel lbl_NetAmount;
    private JLabel lbl_RoundOff;
    private JLabel lbl_ToDate;
    private JTabbedPane tab_Bill;
    /**
     * Package-visible grid; its last row is always the blank entry row.
     */
    JTable tbl_Bill;
    JTable tbl_Report;
    JTextField txt_BillNo;
    /**
     * Shows the next number for a new bill, or the loaded bill's number.
     */
    JTextField txt_Code;
    /**
     * Hidden; holds the chosen customer's id, which Check_Bill requires.
     */
    JTextField txt_CustomerId;
    private JTextField txt_Discount;
    JTextField txt_From;
    JTextField txt_GrandTotal;
    /**
     * Hidden; non-empty only while a saved bill is loaded, and it marks that bill for replacing or
     * deleting.
     */
    JTextField txt_Id;
    private JTextField txt_NetAmount;
    private JTextField txt_RoundOff;
    /**
     * The shared editor of the name column, given the font and MalayalamWords setup in the
     * constructor.
     */
    private JTextField txt_Thu_Name_Field;
}
