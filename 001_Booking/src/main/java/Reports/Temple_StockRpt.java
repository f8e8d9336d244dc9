/*
 * Builds a Swing panel that reads the vw_Temple_Stockview view and shows it in two tabbed tables:
 * money amounts in tbl_StockRpt and quantities in tbl_Stock_Qty_Rpt. A combo box holds six ids,
 * and every action event from it runs Report_Qty and then Report_Total. Each of those picks a SQL
 * string for the selected id, replaces its table's rows and headers, restyles the columns and then
 * calls its summing method, which appends a totals row. The summing methods read cells back by the
 * fixed index fields, so the query's column order, the header list and those indices must stay in
 * step. The constructor sets connection settings before creating the DbConn, fills and resets the
 * combo before attaching its listener, and then loads both tables once; Export writes the amounts
 * table to an .xls file and opens it.
 */
package Reports;

import Global.Global_2;

import BrasaTra.ComboItem;
import BrasaTra.DbConn;
import BrasaTra.Excel_Export;
import BrasaTra.Excel_Opener;
import BrasaTra.BrasaTra_2;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.WindowConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

/**
 * Panel with a toolbar row, the grouping combo and a two-tab pane; every query runs through the
 * one DbConn held in con, and the shared fields below carry SQL text, row numbering and totals
 * between the load methods and the summing methods.
 */
public class Temple_StockRpt extends javax.swing.JPanel {

    /**
     * Created once in the constructor, after the BrasaTra_2 connection fields are assigned; all
     * later queries go through its stmt member, so the panel never opens a second connection of
     * its own.
     */
    DbConn con;
    PreparedStatement pst = null;
    /**
     * Serial number written into column 0 of each loaded row: set to 1 before reading, incremented
     * once per result row, and set back to 1 after setDataVector, so every reload numbers its rows
     * 1, 2, 3 and so on.
     */
    int rowCount = 0;
    SimpleDateFormat dtpFormat = new SimpleDateFormat("dd/MM/yyyy");
    DecimalFormat df = new DecimalFormat("########0.00");
    String sql = "", sql1 = "", sql2 = "", sql3 = "";
    /**
     * Money accumulators refilled by GetSum from tbl_StockRpt. Profit_Total is also reset and
     * refilled by GetSum_Qty, so after a reload it holds the sum from whichever method ran last;
     * with the constructor and listener order that is GetSum, called from Report_Total.
     */
    float Profit_Total = 0, Purchase_Total = 0, Sales_Total = 0, PurchaseRtn_Total = 0, SalesRetutn_Total = 0, Damage_Total = 0, BookingTotal = 0;
    /**
     * Quantity accumulators refilled by GetSum_Qty from tbl_Stock_Qty_Rpt. Profit_Qty is reset to
     * 0 there, while the last column of the quantity table is summed into Profit_Total.
     */
    float Profit_Qty = 0, Purchase_Qty = 0, Sales_Qty = 0, PurchaseRtn_Qty = 0, SalesRetutn_Qty = 0, Damage_Qty = 0, Booking_Qty = 0;

    /**
     * Cell indices read back by the summing methods. Both tables put Slno at 0, date at 1 and name
     * at 2, then six figures at 3 to 8 and the profit column at 9. For that reason each quantity
     * index equals the matching amount index, for example Sales_Qty_Field and Sales_Total_Field
     * are both 4. Adding or reordering query columns means shifting these values too.
     */
    final int Slno_Field = 0, Date_Field = 1, Thu_Name_Field = 2, Purchase_Qty_Field = 3, Sales_Qty_Field = 4, PurchaseRtn_Qty_Field = 5, SalesReturn_Qty_Field = 6, Damage_Qty_Field = 7, BookingQty_Field = 8,
    Purchase_Total_Field = 3, Sales_Total_Field = 4, PurchaseRtn_Total_Field = 5, SalesRetutn_Total_Field = 6, Damage_Total_Field = 7, BookingTotal_Field = 8, Profit_Field = 9;

    /**
     * Creates new form
     */
    public Temple_StockRpt() {
        // Must run first, because every later step in the constructor touches the components that
        // initComponents creates.
        initComponents();
        // The connection settings are copied into BrasaTra_2 before the DbConn is created, since
        // the connection is built after these assignments.
        BrasaTra_2.DatabaseName = Global_2.DatabaseName;
        BrasaTra_2.localhost = Global_2.localhost;
        BrasaTra_2.DUName = Global_2.UName;
        BrasaTra_2.DPwd = Global_2.UPwd;
        con = new DbConn();

        // Replaces the combo's designer items with the six ComboItem entries before anything reads
        // the selection, so the casts to ComboItem in the report methods succeed.
        Cbo_Choose();

        // Reset selects the first combo entry while no Reports_ActionListener is attached yet, so
        // events from this selection or from the combo filling above cannot start a query through
        // the listener.
        Reset();
        // Header styling is applied here for the initial model; the load methods apply it again
        // because setDataVector rebuilds the column model.
        BrasaTra_2.setNewTableHead(tbl_StockRpt);
        BrasaTra_2.HeaderRenderer_Align(tbl_StockRpt);
        // Attached only after the combo is filled and reset, so from here on each selection change
        // reloads both tables.
        cbo_Choose.addActionListener(new Reports_ActionListener());
        tbl_StockRpt.setRowHeight(25);
        tbl_Stock_Qty_Rpt.setRowHeight(25);
        // Initial load with id 0 selected: the quantity tab is filled first, then the amounts tab,
        // the same order the listener uses.
        Report_Qty();
        Report_Total();
    }

    /**
     * Combo listener. It does not pass the selection along; Report_Qty and Report_Total each read
     * cbo_Choose themselves, so both always use the same selection.
     */
    class Reports_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent ae) {
            Report_Qty();
            Report_Total();
        }
    }

    /**
     * Puts the toolbar back into its first state, undoing btn_EditActionPerformed's update mode
     * (Save icon restored, Edit enabled, Delete and Print disabled), reapplies colours and selects
     * the first combo entry.
     */
    private void Reset() {
        // The icon is set again because btn_EditActionPerformed swaps it for the update icon.
        btn_Save.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png")));

        // This plain tooltip is overwritten at the end of Reset when btnToolsTipText sets the
        // coloured HTML version.
        btn_Save.setToolTipText("Save");
        btn_Edit.setEnabled(true);
        btn_Delete.setEnabled(false);
        btn_Print.setEnabled(false);
        // Restyles on every reset as well as at start-up, so colours changed elsewhere on the
        // panels are restored by a reset.
        Text_Style();
        BrasaTra_2.setSelectedValue(cbo_Choose, 0);

        btnToolsTipText();

    }

    /**
     * Gives each toolbar button its tooltip, with HTML markup colouring Save, Delete and Edit, and
     * strips the Swing button chrome so that only the icons show.
     */
    private void btnToolsTipText() {
        //Tool Tips for Buttons in Menubar
        btn_Save.setToolTipText("<html><b><font color=green>Save</font></b></html>");
        btn_Delete.setToolTipText("<html><b><font color=red>Delete</font></b></html>");
        btn_Edit.setToolTipText("<html><b><font color=blue>Edit</font></b></html>");
        btn_Print.setToolTipText("Print");
        btn_Reset.setToolTipText("Reset");
        btn_Export.setToolTipText("Export");

        //----------- Button Style --------------
        btn_Save.setBorderPainted(false);
        btn_Save.setContentAreaFilled(false);
        btn_Save.setFocusPainted(false);
        btn_Save.setOpaque(false);

        btn_Delete.setBorderPainted(false);
        btn_Delete.setContentAreaFilled(false);
        btn_Delete.setFocusPainted(false);
        btn_Delete.setOpaque(false);

        btn_Edit.setBorderPainted(false);
        btn_Edit.setContentAreaFilled(false);
        btn_Edit.setFocusPainted(false);
        btn_Edit.setOpaque(false);

        btn_Reset.setBorderPainted(false);
        btn_Reset.setContentAreaFilled(false);
        btn_Reset.setFocusPainted(false);
        btn_Reset.setOpaque(false);

        btn_Print.setBorderPainted(false);
        btn_Print.setContentAreaFilled(false);
        btn_Print.setFocusPainted(false);
        btn_Print.setOpaque(false);

        btn_Export.setBorderPainted(false);
        btn_Export.setContentAreaFilled(false);
        btn_Export.setFocusPainted(false);
        btn_Export.setOpaque(false);

    }

    /**
     * Applies Global_2.light_blue to both table viewports, both headers and all panels, and gives
     * the scroll panes a one-pixel black line. Any exception is only reported in a dialog, so
     * styling can stop partway.
     */
    private void Text_Style() {
        try {

            // The viewport colour fills the area below the last table row, which the table itself
            // does not paint.
            jScrollPane1.getViewport().setBackground(Global_2.light_blue);
            jScrollPane1.setBorder(new LineBorder(Color.BLACK, 1));
            tbl_StockRpt.getTableHeader().setBackground(Global_2.light_blue);
            // An empty header border removes the default header outline, leaving the scroll pane's
            // line border as the only frame.
            tbl_StockRpt.getTableHeader().setBorder(BorderFactory.createEmptyBorder());

            jScrollPane2.getViewport().setBackground(Global_2.light_blue);
            jScrollPane2.setBorder(new LineBorder(Color.BLACK, 1));
            tbl_Stock_Qty_Rpt.getTableHeader().setBackground(Global_2.light_blue);
            tbl_Stock_Qty_Rpt.getTableHeader().setBorder(BorderFactory.createEmptyBorder());

            jPanel1.setBackground(Global_2.light_blue);
            jPanel2.setBackground(Global_2.light_blue);
            jPanel3.setBackground(Global_2.light_blue);
            jPanel4.setBackground(Global_2.light_blue);

            // Only the two outer panels get the lowered etched border; jPanel3 and jPanel4 inside
            // the tabs get colour only.
            jPanel1.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
            jPanel2.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));

            PanelAcHead.setBackground(Global_2.light_blue);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Fills the combo with six ComboItem entries whose ids "0" to "5" are what Report, Report_Qty,
     * Report_Total and the export handler compare; the visible text is what the user picks. Index
     * 0 is the entry Reset selects.
     */
    private void Cbo_Choose() {
        try {
            // Clearing first means a second call does not duplicate the list, and it drops the
            // four items initComponents put in the combo.
            cbo_Choose.removeAllItems();
            cbo_Choose.addItem(new ComboItem("0", "Select"));
            cbo_Choose.addItem(new ComboItem("1", "Iteam Days wise"));
            cbo_Choose.addItem(new ComboItem("2", "Iteam Month wise"));
            cbo_Choose.addItem(new ComboItem("3", "Iteam Bill wise"));
            cbo_Choose.addItem(new ComboItem("4", "Days wise"));
            cbo_Choose.addItem(new ComboItem("5", "Month wise"));
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Loads tbl_StockRpt with one wide layout: Slno followed by 15 query columns (date, name, six
     * quantities, six amounts, profit). It writes the same table and the same sql field as
     * Report_Total, so the two replace each other's output.
     */
    private void Report() {
        try {
            String Chooseid = "";
            // The selected entry is cast to ComboItem and its getid value picks the SQL branch
            // below.
            ComboItem Choose = (ComboItem) cbo_Choose.getSelectedItem();
            if (Chooseid != null) {
                Chooseid = Choose.getid();
            }
            System.out.println("123456");
            // String.matches is a whole-string regular-expression match, so "0" matches only the
            // id "0", never ids such as "10". If no branch matched, sql would keep the text of the
            // previous run because it is a field.
            if (Chooseid.matches("0")) {

                // Id 0: one row per view row in BillNo order, with profit worked out per row as
                // (sales + booking − sales return) − (purchase − purchase return) − damage.
                // Example: 500 + 100 − 50 = 550, then 300 − 20 = 280, and 550 − 280 − 10 = 260.
                // The raw columns are not wrapped in Isnull, so under SQL rules a null figure
                // makes that row's profit null.
                sql = "select Date,Thu_Name,Purchase_Qty,Sales_Qty,PurchaseRtn_Qty,SalesReturn_Qty,Damage_Qty,BookingQty,Purchase_Total,Sales_Total,PurchaseRtn_Total,SalesRetutn_Total,Damage_Total,BookingTotal,"
                        + "(((Sales_Total+BookingTotal)-SalesRetutn_Total)-(Purchase_Total-PurchaseRtn_Total))-Damage_Total as Profit from vw_Temple_Stockview order by BillNo ";

            } else if (Chooseid.matches("1")) {

                // Id 1: one row per day per item (group by Date, Thu_Id). Max picks a value for
                // the date and name columns of each group. Isnull(...,'0') cast to float counts
                // missing figures as 0, so a group always sums to a number.
                sql = "select Max(Isnull(Date,'0')) as Date,max(Isnull(Thu_Name,'0')) as Thu_Name,Sum(Cast(Isnull(Purchase_Qty,'0')as float)) as Purchase_Qty,\n"
                        + "Sum(Cast(Isnull(Sales_Qty,'0')as float)) as Sales_Qty,\n"
                        + "Sum(Cast(Isnull(PurchaseRtn_Qty,'0')as float)) as PurchaseRtn_Qty,\n"
                        + "Sum(Cast(Isnull(SalesReturn_Qty,'0')as float)) as SalesReturn_Qty,\n"
                        + "Sum(Cast(Isnull(Damage_Qty,'0')as float)) as Damage_Qty,\n"
                        + "Sum(Cast(Isnull(BookingQty,'0')as float)) as BookingQty,\n"
                        + "Sum(Cast(Isnull(Purchase_Total,'0')as float)) as Purchase_Total,\n"
                        + "Sum(Cast(Isnull(Sales_Total,'0')as float)) as Sales_Total,\n"
                        + "Sum(Cast(Isnull(PurchaseRtn_Total,'0')as float)) as PurchaseRtn_Total,\n"
                        + "Sum(Cast(Isnull(SalesRetutn_Total,'0')as float)) as SalesRetutn_Total,\n"
                        + "Sum(Cast(Isnull(Damage_Total,'0')as float)) as Damage_Total,\n"
                        + "Sum(Cast(Isnull(BookingTotal,'0')as float)) as BookingTotal,\n"
                        + "(((Sum(Cast(Isnull(Sales_Total,'0')as float))+Sum(Cast(Isnull(BookingTotal,'0')as float)))-Sum(Cast(Isnull(SalesRetutn_Total,'0')as float)))-(Sum(Cast(Isnull(Purchase_Total,'0')as float))-Sum(Cast(Isnull(PurchaseRtn_Total,'0')as float))))-Sum(Cast(Isnull(Damage_Total,'0')as float)) as Profit from vw_Temple_Stockview group by Date,Thu_Id order by  Date,Thu_Id asc";

            } else if (Chooseid.matches("2")) {
                // Id 2: one row per month, year and item. Max(Date) shows the latest date within
                // that month for the item, and rows are sorted by month number first, then year,
                // then item.
                sql = "select Max(Isnull(Date,'0')) as Date,max(Isnull(Thu_Name,'0')) as Thu_Name,Sum(Cast(Isnull(Purchase_Qty,'0')as float)) as Purchase_Qty,\n"
                        + "Sum(Cast(Isnull(Sales_Qty,'0')as float)) as Sales_Qty,\n"
                        + "Sum(Cast(Isnull(PurchaseRtn_Qty,'0')as float)) as PurchaseRtn_Qty,\n"
                        + "Sum(Cast(Isnull(SalesReturn_Qty,'0')as float)) as SalesReturn_Qty,\n"
                        + "Sum(Cast(Isnull(Damage_Qty,'0')as float)) as Damage_Qty,\n"
                        + "Sum(Cast(Isnull(BookingQty,'0')as float)) as BookingQty,\n"
                        + "Sum(Cast(Isnull(Purchase_Total,'0')as float)) as Purchase_Total,\n"
                        + "Sum(Cast(Isnull(Sales_Total,'0')as float)) as Sales_Total,\n"
                        + "Sum(Cast(Isnull(PurchaseRtn_Total,'0')as float)) as PurchaseRtn_Total,\n"
                        + "Sum(Cast(Isnull(SalesRetutn_Total,'0')as float)) as SalesRetutn_Total,\n"
                        + "Sum(Cast(Isnull(Damage_Total,'0')as float)) as Damage_Total,\n"
                        + "Sum(Cast(Isnull(BookingTotal,'0')as float)) as BookingTotal,\n"
                        + "(((Sum(Cast(Isnull(Sales_Total,'0')as float))+Sum(Cast(Isnull(BookingTotal,'0')as float)))-Sum(Cast(Isnull(SalesRetutn_Total,'0')as float)))-(Sum(Cast(Isnull(Purchase_Total,'0')as float))-Sum(Cast(Isnull(PurchaseRtn_Total,'0')as float))))-Sum(Cast(Isnull(Damage_Total,'0')as float)) as Profit"
                        + " from vw_Temple_Stockview group by MONTH(Date),YEAR(Date),Thu_Id order by  MONTH(Date),YEAR(Date),Thu_Id ";

            } else if (Chooseid.matches("3")) {
                // Id 3: the same per-row data and profit as id 0, ordered by BillNo and then
                // Thu_Id, so items within one bill come out in id order.
                sql = " select Date,Thu_Name,Purchase_Qty,Sales_Qty,PurchaseRtn_Qty,SalesReturn_Qty,Damage_Qty,BookingQty,Purchase_Total,Sales_Total,PurchaseRtn_Total,SalesRetutn_Total,Damage_Total,BookingTotal,"
                        + "(((Sales_Total+BookingTotal)-SalesRetutn_Total)-(Purchase_Total-PurchaseRtn_Total))-Damage_Total as Profit from vw_Temple_Stockview order by BillNo,Thu_Id";
            } else if (Chooseid.matches("4")) {
                // Id 4: one row per day with all items added together. The name column still shows
                // Max(Thu_Name), the greatest name in that day's group.
                sql = "select Max(Isnull(Date,'0')) as Date,max(Isnull(Thu_Name,'0')) as Thu_Name,Sum(Cast(Isnull(Purchase_Qty,'0')as float)) as Purchase_Qty,\n"
                        + "Sum(Cast(Isnull(Sales_Qty,'0')as float)) as Sales_Qty,\n"
                        + "Sum(Cast(Isnull(PurchaseRtn_Qty,'0')as float)) as PurchaseRtn_Qty,\n"
                        + "Sum(Cast(Isnull(SalesReturn_Qty,'0')as float)) as SalesReturn_Qty,\n"
                        + "Sum(Cast(Isnull(Damage_Qty,'0')as float)) as Damage_Qty,\n"
                        + "Sum(Cast(Isnull(BookingQty,'0')as float)) as BookingQty,\n"
                        + "Sum(Cast(Isnull(Purchase_Total,'0')as float)) as Purchase_Total,\n"
                        + "Sum(Cast(Isnull(Sales_Total,'0')as float)) as Sales_Total,\n"
                        + "Sum(Cast(Isnull(PurchaseRtn_Total,'0')as float)) as PurchaseRtn_Total,\n"
                        + "Sum(Cast(Isnull(SalesRetutn_Total,'0')as float)) as SalesRetutn_Total,\n"
                        + "Sum(Cast(Isnull(Damage_Total,'0')as float)) as Damage_Total,\n"
                        + "Sum(Cast(Isnull(BookingTotal,'0')as float)) as BookingTotal,\n"
                        + "(((Sum(Cast(Isnull(Sales_Total,'0')as float))+Sum(Cast(Isnull(BookingTotal,'0')as float)))-Sum(Cast(Isnull(SalesRetutn_Total,'0')as float)))-(Sum(Cast(Isnull(Purchase_Total,'0')as float))-Sum(Cast(Isnull(PurchaseRtn_Total,'0')as float))))-Sum(Cast(Isnull(Damage_Total,'0')as float)) as Profit from vw_Temple_Stockview group by Date order by  Date asc";
            } else if (Chooseid.matches("5")) {
                // Id 5: one row per month and year across all items, sorted by month number and
                // then year.
                sql = "select Max(Isnull(Date,'0')) as Date,max(Isnull(Thu_Name,'0')) as Thu_Name,Sum(Cast(Isnull(Purchase_Qty,'0')as float)) as Purchase_Qty,\n"
                        + "Sum(Cast(Isnull(Sales_Qty,'0')as float)) as Sales_Qty,\n"
                        + "Sum(Cast(Isnull(PurchaseRtn_Qty,'0')as float)) as PurchaseRtn_Qty,\n"
                        + "Sum(Cast(Isnull(SalesReturn_Qty,'0')as float)) as SalesReturn_Qty,\n"
                        + "Sum(Cast(Isnull(Damage_Qty,'0')as float)) as Damage_Qty,\n"
                        + "Sum(Cast(Isnull(BookingQty,'0')as float)) as BookingQty,\n"
                        + "Sum(Cast(Isnull(Purchase_Total,'0')as float)) as Purchase_Total,\n"
                        + "Sum(Cast(Isnull(Sales_Total,'0')as float)) as Sales_Total,\n"
                        + "Sum(Cast(Isnull(PurchaseRtn_Total,'0')as float)) as PurchaseRtn_Total,\n"
                        + "Sum(Cast(Isnull(SalesRetutn_Total,'0')as float)) as SalesRetutn_Total,\n"
                        + "Sum(Cast(Isnull(Damage_Total,'0')as float)) as Damage_Total,\n"
                        + "Sum(Cast(Isnull(BookingTotal,'0')as float)) as BookingTotal,\n"
                        + "(((Sum(Cast(Isnull(Sales_Total,'0')as float))+Sum(Cast(Isnull(BookingTotal,'0')as float)))-Sum(Cast(Isnull(SalesRetutn_Total,'0')as float)))-(Sum(Cast(Isnull(Purchase_Total,'0')as float))-Sum(Cast(Isnull(PurchaseRtn_Total,'0')as float))))-Sum(Cast(Isnull(Damage_Total,'0')as float)) as Profit from vw_Temple_Stockview group by MONTH(Date),YEAR(Date) order by  MONTH(Date),YEAR(Date) ";

            }

            System.out.println("sql" + sql);

            // The result set is read column by column below, so the select-list order here decides
            // which header sits over which value.
            ResultSet rs = con.stmt.executeQuery(sql);
            DefaultTableModel dm = (DefaultTableModel) tbl_StockRpt.getModel();
            int tbl_rowCount = dm.getRowCount();

            // Rows are removed from the last index down so that each removal leaves the indices of
            // the rows still to be removed unchanged.
            for (int i = tbl_rowCount - 1; i >= 0; i--) {
                dm.removeRow(i);
            }
            ResultSetMetaData md = rs.getMetaData();
            int cols = md.getColumnCount();
            // Header list built to match the row layout: "Slno" for the generated serial number,
            // then one label per query column in select order, 16 names in all.
            Vector<String> columnNames = new Vector<String>();
            //Adding slno field name to vector object
            columnNames.add("Slno");

            columnNames.add("\u0d24\u0d40\u0d2f\u0d24\u0d3f");
            columnNames.add("\u0d09\u0d7d\u0d2a\u0d4d\u0d2a\u0d28\u0d4d\u0d28\u0d02");
            columnNames.add("\u0d35\u0d3e\u0d19\u0d4d\u0d19\u0d3f\u0d2f \u0d0e\u0d23\u0d4d\u0d23\u0d02");
            columnNames.add("\u0d35\u0d3f\u0d7d\u0d2a\u0d4d\u0d2a\u0d28 \u0d0e\u0d23\u0d4d\u0d23\u0d02");
            columnNames.add("\u0d35\u0d3e\u0d19\u0d4d\u0d19\u0d7d \u0d2e\u0d1f\u0d15\u0d4d\u0d15\u0d7d \u0d0e\u0d23\u0d4d\u0d23\u0d02");
            columnNames.add("\u0d35\u0d3f\u0d7d\u0d2a\u0d4d\u0d2a\u0d28 \u0d2e\u0d1f\u0d15\u0d4d\u0d15\u0d7d \u0d0e\u0d23\u0d4d\u0d23\u0d02");
            columnNames.add("\u0d39\u0d3e\u0d28\u0d3f \u0d0e\u0d23\u0d4d\u0d23\u0d02");
            columnNames.add("\u0d2c\u0d41\u0d15\u0d4d\u0d15\u0d3f\u0d02\u0d17\u0d4d \u0d0e\u0d23\u0d4d\u0d23\u0d02");
            columnNames.add("\u0d35\u0d3e\u0d19\u0d4d\u0d19\u0d3f\u0d2f \u0d24\u0d41\u0d15");
            columnNames.add("\u0d35\u0d3f\u0d7d\u0d2a\u0d4d\u0d2a\u0d28 \u0d24\u0d41\u0d15");
            columnNames.add("\u0d35\u0d3e\u0d19\u0d4d\u0d19\u0d7d \u0d2e\u0d1f\u0d15\u0d4d\u0d15\u0d7d \u0d24\u0d41\u0d15");
            columnNames.add("\u0d35\u0d3f\u0d7d\u0d2a\u0d4d\u0d2a\u0d28 \u0d2e\u0d1f\u0d15\u0d4d\u0d15\u0d7d \u0d24\u0d41\u0d15");
            columnNames.add("\u0d39\u0d3e\u0d28\u0d3f \u0d24\u0d41\u0d15");
            columnNames.add("\u0d2c\u0d41\u0d15\u0d4d\u0d15\u0d3f\u0d02\u0d17\u0d4d \u0d24\u0d41\u0d15");
            columnNames.add("\u0d06\u0d26\u0d3e\u0d2f\u0d02");
            rowCount = 1;
            Vector<Vector<Object>> data = new Vector<Vector<Object>>();

            while (rs.next()) {
                // Each row holds the serial number and then every query column as a String; the
                // summing method later parses these strings back into floats.
                Vector row = new Vector<Object>(cols);

                //First time slno field add value
                row.addElement(rowCount);

                //Adding remaining field data
                for (int i = 1; i <= cols; i++) {
                    row.addElement(rs.getString(i));

                }
                data.add(row);
                rowCount++;
            }
            // setDataVector swaps both the rows and the headers, which makes the table rebuild its
            // columns. Renderers, header styling and widths set before this call would be lost, so
            // they are all applied after it.
            dm.setDataVector(data, columnNames);
            rowCount = 1;
            // The cell font replaces the smaller one set in initComponents and is reapplied on
            // each load.
            tbl_StockRpt.setFont(new Font("AnjaliNewLipi", Font.PLAIN, 15));
            DefaultTableCellRenderer rightRenderer = new DefaultTableCellRenderer();
            rightRenderer.setHorizontalAlignment(DefaultTableCellRenderer.RIGHT);

            // One right-aligned renderer is shared by columns 1 and 3 to 9; column 2 (name) and
            // column 0 keep the default left-aligned renderer.
            tbl_StockRpt.getColumnModel().getColumn(4).setCellRenderer(rightRenderer);
            tbl_StockRpt.getColumnModel().getColumn(5).setCellRenderer(rightRenderer);
            tbl_StockRpt.getColumnModel().getColumn(6).setCellRenderer(rightRenderer);
            tbl_StockRpt.getColumnModel().getColumn(7).setCellRenderer(rightRenderer);
            tbl_StockRpt.getColumnModel().getColumn(8).setCellRenderer(rightRenderer);

            tbl_StockRpt.getColumnModel().getColumn(3).setCellRenderer(rightRenderer);
            tbl_StockRpt.getColumnModel().getColumn(4).setCellRenderer(rightRenderer);
            tbl_StockRpt.getColumnModel().getColumn(5).setCellRenderer(rightRenderer);
            tbl_StockRpt.getColumnModel().getColumn(6).setCellRenderer(rightRenderer);
            tbl_StockRpt.getColumnModel().getColumn(7).setCellRenderer(rightRenderer);
            tbl_StockRpt.getColumnModel().getColumn(8).setCellRenderer(rightRenderer);
            tbl_StockRpt.getColumnModel().getColumn(1).setCellRenderer(rightRenderer);
            tbl_StockRpt.getColumnModel().getColumn(9).setCellRenderer(rightRenderer);

            // Reapplied because the rebuilt column model carries fresh header settings.
            BrasaTra_2.setNewTableHead(tbl_StockRpt);
            BrasaTra_2.HeaderRenderer_Align(tbl_StockRpt);

            // Caps keep the serial number column at 40 pixels and the date column at 80, leaving
            // the width to the other columns.
            tbl_StockRpt.getColumnModel().getColumn(0).setMaxWidth(40);
            tbl_StockRpt.getColumnModel().getColumn(1).setMaxWidth(80);

            // Must run after setDataVector and only once per load, because it appends the totals
            // row to the same table.
            GetSum();
        } catch (Exception ex) {
            // A failed query or parse shows the message only; the table keeps whatever state it
            // reached.
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Fills the quantity tab: Slno plus nine query columns (date, name, six quantities, quantity
     * profit). It builds its SQL in sql1, so it does not touch the sql text used for the amounts
     * tab.
     */
    private void Report_Qty() {
        try {
            String Chooseid = "";
            ComboItem Choose = (ComboItem) cbo_Choose.getSelectedItem();
            if (Chooseid != null) {
                Chooseid = Choose.getid();
            }
            System.out.println("123456");
            if (Chooseid.matches("0")) {

                // Id 0: per-row quantities, with net movement computed as (sales + booking − sales
                // return) − (purchase − purchase return) − damage, nulls counted as 0. Example:
                // sales 10, booking 2, sales return 1, purchase 15, purchase return 3, damage 1
                // gives (12 − 1) − 12 − 1 = −2.
                sql1 = "select Date,Thu_Name,Purchase_Qty,Sales_Qty,PurchaseRtn_Qty,SalesReturn_Qty,Damage_Qty,BookingQty ,(((Cast(Isnull(Sales_Qty,'0')as float)+Cast(Isnull(BookingQty,'0')as float))-Cast(Isnull(SalesReturn_Qty,'0')as float))-(Cast(Isnull(Purchase_Qty,'0')as float)-Cast(Isnull(PurchaseRtn_Qty,'0')as float)))-Cast(Isnull(Damage_Qty,'0')as float) as Profit"
                        + " from vw_Temple_Stockview order by BillNo ";

            } else if (Chooseid.matches("1")) {
                // Id 1: quantities summed per day per item, using the same formula over the group
                // sums.
                sql1 = "select Max(Isnull(Date,'0')) as Date,max(Isnull(Thu_Name,'0')) as Thu_Name,Sum(Cast(Isnull(Purchase_Qty,'0')as float)) as Purchase_Qty,\n"
                        + "Sum(Cast(Isnull(Sales_Qty,'0')as float)) as Sales_Qty,\n"
                        + "Sum(Cast(Isnull(PurchaseRtn_Qty,'0')as float)) as PurchaseRtn_Qty,\n"
                        + "Sum(Cast(Isnull(SalesReturn_Qty,'0')as float)) as SalesReturn_Qty,\n"
                        + "Sum(Cast(Isnull(Damage_Qty,'0')as float)) as Damage_Qty,\n"
                        + "Sum(Cast(Isnull(BookingQty,'0')as float)) as BookingQty\n"
                        + ",(((Sum(Cast(Isnull(Sales_Qty,'0')as float))+Sum(Cast(Isnull(BookingQty,'0')as float)))-Sum(Cast(Isnull(SalesReturn_Qty,'0')as float)))-(Sum(Cast(Isnull(Purchase_Qty,'0')as float))-Sum(Cast(Isnull(PurchaseRtn_Qty,'0')as float))))-Sum(Cast(Isnull(Damage_Qty,'0')as float)) as Profit from vw_Temple_Stockview group by Date,Thu_Id order by  Date,Thu_Id asc";

            } else if (Chooseid.matches("2")) {

                // Id 2: quantities summed per month, year and item, sorted by month number and
                // then year.
                sql1 = "select Max(Isnull(Date,'0')) as Date,max(Isnull(Thu_Name,'0')) as Thu_Name,Sum(Cast(Isnull(Purchase_Qty,'0')as float)) as Purchase_Qty,\n"
                        + "Sum(Cast(Isnull(Sales_Qty,'0')as float)) as Sales_Qty,\n"
                        + "Sum(Cast(Isnull(PurchaseRtn_Qty,'0')as float)) as PurchaseRtn_Qty,\n"
                        + "Sum(Cast(Isnull(SalesReturn_Qty,'0')as float)) as SalesReturn_Qty,\n"
                        + "Sum(Cast(Isnull(Damage_Qty,'0')as float)) as Damage_Qty,\n"
                        + "Sum(Cast(Isnull(BookingQty,'0')as float)) as BookingQty\n"
                        + ",(((Sum(Cast(Isnull(Sales_Qty,'0')as float))+Sum(Cast(Isnull(BookingQty,'0')as float)))-Sum(Cast(Isnull(SalesReturn_Qty,'0')as float)))-(Sum(Cast(Isnull(Purchase_Qty,'0')as float))-Sum(Cast(Isnull(PurchaseRtn_Qty,'0')as float))))-Sum(Cast(Isnull(Damage_Qty,'0')as float)) as Profit from vw_Temple_Stockview group by MONTH(Date),YEAR(Date),Thu_Id order by  MONTH(Date),YEAR(Date),Thu_Id ";

            } else if (Chooseid.matches("3")) {
                // Id 3: per-row quantities like id 0, ordered by BillNo and then Thu_Id.
                sql1 = " select Date,Thu_Name,Purchase_Qty,Sales_Qty,PurchaseRtn_Qty,SalesReturn_Qty,Damage_Qty,BookingQty ,"
                        + "(((Cast(Isnull(Sales_Qty,'0')as float)+Cast(Isnull(BookingQty,'0')as float))-Cast(Isnull(SalesReturn_Qty,'0')as float))-(Cast(Isnull(Purchase_Qty,'0')as float)-Cast(Isnull(PurchaseRtn_Qty,'0')as float)))-Cast(Isnull(Damage_Qty,'0')as float) as Profit from vw_Temple_Stockview order by BillNo,Thu_Id";

            } else if (Chooseid.matches("4")) {
                // Id 4: one row per day across all items; the name column is a literal empty
                // string because no single item describes the group.
                sql1 = "select Max(Isnull(Date,'0')) as Date,'' as Thu_Name,Sum(Cast(Isnull(Purchase_Qty,'0')as float)) as Purchase_Qty,\n"
                        + "Sum(Cast(Isnull(Sales_Qty,'0')as float)) as Sales_Qty,\n"
                        + "Sum(Cast(Isnull(PurchaseRtn_Qty,'0')as float)) as PurchaseRtn_Qty,\n"
                        + "Sum(Cast(Isnull(SalesReturn_Qty,'0')as float)) as SalesReturn_Qty,\n"
                        + "Sum(Cast(Isnull(Damage_Qty,'0')as float)) as Damage_Qty,\n"
                        + "Sum(Cast(Isnull(BookingQty,'0')as float)) as BookingQty\n"
                        + ",(((Sum(Cast(Isnull(Sales_Qty,'0')as float))+Sum(Cast(Isnull(BookingQty,'0')as float)))-Sum(Cast(Isnull(SalesReturn_Qty,'0')as float)))-(Sum(Cast(Isnull(Purchase_Qty,'0')as float))-Sum(Cast(Isnull(PurchaseRtn_Qty,'0')as float))))-Sum(Cast(Isnull(Damage_Qty,'0')as float)) as Profit from vw_Temple_Stockview group by Date order by  Date asc";
            } else if (Chooseid.matches("5")) {
                System.out.println("month");
                // Id 5: one row per month and year across all items, with an empty name column.
                sql1 = "select Max(Isnull(Date,'0')) as Date,'' as Thu_Name,Sum(Cast(Isnull(Purchase_Qty,'0')as float)) as Purchase_Qty,\n"
                        + "Sum(Cast(Isnull(Sales_Qty,'0')as float)) as Sales_Qty,\n"
                        + "Sum(Cast(Isnull(PurchaseRtn_Qty,'0')as float)) as PurchaseRtn_Qty,\n"
                        + "Sum(Cast(Isnull(SalesReturn_Qty,'0')as float)) as SalesReturn_Qty,\n"
                        + "Sum(Cast(Isnull(Damage_Qty,'0')as float)) as Damage_Qty,\n"
                        + "Sum(Cast(Isnull(BookingQty,'0')as float)) as BookingQty\n"
                        + ",(((Sum(Cast(Isnull(Sales_Qty,'0')as float))+Sum(Cast(Isnull(BookingQty,'0')as float)))-Sum(Cast(Isnull(SalesReturn_Qty,'0')as float)))-(Sum(Cast(Isnull(Purchase_Qty,'0')as float))-Sum(Cast(Isnull(PurchaseRtn_Qty,'0')as float))))-Sum(Cast(Isnull(Damage_Qty,'0')as float)) as Profit from vw_Temple_Stockview group by MONTH(Date),YEAR(Date) order by  MONTH(Date),YEAR(Date) ";
            }
            System.out.println("sql qty - " + sql1);

            // The nine select-list columns line up one to one with the nine headers after Slno
            // below.
            ResultSet rs = con.stmt.executeQuery(sql1);
            DefaultTableModel dm = (DefaultTableModel) tbl_Stock_Qty_Rpt.getModel();
            int tbl_rowCount = dm.getRowCount();

            for (int i = tbl_rowCount - 1; i >= 0; i--) {
                dm.removeRow(i);
            }
            ResultSetMetaData md = rs.getMetaData();
            int cols = md.getColumnCount();
            // Ten names in all, Slno and then one label per query column; the last label, over the
            // net-quantity column, differs from the amounts tab's last label.
            Vector<String> columnNames = new Vector<String>();
            //Adding slno field name to vector object
            columnNames.add("Slno");

            columnNames.add("\u0d24\u0d40\u0d2f\u0d24\u0d3f");
            columnNames.add("\u0d09\u0d7d\u0d2a\u0d4d\u0d2a\u0d28\u0d4d\u0d28\u0d02");
            columnNames.add("\u0d35\u0d3e\u0d19\u0d4d\u0d19\u0d3f\u0d2f \u0d0e\u0d23\u0d4d\u0d23\u0d02");
            columnNames.add("\u0d35\u0d3f\u0d7d\u0d2a\u0d4d\u0d2a\u0d28 \u0d0e\u0d23\u0d4d\u0d23\u0d02");
            columnNames.add("\u0d35\u0d3e\u0d19\u0d4d\u0d19\u0d7d \u0d2e\u0d1f\u0d15\u0d4d\u0d15\u0d7d \u0d0e\u0d23\u0d4d\u0d23\u0d02");
            columnNames.add("\u0d35\u0d3f\u0d7d\u0d2a\u0d4d\u0d2a\u0d28 \u0d2e\u0d1f\u0d15\u0d4d\u0d15\u0d7d \u0d0e\u0d23\u0d4d\u0d23\u0d02");
            columnNames.add("\u0d39\u0d3e\u0d28\u0d3f \u0d0e\u0d23\u0d4d\u0d23\u0d02");
            columnNames.add("\u0d2c\u0d41\u0d15\u0d4d\u0d15\u0d3f\u0d02\u0d17\u0d4d \u0d0e\u0d23\u0d4d\u0d23\u0d02");
            columnNames.add(" \u0d2e\u0d3f\u0d1a\u0d4d\u0d1a\u0d02");

            rowCount = 1;
            Vector<Vector<Object>> data = new Vector<Vector<Object>>();

            while (rs.next()) {
                // Same row building as the amounts tab: serial number first, then each column as a
                // String.
                Vector row = new Vector<Object>(cols);

                //First time slno field add value
                row.addElement(rowCount);

                //Adding remaining field data
                for (int i = 1; i <= cols; i++) {
                    row.addElement(rs.getString(i));

                }
                data.add(row);
                rowCount++;
            }
            // Rebuilds the quantity table's columns, so the styling below has to follow this call.
            dm.setDataVector(data, columnNames);
            rowCount = 1;
            tbl_Stock_Qty_Rpt.setFont(new Font("AnjaliNewLipi", Font.PLAIN, 15));
            DefaultTableCellRenderer rightRenderer = new DefaultTableCellRenderer();
            rightRenderer.setHorizontalAlignment(DefaultTableCellRenderer.RIGHT);

            // Here only columns 4 to 9 are right-aligned; columns 0 to 3, including the first
            // quantity column, keep the default renderer.
            tbl_Stock_Qty_Rpt.getColumnModel().getColumn(4).setCellRenderer(rightRenderer);
            tbl_Stock_Qty_Rpt.getColumnModel().getColumn(5).setCellRenderer(rightRenderer);
            tbl_Stock_Qty_Rpt.getColumnModel().getColumn(6).setCellRenderer(rightRenderer);
            tbl_Stock_Qty_Rpt.getColumnModel().getColumn(7).setCellRenderer(rightRenderer);
            tbl_Stock_Qty_Rpt.getColumnModel().getColumn(8).setCellRenderer(rightRenderer);
            tbl_Stock_Qty_Rpt.getColumnModel().getColumn(9).setCellRenderer(rightRenderer);

            BrasaTra_2.setNewTableHead(tbl_Stock_Qty_Rpt);
            BrasaTra_2.HeaderRenderer_Align(tbl_Stock_Qty_Rpt);

            tbl_Stock_Qty_Rpt.getColumnModel().getColumn(0).setMaxWidth(40);
            tbl_Stock_Qty_Rpt.getColumnModel().getColumn(1).setMaxWidth(80);

            // Appends the quantity totals row; like GetSum it must run once, straight after the
            // rows are loaded.
            GetSum_Qty();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Adds up columns 3 to 9 of every row in the quantity table by parsing each cell's string,
     * then appends one totals row. With no result rows the loop is skipped and a row of zeros is
     * added. A null cell makes toString throw; the exception is caught and shown, and no totals
     * row is added.
     */
    public void GetSum_Qty() {
        try {
            // The accumulators are fields, so they are zeroed on each call; otherwise a reload
            // would add onto the previous totals.
            Profit_Qty = 0;
            Purchase_Qty = 0;
            Sales_Qty = 0;
            PurchaseRtn_Qty = 0;
            SalesRetutn_Qty = 0;
            Damage_Qty = 0;
            Booking_Qty = 0;
            Profit_Total = 0;
            // The loop reads every current row, so calling this again on a table that already has
            // its totals row would count that row as data.
            for (int i = 0; i < tbl_Stock_Qty_Rpt.getRowCount(); i++) {

                System.out.println("111");

                // Cells hold strings such as "12.0" from getString on the float columns, and
                // Float.parseFloat turns them back into numbers, here 12.0.
                Purchase_Qty += Float.parseFloat(tbl_Stock_Qty_Rpt.getValueAt(i, Purchase_Qty_Field).toString());
                Sales_Qty += Float.parseFloat(tbl_Stock_Qty_Rpt.getValueAt(i, Sales_Qty_Field).toString());
                PurchaseRtn_Qty += Float.parseFloat(tbl_Stock_Qty_Rpt.getValueAt(i, PurchaseRtn_Qty_Field).toString());
                SalesRetutn_Qty += Float.parseFloat(tbl_Stock_Qty_Rpt.getValueAt(i, SalesReturn_Qty_Field).toString());
                Damage_Qty += Float.parseFloat(tbl_Stock_Qty_Rpt.getValueAt(i, Damage_Qty_Field).toString());
                Booking_Qty += Float.parseFloat(tbl_Stock_Qty_Rpt.getValueAt(i, BookingQty_Field).toString());
                System.out.println("333");
                // The quantity table's last column is summed into the shared Profit_Total field,
                // which GetSum also uses.
                Profit_Total += Float.parseFloat(tbl_Stock_Qty_Rpt.getValueAt(i, Profit_Field).toString());
                System.out.println("222");

            }
            DefaultTableModel dm = (DefaultTableModel) tbl_Stock_Qty_Rpt.getModel();

            // Totals row layout: "-" in the Slno and date columns, a label in the name column,
            // then the seven sums in columns 3 to 9, stored as Float objects, so they are shown as
            // text such as 62.0.
            dm.addRow(new Object[]{"-", "-", "\u0d06\u0d15\u0d46 : ", Purchase_Qty, Sales_Qty, PurchaseRtn_Qty, SalesRetutn_Qty, Damage_Qty, Booking_Qty, Profit_Total});

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Fills the amounts tab: Slno plus nine query columns (date, name, six amounts, profit). It
     * reuses the sql field and tbl_StockRpt, so whatever Report loaded there is replaced.
     */
    private void Report_Total() {
        try {
            String Chooseid = "";
            ComboItem Choose = (ComboItem) cbo_Choose.getSelectedItem();
            if (Chooseid != null) {
                Chooseid = Choose.getid();
            }
            System.out.println("123456");
            if (Chooseid.matches("0")) {

                // Id 0: per-row amounts with profit = (sales + booking − sales return) − (purchase
                // − purchase return) − damage. Example: sales 200, booking 50, sales return 20,
                // purchase 120, purchase return 10, damage 5 gives 230 − 110 − 5 = 115. The raw
                // columns have no Isnull here, so a null amount gives a null profit.
                sql = "select Date,Thu_Name,Purchase_Total,Sales_Total,PurchaseRtn_Total,SalesRetutn_Total,Damage_Total,BookingTotal,"
                        + "(((Sales_Total+BookingTotal)-SalesRetutn_Total)-(Purchase_Total-PurchaseRtn_Total))-Damage_Total as Profit from vw_Temple_Stockview order by BillNo ";

            } else if (Chooseid.matches("1")) {
                // Id 1: amounts summed per day per item, with nulls counted as 0 through Isnull
                // and the cast to float.
                sql = "select Max(Isnull(Date,'0')) as Date,max(Isnull(Thu_Name,'0')) as Thu_Name,Sum(Cast(Isnull(Purchase_Total,'0')as float)) as Purchase_Total,\n"
                        + "Sum(Cast(Isnull(Sales_Total,'0')as float)) as Sales_Total,\n"
                        + "Sum(Cast(Isnull(PurchaseRtn_Total,'0')as float)) as PurchaseRtn_Total,\n"
                        + "Sum(Cast(Isnull(SalesRetutn_Total,'0')as float)) as SalesRetutn_Total,\n"
                        + "Sum(Cast(Isnull(Damage_Total,'0')as float)) as Damage_Total,\n"
                        + "Sum(Cast(Isnull(BookingTotal,'0')as float)) as BookingTotal,\n"
                        + "(((Sum(Cast(Isnull(Sales_Total,'0')as float))+Sum(Cast(Isnull(BookingTotal,'0')as float)))-Sum(Cast(Isnull(SalesRetutn_Total,'0')as float)))-(Sum(Cast(Isnull(Purchase_Total,'0')as float))-Sum(Cast(Isnull(PurchaseRtn_Total,'0')as float))))-Sum(Cast(Isnull(Damage_Total,'0')as float)) as Profit from vw_Temple_Stockview group by Date,Thu_Id order by  Date,Thu_Id asc";

            } else if (Chooseid.matches("2")) {
                // Id 2: amounts summed per month, year and item, sorted by month number, then
                // year, then item.
                sql = "select Max(Isnull(Date,'0')) as Date,max(Isnull(Thu_Name,'0')) as Thu_Name,Sum(Cast(Isnull(Purchase_Total,'0')as float)) as Purchase_Total,\n"
                        + "Sum(Cast(Isnull(Sales_Total,'0')as float)) as Sales_Total,\n"
                        + "Sum(Cast(Isnull(PurchaseRtn_Total,'0')as float)) as PurchaseRtn_Total,\n"
                        + "Sum(Cast(Isnull(SalesRetutn_Total,'0')as float)) as SalesRetutn_Total,\n"
                        + "Sum(Cast(Isnull(Damage_Total,'0')as float)) as Damage_Total,\n"
                        + "Sum(Cast(Isnull(BookingTotal,'0')as float)) as BookingTotal,\n"
                        + "(((Sum(Cast(Isnull(Sales_Total,'0')as float))+Sum(Cast(Isnull(BookingTotal,'0')as float)))-Sum(Cast(Isnull(SalesRetutn_Total,'0')as float)))-(Sum(Cast(Isnull(Purchase_Total,'0')as float))-Sum(Cast(Isnull(PurchaseRtn_Total,'0')as float))))-Sum(Cast(Isnull(Damage_Total,'0')as float)) as Profit from vw_Temple_Stockview group by MONTH(Date),YEAR(Date),Thu_Id order by  MONTH(Date),YEAR(Date),Thu_Id ";

            } else if (Chooseid.matches("3")) {
                // Id 3: per-row amounts like id 0, ordered by BillNo and then Thu_Id.
                sql = " select Date,Thu_Name,Purchase_Total,Sales_Total,PurchaseRtn_Total,SalesRetutn_Total,Damage_Total,BookingTotal,"
                        + "(((Sales_Total+BookingTotal)-SalesRetutn_Total)-(Purchase_Total-PurchaseRtn_Total))-Damage_Total as Profit from vw_Temple_Stockview order by BillNo,Thu_Id";

            } else if (Chooseid.matches("4")) {
                // Id 4: one row per day across all items, with an empty name column.
                sql = "select Max(Isnull(Date,'0')) as Date,''  as Thu_Name,Sum(Cast(Isnull(Purchase_Total,'0')as float)) as Purchase_Total,\n"
                        + "Sum(Cast(Isnull(Sales_Total,'0')as float)) as Sales_Total,\n"
                        + "Sum(Cast(Isnull(PurchaseRtn_Total,'0')as float)) as PurchaseRtn_Total,\n"
                        + "Sum(Cast(Isnull(SalesRetutn_Total,'0')as float)) as SalesRetutn_Total,\n"
                        + "Sum(Cast(Isnull(Damage_Total,'0')as float)) as Damage_Total,\n"
                        + "Sum(Cast(Isnull(BookingTotal,'0')as float)) as BookingTotal,\n"
                        + "(((Sum(Cast(Isnull(Sales_Total,'0')as float))+Sum(Cast(Isnull(BookingTotal,'0')as float)))-Sum(Cast(Isnull(SalesRetutn_Total,'0')as float)))-(Sum(Cast(Isnull(Purchase_Total,'0')as float))-Sum(Cast(Isnull(PurchaseRtn_Total,'0')as float))))-Sum(Cast(Isnull(Damage_Total,'0')as float)) as Profit from vw_Temple_Stockview group by Date order by  Date asc";
            } else if (Chooseid.matches("5")) {
                // Id 5: one row per month and year across all items, with an empty name column.
                sql = "select Max(Isnull(Date,'0')) as Date,'' as Thu_Name,Sum(Cast(Isnull(Purchase_Total,'0')as float)) as Purchase_Total,\n"
                        + "Sum(Cast(Isnull(Sales_Total,'0')as float)) as Sales_Total,\n"
                        + "Sum(Cast(Isnull(PurchaseRtn_Total,'0')as float)) as PurchaseRtn_Total,\n"
                        + "Sum(Cast(Isnull(SalesRetutn_Total,'0')as float)) as SalesRetutn_Total,\n"
                        + "Sum(Cast(Isnull(Damage_Total,'0')as float)) as Damage_Total,\n"
                        + "Sum(Cast(Isnull(BookingTotal,'0')as float)) as BookingTotal,\n"
                        + "(((Sum(Cast(Isnull(Sales_Total,'0')as float))+Sum(Cast(Isnull(BookingTotal,'0')as float)))-Sum(Cast(Isnull(SalesRetutn_Total,'0')as float)))-(Sum(Cast(Isnull(Purchase_Total,'0')as float))-Sum(Cast(Isnull(PurchaseRtn_Total,'0')as float))))-Sum(Cast(Isnull(Damage_Total,'0')as float)) as Profit from vw_Temple_Stockview group by MONTH(Date),YEAR(Date) order by  MONTH(Date),YEAR(Date) ";
            }
            System.out.println("sql" + sql);

            // The nine select-list columns line up with the nine headers after Slno and with the
            // *_Total_Field indices GetSum reads.
            ResultSet rs = con.stmt.executeQuery(sql);
            DefaultTableModel dm = (DefaultTableModel) tbl_StockRpt.getModel();
            int tbl_rowCount = dm.getRowCount();

            // Removal runs from the end so that the indices of the rows still to be removed stay
            // valid.
            for (int i = tbl_rowCount - 1; i >= 0; i--) {
                dm.removeRow(i);
            }
            ResultSetMetaData md = rs.getMetaData();
            int cols = md.getColumnCount();
            // Ten names in all: Slno, then labels in the same order as the select list.
            Vector<String> columnNames = new Vector<String>();
            //Adding slno field name to vector object
            columnNames.add("Slno");

            columnNames.add("\u0d24\u0d40\u0d2f\u0d24\u0d3f");
            columnNames.add("\u0d09\u0d7d\u0d2a\u0d4d\u0d2a\u0d28\u0d4d\u0d28\u0d02");
            columnNames.add("\u0d35\u0d3e\u0d19\u0d4d\u0d19\u0d3f\u0d2f \u0d24\u0d41\u0d15");
            columnNames.add("\u0d35\u0d3f\u0d7d\u0d2a\u0d4d\u0d2a\u0d28 \u0d24\u0d41\u0d15");
            columnNames.add("\u0d35\u0d3e\u0d19\u0d4d\u0d19\u0d7d \u0d2e\u0d1f\u0d15\u0d4d\u0d15\u0d7d \u0d24\u0d41\u0d15");
            columnNames.add("\u0d35\u0d3f\u0d7d\u0d2a\u0d4d\u0d2a\u0d28 \u0d2e\u0d1f\u0d15\u0d4d\u0d15\u0d7d \u0d24\u0d41\u0d15");
            columnNames.add("\u0d39\u0d3e\u0d28\u0d3f \u0d24\u0d41\u0d15");
            columnNames.add("\u0d2c\u0d41\u0d15\u0d4d\u0d15\u0d3f\u0d02\u0d17\u0d4d \u0d24\u0d41\u0d15");
            columnNames.add("\u0d06\u0d26\u0d3e\u0d2f\u0d02");
            rowCount = 1;
            Vector<Vector<Object>> data = new Vector<Vector<Object>>();

            while (rs.next()) {
                // Serial number first, then every column as a String.
                Vector row = new Vector<Object>(cols);

                //First time slno field add value
                row.addElement(rowCount);

                //Adding remaining field data
                for (int i = 1; i <= cols; i++) {
                    row.addElement(rs.getString(i));

                }
                data.add(row);
                rowCount++;
            }
            // Rebuilds the amounts table's columns; everything that styles the columns follows
            // this call.
            dm.setDataVector(data, columnNames);
            rowCount = 1;
            tbl_StockRpt.setFont(new Font("AnjaliNewLipi", Font.PLAIN, 15));
            DefaultTableCellRenderer rightRenderer = new DefaultTableCellRenderer();
            rightRenderer.setHorizontalAlignment(DefaultTableCellRenderer.RIGHT);

            // Columns 1 and 3 to 9 share one right-aligned renderer; column 2 holds names and
            // keeps the default alignment.
            tbl_StockRpt.getColumnModel().getColumn(4).setCellRenderer(rightRenderer);
            tbl_StockRpt.getColumnModel().getColumn(5).setCellRenderer(rightRenderer);
            tbl_StockRpt.getColumnModel().getColumn(6).setCellRenderer(rightRenderer);
            tbl_StockRpt.getColumnModel().getColumn(7).setCellRenderer(rightRenderer);
            tbl_StockRpt.getColumnModel().getColumn(8).setCellRenderer(rightRenderer);

            tbl_StockRpt.getColumnModel().getColumn(3).setCellRenderer(rightRenderer);
            tbl_StockRpt.getColumnModel().getColumn(4).setCellRenderer(rightRenderer);
            tbl_StockRpt.getColumnModel().getColumn(5).setCellRenderer(rightRenderer);
            tbl_StockRpt.getColumnModel().getColumn(6).setCellRenderer(rightRenderer);
            tbl_StockRpt.getColumnModel().getColumn(7).setCellRenderer(rightRenderer);
            tbl_StockRpt.getColumnModel().getColumn(8).setCellRenderer(rightRenderer);
            tbl_StockRpt.getColumnModel().getColumn(1).setCellRenderer(rightRenderer);
            tbl_StockRpt.getColumnModel().getColumn(9).setCellRenderer(rightRenderer);

            // Header styling is reapplied to the freshly built columns.
            BrasaTra_2.setNewTableHead(tbl_StockRpt);
            BrasaTra_2.HeaderRenderer_Align(tbl_StockRpt);

            tbl_StockRpt.getColumnModel().getColumn(0).setMaxWidth(40);
            tbl_StockRpt.getColumnModel().getColumn(1).setMaxWidth(80);

            // Appends the amounts totals row once, right after the load.
            GetSum();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Same summing as GetSum_Qty but over tbl_StockRpt with the *_Total_Field indices: it parses
     * columns 3 to 9 of every row, adds them up and appends one totals row. Empty results give a
     * zero row, and a null cell (possible for ids 0 and 3, whose raw columns are not wrapped in
     * Isnull) stops the sum with a dialog and no totals row.
     */
    public void GetSum() {
        try {
            Profit_Total = 0;
            Purchase_Total = 0;
            Sales_Total = 0;
            PurchaseRtn_Total = 0;
            SalesRetutn_Total = 0;
            Damage_Total = 0;
            BookingTotal = 0;
            // Every row present is summed, so the totals row must not be in the table yet when
            // this loop runs.
            for (int i = 0; i < tbl_StockRpt.getRowCount(); i++) {

                System.out.println("111");

                Purchase_Total += Float.parseFloat(tbl_StockRpt.getValueAt(i, Purchase_Total_Field).toString());
                Sales_Total += Float.parseFloat(tbl_StockRpt.getValueAt(i, Sales_Total_Field).toString());
                PurchaseRtn_Total += Float.parseFloat(tbl_StockRpt.getValueAt(i, PurchaseRtn_Total_Field).toString());
                SalesRetutn_Total += Float.parseFloat(tbl_StockRpt.getValueAt(i, SalesRetutn_Total_Field).toString());
                Damage_Total += Float.parseFloat(tbl_StockRpt.getValueAt(i, Damage_Total_Field).toString());
                BookingTotal += Float.parseFloat(tbl_StockRpt.getValueAt(i, BookingTotal_Field).toString());
                System.out.println("333");
                // Profit is summed rather than recomputed, so the total equals the sum of the
                // per-row or per-group profits shown above it.
                Profit_Total += Float.parseFloat(tbl_StockRpt.getValueAt(i, Profit_Field).toString());
                System.out.println("222");

            }
            DefaultTableModel dm = (DefaultTableModel) tbl_StockRpt.getModel();

            // Ten cells matching the ten columns: dashes for Slno and date, the label in the name
            // column and the Float sums in columns 3 to 9.
            dm.addRow(new Object[]{"-", "-", "\u0d06\u0d15\u0d46 : ", Purchase_Total, Sales_Total, PurchaseRtn_Total, SalesRetutn_Total, Damage_Total, BookingTotal, Profit_Total});

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * This method is called from within the constructor to initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is always
     * regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">                          
    private void initComponents() {

        // Generated by the form designer: creates the toolbar buttons, the combo, the two tables
        // inside scroll panes and the tab pane, then lays them out with GroupLayout.
        PanelAcHead = new javax.swing.JPanel();
        btn_Save = new javax.swing.JButton();
        btn_Edit = new javax.swing.JButton();
        btn_Reset = new javax.swing.JButton();
        btn_Delete = new javax.swing.JButton();
        btn_Print = new javax.swing.JButton();
        btn_Export = new javax.swing.JButton();
        jPanel1 = new javax.swing.JPanel();
        jPanel2 = new javax.swing.JPanel();
        cbo_Choose = new javax.swing.JComboBox<>();
        jTabbedPane1 = new javax.swing.JTabbedPane();
        jPanel3 = new javax.swing.JPanel();
        jScrollPane1 = new javax.swing.JScrollPane();
        tbl_StockRpt = new javax.swing.JTable();
        jPanel4 = new javax.swing.JPanel();
        jScrollPane2 = new javax.swing.JScrollPane();
        tbl_Stock_Qty_Rpt = new javax.swing.JTable();

        // This grey is later replaced by Global_2.light_blue when Text_Style runs.
        PanelAcHead.setBackground(new java.awt.Color(234, 229, 224));

        btn_Save.setBackground(new java.awt.Color(255, 255, 255));
        btn_Save.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/save_3030.png"))); // NOI18N
        btn_Save.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_SaveActionPerformed(evt);
            }
        });

        btn_Edit.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/edit.png"))); // NOI18N
        btn_Edit.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_EditActionPerformed(evt);
            }
        });

        btn_Reset.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/Refresh_3030.png"))); // NOI18N
        // The Reset button has both a mouse listener and an action listener, and each one calls
        // Reset.
        btn_Reset.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                btn_ResetMouseClicked(evt);
            }
        });
        btn_Reset.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_ResetActionPerformed(evt);
            }
        });

        btn_Delete.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/Delete.png"))); // NOI18N
        // Delete and Print start disabled; btn_EditActionPerformed enables them and Reset disables
        // them again.
        btn_Delete.setEnabled(false);
        btn_Delete.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_DeleteActionPerformed(evt);
            }
        });

        btn_Print.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/print_3030.png"))); // NOI18N
        btn_Print.setEnabled(false);
        btn_Print.setMaximumSize(new java.awt.Dimension(75, 23));
        btn_Print.setMinimumSize(new java.awt.Dimension(75, 23));
        btn_Print.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_PrintActionPerformed(evt);
            }
        });

        btn_Export.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/export3030.png"))); // NOI18N
        btn_Export.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_ExportActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout PanelAcHeadLayout = new javax.swing.GroupLayout(PanelAcHead);
        PanelAcHead.setLayout(PanelAcHeadLayout);
        PanelAcHeadLayout.setHorizontalGroup(
            PanelAcHeadLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, PanelAcHeadLayout.createSequentialGroup()
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(btn_Save, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE).addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED).addComponent(btn_Edit, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE).addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED).addComponent(btn_Reset, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE).addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED).addComponent(btn_Delete, javax.swing.GroupLayout.PREFERRED_SIZE, 27, javax.swing.GroupLayout.PREFERRED_SIZE).addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED).addComponent(btn_Print, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE).addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED).addComponent(btn_Export, javax.swing.GroupLayout.PREFERRED_SIZE, 27, javax.swing.GroupLayout.PREFERRED_SIZE).addGap(6, 6, 6))
        );
        PanelAcHeadLayout.setVerticalGroup(
            PanelAcHeadLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(PanelAcHeadLayout.createSequentialGroup()
                .addGroup(PanelAcHeadLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addComponent(btn_Save, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE).addComponent(btn_Edit, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE).addComponent(btn_Reset, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE).addComponent(btn_Delete, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE).addComponent(btn_Print, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE).addComponent(btn_Export, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );

        // These four designer items are cleared by Cbo_Choose's removeAllItems in the constructor
        // before any report reads the selection.
        cbo_Choose.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Item 1", "Item 2", "Item 3", "Item 4"}));

        javax.swing.GroupLayout jPanel2Layout = new javax.swing.GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(cbo_Choose, javax.swing.GroupLayout.PREFERRED_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(cbo_Choose, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(13, Short.MAX_VALUE))
        );

        // Tab titles use this font at weight 1 (bold), size 14.
        jTabbedPane1.setFont(new java.awt.Font("AnjaliNewLipi", 1, 14)); // NOI18N

        tbl_StockRpt.setFont(new java.awt.Font("AnjaliNewLipi", 0, 11)); // NOI18N
        // The four empty rows and four headers last only until the first load, when setDataVector
        // replaces both rows and columns.
        tbl_StockRpt.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null}
            },
            new String [] {
                "Title 1", "Title 2", "Title 3", "Title 4"
            }
        ));
        jScrollPane1.setViewportView(tbl_StockRpt);

        javax.swing.GroupLayout jPanel3Layout = new javax.swing.GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 1004, Short.MAX_VALUE)
                .addContainerGap())
        );
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 273, Short.MAX_VALUE)
                .addContainerGap())
        );

        // The first tab holds jPanel3, which contains tbl_StockRpt, the amounts table that the
        // export handler writes out.
        jTabbedPane1.addTab("   \u0d06\u0d26\u0d3e\u0d2f\u0d02   ", jPanel3);

        tbl_Stock_Qty_Rpt.setFont(new java.awt.Font("AnjaliNewLipi", 0, 11)); // NOI18N
        // Like the first table, this model is replaced on the first Report_Qty run.
        tbl_Stock_Qty_Rpt.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null}
            },
            new String [] {
                "Title 1", "Title 2", "Title 3", "Title 4"
            }
        ));
        jScrollPane2.setViewportView(tbl_Stock_Qty_Rpt);

        javax.swing.GroupLayout jPanel4Layout = new javax.swing.GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        jPanel4Layout.setHorizontalGroup(
            jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel4Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPane2, javax.swing.GroupLayout.DEFAULT_SIZE, 1004, Short.MAX_VALUE)
                .addContainerGap())
        );
        jPanel4Layout.setVerticalGroup(
            jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel4Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPane2, javax.swing.GroupLayout.DEFAULT_SIZE, 273, Short.MAX_VALUE)
                .addContainerGap())
        );

        // The second tab holds jPanel4, which contains tbl_Stock_Qty_Rpt, the quantity table.
        jTabbedPane1.addTab("   \u0d15\u0d48\u0d2f\u0d3f\u0d30\u0d41\u0d2a\u0d4d\u0d2a\u0d4d\u200c   ", jPanel4);

        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jPanel2, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jTabbedPane1))
                .addContainerGap())
        );
        // The combo's panel keeps its preferred height and the tab pane takes the remaining
        // vertical space.
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jTabbedPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 330, Short.MAX_VALUE)
                .addContainerGap())
        );

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(PanelAcHead, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        // The toolbar row is held at 30 pixels high; jPanel1 stretches to fill the rest of the
        // panel.
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(PanelAcHead, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );
    }// </editor-fold>                        

    private void btn_SaveActionPerformed(java.awt.event.ActionEvent evt) {                                         

    }                                        

    /**
     * Switches the toolbar into update mode: the Save button gets the update icon and tooltip,
     * Edit is disabled and Delete and Print are enabled. A missing icon resource makes the
     * ImageIcon constructor throw, which the empty catch swallows, so the button states after that
     * point are left unchanged.
     */
    private void btn_EditActionPerformed(java.awt.event.ActionEvent evt) {                                         
        try {
            btn_Save.setIcon(new ImageIcon(getClass().getResource("/Images/update30x30.png")));
            btn_Save.setToolTipText("Update");
            btn_Edit.setEnabled(false);
            btn_Delete.setEnabled(true);
            btn_Print.setEnabled(true);
        } catch (Exception e) {

        }
    }                                        

    /**
     * Passes null because btn_ResetActionPerformed never reads its event argument.
     */
    private void btn_ResetMouseClicked(java.awt.event.MouseEvent evt) {                                       
        try {
            btn_ResetActionPerformed(null);
        } catch (Exception e) {

        }
    }                                      

    /**
     * Runs Reset and shows any exception in a dialog; the table contents are left as they are by
     * this handler itself.
     */
    private void btn_ResetActionPerformed(java.awt.event.ActionEvent evt) {                                          
        try {
            Reset();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }                                         

    private void btn_DeleteActionPerformed(java.awt.event.ActionEvent evt) {                                           

    }                                          

    private void btn_PrintActionPerformed(java.awt.event.ActionEvent evt) {                                          

    }                                         

    /**
     * Exports tbl_StockRpt, the amounts tab including its totals row, to a file named after the
     * selected id. Ids 0 to 3 give a name prefix; ids 4 and 5 leave Name empty, so the file
     * becomes "_Report.xls". The relative path resolves against the process's working directory.
     */
    private void btn_ExportActionPerformed(java.awt.event.ActionEvent evt) {                                           
        try {
            String ChooseId = "";
            String Name = "";
            // The same ComboItem id check as the report methods picks the file-name prefix.
            ComboItem Choose = (ComboItem) cbo_Choose.getSelectedItem();
            if (ChooseId != null) {
                ChooseId = Choose.getid();
            }
            if (ChooseId.matches("0")) {
                Name = "CategoryWise";
            } else if (ChooseId.matches("1")) {
                Name = "DayWise";
            } else if (ChooseId.matches("2")) {
                Name = "MonthWise";
            } else if (ChooseId.matches("3")) {
                Name = "WeekWise";
            }

            Excel_Export exp = new Excel_Export();
            // Each export to the same id reuses the same name, so an existing file with that name
            // is the target again.
            File file = new File(Name + "_Report.xls");
            // Excel_Export receives the live JTable and the target file; the table's current rows,
            // totals row included, are what it is given.
            exp.exportTable(tbl_StockRpt, file);
            System.out.println("file " + file);
            // After writing, Excel_Opener is handed the same File so the new workbook is opened
            // for the user.
            Excel_Opener opn = new Excel_Opener();
            opn.openTable(file);

        } catch (Exception e) {
            // The stack trace goes to standard error and the message to a dialog, so a failed
            // write or open does not close the panel.
            e.printStackTrace();
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }                                          

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            // Runs on the Swing event thread through invokeLater, so the panel's components are
            // created there.
            public void run() {
                JFrame frm = new JFrame();
                // Constructing the panel connects to the database and runs both reports before the
                // frame is shown.
                frm.add(new Temple_StockRpt());
                // DISPOSE_ON_CLOSE closes only this frame rather than exiting the whole JVM.
                frm.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
                // pack sizes the frame to the GroupLayout preferred sizes, so the tables open at
                // their designer widths and heights.
                frm.pack();
                frm.setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify                     
    private javax.swing.JPanel PanelAcHead;
    private javax.swing.JButton btn_Delete;
    private javax.swing.JButton btn_Edit;
    private javax.swing.JButton btn_Export;
    private javax.swing.JButton btn_Print;
    private javax.swing.JButton btn_Reset;
    private javax.swing.JButton btn_Save;
    /**
     * Declared without a type parameter; its items are the ComboItem objects added by Cbo_Choose,
     * which the report and export methods cast back from getSelectedItem.
     */
    private javax.swing.JComboBox cbo_Choose;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JTabbedPane jTabbedPane1;
    /**
     * Amounts table, filled by Report_Total (or Report), summed by GetSum and written out by the
     * export handler.
     */
    private javax.swing.JTable tbl_StockRpt;
    /**
     * Quantity table, filled by Report_Qty and summed by GetSum_Qty.
     */
    private javax.swing.JTable tbl_Stock_Qty_Rpt;
    // End of variables declaration                   
}
