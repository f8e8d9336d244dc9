/*
 * Provides one Swing panel for recording returns of items from the Thulabharam_Type table against
 * a customer, with an entry tab and a date-range report tab, all kept in a SalesReturn table where
 * each returned item is its own row carrying copies of the bill's header values. A customer is
 * picked first, then each table row is filled by a lookup dialog, priced by Total and
 * FooterCalculation, and saved by Save_SalesReturn, which inserts a new bill or updates one loaded
 * by Refill_BillNo, then prints and resets. Whether a save inserts or updates, and whether delete
 * is allowed, depends on whether btn_Edit is enabled, so that button's state acts as the panel's
 * mode flag. Methods share the sql, sql1, sql2 and rowCount fields and the single DbConn, and
 * btn_Reset must run after the cell-editor text fields exist because it rebuilds the table and
 * installs editors.
 */
package Temple;

import Global.Global_2;

import BrasaTra.DbConn;
import BrasaTra.Excel_Export;
import BrasaTra.Excel_Opener;
import BrasaTra.BrasaTra_2;
import BrasaTra.MalayalamWords;
import BrasaTra.RoundedCornerBorder;
import BrasaTra.SearchDlgForm_Font;

import Login.MDIForm_InFineTemple;

import QuaneZo.Temple_SalesReturn_3Inches_Mal;

import FendeTix.SalesReturn_HalfA4;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.KeyEventDispatcher;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;

import org.jdesktop.swingx.JXDatePicker;

/**
 * Extends JPanel so it can sit inside a tab of the main window; KeyFunction checks that window's
 * selected tab title before reacting to F5. The entry table keeps one blank row at its end, and
 * the totalling and saving loops stop one row short of getRowCount() to skip that row.
 */
public class SalesReturn extends javax.swing.JPanel {

    /**
     * Single connection wrapper used by every query here; some methods run on its shared con.stmt
     * and others open a new Statement from con.connection. Under JDBC, running a new query on
     * con.stmt closes the result set it returned before, so a result from con.stmt must be read
     * fully before the next con.stmt call.
     */
    DbConn con;
    /**
     * Holds the last prepared statement; Save_SalesReturn and delete_SalesReturn replace it on
     * every call, once per row in the update path.
     */
    PreparedStatement pst = null;
    /**
     * Shared serial counter: set_SalesReturnTable sets it to the selected row plus one to number
     * that row, while Refill_BillNo and Report use it to number rows from 1 and leave it at 1
     * afterwards.
     */
    int rowCount = 0;
    /**
     * Day-month-year pattern used both to write InventoryDate in Save_SalesReturn and to parse it
     * back in Refill_BillNo, so the two must keep the same pattern; Report relies on this order
     * too when it converts stored dates in SQL.
     */
    SimpleDateFormat dtpFormat = new SimpleDateFormat("dd-MM-yyyy");
    SimpleDateFormat dtpFormat_Normal = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Formats every money value with exactly two decimals and no grouping, so 300 becomes "300.00"
     * and 1234.5 becomes "1234.50"; Total and FooterCalculation write these strings into cells and
     * fields that are later parsed again.
     */
    DecimalFormat df = new DecimalFormat("########0.00");
    /**
     * Font for the lookup dialogs, the cell editors and the report table.
     */
    Font font = new java.awt.Font("AnjaliNewLipi", 0, 14);
    /**
     * Query text shared across methods; set_SalesReturnTable builds its query as sql plus sql1,
     * and Save_SalesReturn keeps the INSERT column list in sql1 so its update path can reuse it
     * for fallback inserts.
     */
    String sql = "", sql1 = "", sql2 = "";
    /**
     * Column indexes of tbl_SalesReturn; they must match the column order of the model built in
     * initComponents and rebuilt in Refill_BillNo, where column 1 (Thu_Id) is hidden by tbl_Align.
     */
    final int SlNo_Field = 0;
    final int Thu_Id_Field = 1;
    final int Thu_Code_Field = 2;
    final int Thu_Name_Field = 3;
    final int SalesReturnRate_Field = 4;
    final int Qty_Field = 5;
    final int Total_Field = 6;
    /**
     * Scratch copies of header and row values that Save_SalesReturn, FooterCalculation and
     * delete_SalesReturn fill just before they are bound or used, so their content only means
     * something during those calls.
     */
    String Disc;
    String RoundOff;
    String SalesReturnId;
    String BillNo;          //Global_2.BILL_NO
    String SalesReturnNo;
    String CustId;
    String Slno;
    String Thu_Id;
    String SalesReturn_Rate;
    String Qty;
    String Total;
    String G_Value;
    String Net_Value;
    String Roundoff;
    String DiscRs;
    String G_total;
    String InventoryDate;
    String ReportFromDate;
    String ReportToDate;
    /**
     * Working values for Total and FooterCalculation; Thu_Total first holds a single row's total
     * in Total, then is reset and reused as the running net sum in FooterCalculation.
     */
    float SalesReturnRate;
    float Quantity;
    float Thu_Total;
    float Grandotal;
    float Total_Total = 0.0f;
    float Gtotal_Total = 0.0f;
    /**
     * Editors for the code, name, rate and quantity columns; cell_TextField sets their font and
     * text and wraps each in a DefaultCellEditor.
     */
    JTextField txt_Thu_Code_Field = null;
    JTextField txt_Thu_Name_Field = null;
    JTextField txt_SalesReturnRate_Field = null;
    JTextField txt_Qty_Field = null;
    boolean ctrl, alt, shift;
    String keyHit;

    /**
     * Builds the layout, opens the database connection, hides the two id fields that only carry
     * state, sets all three date pickers to today, then resets the entry form and loads the
     * report. The report date listeners are added only after btn_Reset, and KeyFunction registers
     * the F5 shortcut last, once the form is ready for a save.
     */
    public SalesReturn() {
        initComponents();
        //Loads Server Related Property
        BrasaTra_2.DatabaseName = Global_2.DatabaseName;
        BrasaTra_2.localhost = Global_2.localhost;
        BrasaTra_2.DUName = Global_2.UName;
        BrasaTra_2.DPwd = Global_2.UPwd;
        //Opens Connection
        con = new DbConn();
        // txt_SalesReturnId and txt_CustomerId stay hidden but hold state: an empty SalesReturnId
        // means a new bill on save, and CustomerId must be non-empty before table rows can be
        // looked up.
        txt_SalesReturnId.setVisible(false);
        txt_CustomerId.setVisible(false);
        txt_SalesReturnCode.setEditable(false);
        dtp_SalesReturn_Date.setDate(Calendar.getInstance().getTime());
        // The pickers display and accept day-month-year text, the same order dtpFormat uses when
        // the date is saved.
        dtp_SalesReturn_Date.setFormats(new DateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});
        dtp_FromDate.setDate(Calendar.getInstance().getTime());
        dtp_FromDate.setFormats(new DateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});
        dtp_ToDate.setDate(Calendar.getInstance().getTime());
        dtp_ToDate.setFormats(new DateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});
        // These four editors must exist before btn_Reset, since btn_Reset calls cell_TextField,
        // which would otherwise call setFont on null fields.
        txt_Thu_Code_Field = new JTextField();
        txt_Thu_Name_Field = new JTextField();
        txt_SalesReturnRate_Field = new JTextField();
        txt_Qty_Field = new JTextField();
        btn_Reset();
        btnToolsTipText();
        Text_Style();
        txt_Thu_Name_Field.setFont(font);
        MalayalamWords m1 = new MalayalamWords();
        m1.MalayalamWords(txt_Thu_Name_Field);
        tbl_SalesReturn.setRowHeight(25);
        tbl_Report.setRowHeight(25);
        // Changing either report date re-runs Report through this listener; the
        // dtp_FromDateActionPerformed and dtp_ToDateActionPerformed handlers wired in
        // initComponents do nothing.
        dtp_FromDate.addActionListener(new Report_ActionListener());
        dtp_ToDate.addActionListener(new Report_ActionListener());
        Report();
        KeyFunction();
    }

    /**
     * Adds a global key dispatcher that sees every key event in the application, not just those
     * aimed at this panel. Each new SalesReturn adds one more dispatcher, and each checks its own
     * panel with isShowing before acting.
     */
    private void KeyFunction() {
        try {
            //Enables KeypressEvent
            KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(new KeyEventDispatcher() {
                @Override
                public boolean dispatchKeyEvent(KeyEvent ke) {
                    System.out.println("ke.getKeyCode()" + ke.getKeyCode());
                    if (ke.getID() == KeyEvent.KEY_PRESSED) {
                        System.out.println("tabbedPane.getSelectedIndex()-" + MDIForm_InFineTemple.tabbedPane.getSelectedIndex());
                        System.out.println("tabbedPane.getTitleAt(tabbedPane.getSelectedIndex())" + MDIForm_InFineTemple.tabbedPane.getTitleAt(MDIForm_InFineTemple.tabbedPane.getSelectedIndex()));
                        // F5 saves only when the main window's selected tab is titled
                        // "SalesReturn" and this panel is visible, so the same key can serve other
                        // tabs. The save goes through btn_SaveActionPerformed with a null event,
                        // which that handler does not read.
                        if (ke.getKeyCode() == KeyEvent.VK_F5) {
                            System.out.println("tabbedPane.getTitleAt(tabbedPane.getSelectedIndex())" + MDIForm_InFineTemple.tabbedPane.getTitleAt(MDIForm_InFineTemple.tabbedPane.getSelectedIndex()));
                            if (MDIForm_InFineTemple.tabbedPane.getTitleAt(MDIForm_InFineTemple.tabbedPane.getSelectedIndex()).equals("SalesReturn") && SalesReturn.this.isShowing()) {
                                System.out.println("Vzpad mal_font");
                                btn_SaveActionPerformed(null);
                            }
                        }
                    } else if (ke.getID() == KeyEvent.KEY_RELEASED) {
                    }
                    // Returning false lets the key event continue to its normal target, so F5 and
                    // all other keys still reach the focused component.
                    return false;
                }
            });
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Re-runs the report query whenever a report date picker fires an action.
     */
    class Report_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent ae) {
            Report();
        }
    }

    // Button ToolTip Text<--Start-->//   
    private void btnToolsTipText() {
        // Tooltips for Save, Delete and Edit use HTML so their labels show bold and colored;
        // btn_EditActionPerformed later replaces the Save tooltip with Update.
        btn_Save.setToolTipText("<html><b><font color=green>Save</font></b></html>");
        btn_Delete.setToolTipText("<html><b><font color=red>Delete</font></b></html>");
        btn_Edit.setToolTipText("<html><b><font color=blue>Edit</font></b></html>");
        btn_Print.setToolTipText("Print");
        btn_Reset.setToolTipText("Reset");
        btn_Export.setToolTipText("Export");
        // Each button has its border, fill, focus ring and opacity turned off so only its icon is
        // drawn over the header panel, which Text_Style colors light blue.
        btn_Save.setBorderPainted(false);//Button Border will remove or not
        btn_Save.setContentAreaFilled(false);
        btn_Save.setFocusPainted(false);
        btn_Save.setOpaque(false);
        btn_Delete.setBorderPainted(false);//Button Border will remove or not
        btn_Delete.setContentAreaFilled(false);
        btn_Delete.setFocusPainted(false);
        btn_Delete.setOpaque(false);
        btn_Edit.setBorderPainted(false);//Button Border will remove or not
        btn_Edit.setContentAreaFilled(false);
        btn_Edit.setFocusPainted(false);
        btn_Edit.setOpaque(false);
        btn_Reset.setBorderPainted(false);//Button Border will remove or not
        btn_Reset.setContentAreaFilled(false);
        btn_Reset.setFocusPainted(false);
        btn_Reset.setOpaque(false);
        btn_Print.setBorderPainted(false);//Button Border will remove or not
        btn_Print.setContentAreaFilled(false);
        btn_Print.setFocusPainted(false);
        btn_Print.setOpaque(false);
        btn_Export.setBorderPainted(false);//Button Border will remove or not
        btn_Export.setContentAreaFilled(false);
        btn_Export.setFocusPainted(false);
        btn_Export.setOpaque(false);
    }
    // Button ToolTip Text<--End-->//

    // TextField Style<--Start-->//
    private void Text_Style() {
        // Gives both table viewports and all panels the Global_2 light blue background with black
        // or etched borders, and rounds the corners of the header and total text fields. An
        // exception shows its message and skips the remaining styling.
        try {
            jScrollPane1.getViewport().setBackground(Global_2.light_blue);
            jScrollPane1.setBorder(new javax.swing.border.LineBorder(Color.BLACK, 1));
            jScrollPane2.getViewport().setBackground(Global_2.light_blue);
            jScrollPane2.setBorder(new javax.swing.border.LineBorder(Color.BLACK, 1));
            txt_SalesReturnCode.setBorder(new RoundedCornerBorder());
            txt_SalesReturnFrom.setBorder(new RoundedCornerBorder());
            txt_SalesReturnBillNo.setBorder(new RoundedCornerBorder());
            txt_NetAmount.setBorder(new RoundedCornerBorder());
            txt_RoundOff.setBorder(new RoundedCornerBorder());
            txt_Discount.setBorder(new RoundedCornerBorder());
            txt_GrandTotal.setBorder(new RoundedCornerBorder());
            PanelAcHead.setBackground(Global_2.light_blue);
            jPanel1.setBackground(Global_2.light_blue);
            jPanel2.setBackground(Global_2.light_blue);
            jPanel3.setBackground(Global_2.light_blue);
            jPanel4.setBackground(Global_2.light_blue);
            jPanel5.setBackground(Global_2.light_blue);
            jPanel6.setBackground(Global_2.light_blue);
            jPanel7.setBackground(Global_2.light_blue);
            jPanel8.setBackground(Global_2.light_blue);
            jPanel9.setBackground(Global_2.light_blue);
            jPanel10.setBackground(Global_2.light_blue);
            jPanel1.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
            jPanel2.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
            jPanel3.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
            jPanel10.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Sets a label's text together with the 14-point font also held in the font field, so the
     * label texts given as escaped strings in Refresh render in that font.
     */
    private void setFont(JLabel lbl, String str) {
        Font f = new Font("AnjaliNewLipi", Font.PLAIN, 14);
        lbl.setFont(f);
        lbl.setText(str);
    }

    // User defined Method's <--Start-->//    
    private void Refresh() {
        // Returns the entry form to a blank new bill: clears the fields, resets the dates to
        // today, zeroes the totals, relabels the fields, cuts the entry table to one empty row,
        // assigns the next bill number and reloads the report. It does not change button states;
        // btn_Reset does that before calling it.
        try {

            //text fields clear
            txt_SalesReturnId.setText(null);
            txt_Discount.setText(null);
            txt_GrandTotal.setText(null);
            txt_NetAmount.setText(null);
            txt_SalesReturnBillNo.setText(null);
            txt_SalesReturnFrom.setText(null);
            txt_SalesReturnCode.setText(null);
            txt_RoundOff.setText(null);
            //sales return code not editable
            txt_SalesReturnCode.setEditable(false);
            //DateSet
            dtp_SalesReturn_Date.setDate(new Date());
            dtp_FromDate.setDate(new Date());
            dtp_ToDate.setDate(new Date());

            // The total fields are set to "0.00" rather than left empty because FooterCalculation
            // parses discount and round-off with Float.valueOf, which throws on empty text.
            txt_RoundOff.setText("0.00");
            txt_NetAmount.setText("0.00");
            txt_GrandTotal.setText("0.00");
            txt_Discount.setText("0.00");

            //set Alignment
            txt_RoundOff.setHorizontalAlignment(SwingConstants.RIGHT);
            txt_NetAmount.setHorizontalAlignment(SwingConstants.RIGHT);
            txt_GrandTotal.setHorizontalAlignment(SwingConstants.RIGHT);
            txt_Discount.setHorizontalAlignment(SwingConstants.RIGHT);

            //Set label texts
            setFont(lbl_PurFrom, "\u0d35\u0d3f\u0d24\u0d30\u0d23\u0d15\u0d4d\u0d15\u0d3e\u0d30\u0d7b");
            // These labels replace the English texts set in initComponents each time the form is
            // reset.
            setFont(lbl_PurBillNo, "\u0d35\u0d3e\u0d19\u0d4d\u0d19\u0d3f\u0d2f \u0d2c\u0d3f\u0d7d\u0d28\u0d02\u0d2c\u0d7c");
            setFont(lbl_PurDate, "\u0d35\u0d3e\u0d19\u0d4d\u0d19\u0d3f\u0d2f \u0d24\u0d40\u0d2f\u0d24\u0d3f");
            setFont(lbl_NetAmount, "\u0d24\u0d41\u0d15");
            setFont(lbl_RoundOff, "\u0d31\u0d57\u0d23\u0d4d\u0d1f\u0d4d\u0d13\u0d2b\u0d4d");
            setFont(lbl_Discount, "\u0d15\u0d3f\u0d34\u0d3f\u0d35\u0d4d\u200c");
            setFont(lbl_GrandTotal, "\u0d06\u0d15\u0d46 \u0d24\u0d41\u0d15");
            setFont(lbl_FromDate, "\u0d06\u0d26\u0d4d\u0d2f \u0d24\u0d40\u0d2f\u0d24\u0d3f");
            setFont(lbl_ToDate, "\u0d05\u0d35\u0d38\u0d3e\u0d28 \u0d24\u0d40\u0d2f\u0d24\u0d3f");

            //Table Reset
            DefaultTableModel dm = null;
            dm = (DefaultTableModel) tbl_SalesReturn.getModel();
            // Setting the count to 0 and then 1 drops every old row and leaves a single row of
            // null cells, which is the blank trailing row the totalling and saving loops skip.
            dm.setRowCount(0);
            dm.setRowCount(1);
            // Firing a structure change makes the JTable rebuild its columns from the model, which
            // discards the zero width of Thu_Id and the custom cell editors; btn_Reset therefore
            // calls tbl_Align and cell_TextField after Refresh to restore them.
            dm.fireTableStructureChanged();

            // The next bill number is filled in before the report reload, and each of the two
            // calls catches its own errors, so a failing report does not stop a new bill number
            // from appearing.
            set_Code();
            Report();

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Puts the panel in new-bill mode: Save shows its save icon, Edit is enabled (which
     * Save_SalesReturn reads as insert mode), and Delete and Print are disabled. It then refreshes
     * the form, restyles both table headers, and finally re-hides Thu_Id and reinstalls the cell
     * editors that Refresh's structure change removed.
     */
    private void btn_Reset() { // Set Initial State
        btn_Save.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/save_3030.png")));
        btn_Save.setToolTipText("Save");
        //button status
        btn_Edit.setEnabled(true);
        btn_Delete.setEnabled(false);
        btn_Print.setEnabled(false);
        //Refresh Button Click
        Refresh();
        BrasaTra_2.setNewTableHead(tbl_SalesReturn);
        BrasaTra_2.HeaderRenderer_Align(tbl_SalesReturn);
        BrasaTra_2.setNewTableHead(tbl_Report);
        BrasaTra_2.HeaderRenderer_Align(tbl_Report);
        tbl_Align();
        cell_TextField();
    }

    // Set next Sales Return Bill No<--Start-->//    
    private void set_Code() {
        try {
            // Finds the largest bill number by casting BillNo to an integer in SQL, with COALESCE
            // giving 0 on an empty table. PCode starts at 1 and becomes max plus one only when the
            // max is at least 1: an empty table gives 0 so the code stays 1, and a max of 41 gives
            // 42.
            sql = "SELECT COALESCE(MAX(cast(BillNo as int)), 0)as maxLnNo FROM SalesReturn ";
            ResultSet rs = con.stmt.executeQuery(sql);
            int PCode = 1;
            // The aggregate returns a single row, so this loop runs once; if a stored BillNo
            // cannot be cast, the query itself fails and the catch leaves the code field empty
            // after a reset.
            while (rs.next()) {
                int maxLnNo = Integer.parseInt(rs.getString("maxLnNo").toString());
                System.out.println(rs.getString("maxLnNo").toString());
                if (PCode <= maxLnNo) {
                    PCode = maxLnNo + 1;
                    System.out.println("a" + PCode);
                }
            }
            txt_SalesReturnCode.setText(String.valueOf(PCode));

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    //Sales Return Table Align<--Start-->//
    private void tbl_Align() {
        try {
            // Min and max width are pinned to 0 so Thu_Id stays in the model for saving but is
            // never seen; rate and total are right-aligned. This must be re-run after any change
            // that rebuilds the table's columns.
            tbl_SalesReturn.getColumnModel().getColumn(Thu_Id_Field).setMinWidth(0);
            tbl_SalesReturn.getColumnModel().getColumn(Thu_Id_Field).setMaxWidth(0);
            tbl_SalesReturn.setFont(new java.awt.Font("AnjaliNewLipi", 0, 15));
            Global_2.tbl_Align_Column_Right(tbl_SalesReturn, SalesReturnRate_Field);
            Global_2.tbl_Align_Column_Right(tbl_SalesReturn, Total_Field);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex);
        }
    }

    /**
     * Runs when Enter is pressed in the code or name column: takes the selected cell's text, opens
     * a search over Thulabharam_Type filtered by code or name, and fills the selected row from the
     * item chosen there. The row gets serial number row+1, the item's SaleRate, quantity 1 and a
     * placeholder total; a new blank row is appended when the last row is now filled, and Total
     * then prices all rows.
     */
    private void set_SalesReturnTable() {
        try {
            tbl_SalesReturn.getSelectedColumn();
            int row = tbl_SalesReturn.getSelectedRow();
            // Serial number is the 1-based row index: selecting row 0 gives SlNo 1, row 4 gives 5.
            rowCount = row + 1;
            StringBuilder str = new StringBuilder();
            // The search text is whatever the selected cell holds; a cell that was never filled
            // holds null, so toString throws and the catch shows the message.
            String strSearch = tbl_SalesReturn.getValueAt(tbl_SalesReturn.getSelectedRow(), tbl_SalesReturn.getSelectedColumn()).toString();
            str.append(strSearch);
            strSearch = "";
            // quotes are doubled because the search dialog runs the query text as it is
            String strSql = str.toString().replace("'", "''");
            sql = "select Thu_Id,Thu_Code as '\u0d15\u0d4b\u0d21\u0d4d',Thu_Name AS '\u0d09\u0d32\u0d4d\u200d\u0d2a\u0d4d\u0d2a\u0d28\u0d4d\u0d28\u0d02',SaleRate AS '\u0d28\u0d3f\u0d30\u0d15\u0d4d\u0d15\u0d4d\u200c' from Thulabharam_Type ";
            // Column 2 searches on code and column 3 on name, each as a contains match ordered by
            // the searched column; tbl_SalesReturnKeyReleased calls this method only for those two
            // columns.
            if (tbl_SalesReturn.getSelectedColumn() == Thu_Code_Field) {
                sql1 = "where Thu_Code LIKE '%" + strSql + "%'  order by Thu_Code asc";
            } else if (tbl_SalesReturn.getSelectedColumn() == 3) {
                sql1 = "where Thu_Name LIKE '%" + strSql + "%' order by Thu_Name asc";

            }
            sql = sql + sql1;
            System.out.println("sql" + sql);
            // The code reads IdValue1 straight after setVisible(true), so it relies on this dialog
            // blocking until the user has made a choice or closed it.
            SearchDlgForm_Font df = new SearchDlgForm_Font(null, true);
            df.setTable(str.toString(), sql, font);
            df.setFont(font);
            df.table_ColumnWidth();
            df.setTitle("Search Window");
            df.setLocation(100, 200);
            df.setSize(750, 250);
            df.setVisible(true);
            // A non-zero IdValue1 is taken as a chosen Thu_Id and the item is read again by that
            // id to fill the row; zero leaves the row and totals untouched.
            if (Integer.parseInt(df.IdValue1) != 0) {
                sql = "select Thu_Id,Thu_Code,Thu_Name,SaleRate from Thulabharam_Type where Thu_Id='" + df.IdValue1 + "' ";
                System.out.println("Item" + sql);
                ResultSet rs1 = con.connection.createStatement().executeQuery(sql);
                while (rs1.next()) {
                    // Each matching item row writes into the same table row, with Thu_Id going
                    // into the hidden column that Save_SalesReturn later binds as Thu_Id.
                    tbl_SalesReturn.setValueAt(rowCount, row, SlNo_Field);
                    tbl_SalesReturn.setValueAt(rs1.getString("Thu_Id"), row, Thu_Id_Field);
                    tbl_SalesReturn.setValueAt(rs1.getString("Thu_Code"), row, Thu_Code_Field);
                    tbl_SalesReturn.setValueAt(rs1.getString("Thu_Name"), row, Thu_Name_Field);
                    tbl_SalesReturn.setValueAt(rs1.getString("SaleRate"), row, SalesReturnRate_Field);
                    // Quantity starts at 1 and total at "0.00"; the Total call below replaces the
                    // total with rate times quantity.
                    tbl_SalesReturn.setValueAt("1", row, Qty_Field);
                    tbl_SalesReturn.setValueAt("0.00", row, Total_Field);

                }
                DefaultTableModel dm = (DefaultTableModel) tbl_SalesReturn.getModel();
                int tbl_rowCount = dm.getRowCount();
                System.out.println("tbl_rowCount" + tbl_rowCount);
                //insert a new row in the end of the table
                int RowCount = tbl_SalesReturn.getRowCount() - 1;
                // A new blank row is appended only when the last row now has a name, so filling
                // the trailing blank row extends the table, while re-picking an item in an earlier
                // row adds nothing.
                if (tbl_SalesReturn.getValueAt(RowCount, Thu_Name_Field) != null) {
                    String data1 = "";
                    System.out.println("RowCount" + RowCount);
                    Object[] row1 = {data1};

                    DefaultTableModel model = (DefaultTableModel) tbl_SalesReturn.getModel();
                    model.addRow(row1);
                }
                Total();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Recomputes each item row's total as rate times quantity, formatted by df, then refreshes the
     * footer through FooterCalculation. With rate 150 and quantity 2 the total cell becomes
     * "300.00".
     */
    public void Total() {
        try {
            int RowCount = tbl_SalesReturn.getRowCount() - 1;
            System.out.println("RowCount- " + RowCount);
            // Stops before the last row, which is the blank trailing row; a row with a null or
            // non-numeric rate or quantity throws, so later rows are left unpriced, the footer is
            // not updated and the catch shows the message.
            for (int i = 0; i < RowCount; i++) {
                SalesReturnRate = Float.parseFloat(tbl_SalesReturn.getValueAt(i, SalesReturnRate_Field).toString());
                Quantity = Float.parseFloat(tbl_SalesReturn.getValueAt(i, Qty_Field).toString());
                Thu_Total = SalesReturnRate * Quantity;
                tbl_SalesReturn.setValueAt(df.format(Thu_Total), i, Total_Field);
            }
            FooterCalculation();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Sums the total column of all item rows into Net Amount, then computes Grand Total as net
     * minus discount plus round-off taken from the two footer fields.
     */
    public void FooterCalculation() {
        try {
            Grandotal = 0.0f;
            Thu_Total = 0.0f;
            int RowCount = tbl_SalesReturn.getRowCount() - 1;
            System.out.println("RowCount- " + RowCount);
            for (int i = 0; i < RowCount; i++) {
                Thu_Total = Thu_Total + Float.parseFloat(tbl_SalesReturn.getValueAt(i, Total_Field).toString());
            }
            txt_NetAmount.setText(df.format(Thu_Total));
            Disc = txt_Discount.getText();
            RoundOff = txt_RoundOff.getText();
            // With net 300.00, discount 10 and round-off 0.50 the grand total is 300 - 10 + 0.50 =
            // 290.50; an empty or non-numeric discount or round-off throws here, so Net Amount is
            // updated but Grand Total keeps its old text.
            Grandotal = (Float.valueOf(Thu_Total) - Float.valueOf(Disc)) + Float.valueOf(RoundOff);
            txt_GrandTotal.setText(df.format(Grandotal));
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Loads one customer by id within the current company, putting its id in the hidden field and
     * its name in the customer field; if no row matches, both fields keep their previous values.
     */
    private void Refill_Customer(int value) {
        try {
            sql = "select CustomerId,customercode as CustomerCode, CustomerName ,DOB from Customer where CustomerId= '"+value+"' and CompanyId = '"+Global_2.COM_ID+"'";
            System.out.println("sql==" + sql);
            ResultSet rs = con.stmt.executeQuery(sql);
            while (rs.next()) {
                txt_CustomerId.setText(rs.getString("CustomerId"));
                txt_SalesReturnFrom.setText(rs.getString("CustomerName"));

            }
            System.out.println(sql);

            sql = "";

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Collects the header fields, then after a yes/no confirmation either inserts the whole bill
     * or updates it row by row. Insert mode is chosen only when Edit is still enabled and the
     * hidden SalesReturnId is empty, the state btn_Reset leaves; once Edit has been pressed it
     * always takes the update path. Both paths print the bill and reset the form after writing.
     */
    private void Save_SalesReturn() {
        try {
            sql = "";
            sql1 = "";
            sql2 = "";
            SalesReturnId = txt_SalesReturnId.getText();
            BillNo = txt_SalesReturnCode.getText();
            // The bill number is copied to Global_2.BILL_NO before any row is written, so it is
            // already set when Print_Bill runs.
            Global_2.BILL_NO = BillNo;
            SalesReturnNo = txt_SalesReturnBillNo.getText();
            CustId = txt_CustomerId.getText();
            // InventoryDate is stored as day-month-year text via dtpFormat; Refill_BillNo parses
            // it back with the same pattern and Report converts it in SQL.
            InventoryDate = dtpFormat.format(dtp_SalesReturn_Date.getDate());
            Net_Value = txt_NetAmount.getText();
            RoundOff = txt_RoundOff.getText();
            
            DiscRs = txt_Discount.getText();
            G_total = txt_GrandTotal.getText();
            // Column list shared by the multi-row insert below and the per-row fallback insert in
            // the update path; its 17 columns match the 17 placeholders used in both.
            sql1 = "INSERT INTO SalesReturn(BillNo,CustId,SalesReturnNo,InventoryDate,Slno,Thu_Id,SalesReturn_Rate,Qty,Total,Net_Value,RoundOff,DiscRs,G_total,UserId,EditUserId,CompanyId,FinYearId) VALUES ";
            System.out.println("sql1" + sql1);
            if ((btn_Edit.isEnabled()) && (SalesReturnId.isEmpty()) && (SalesReturnId.isEmpty())) { // Save
                System.out.println("abc123");
                int Save_response = JOptionPane.showConfirmDialog(null, Global_2.set_Mal_Label_Save(), "Save", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (Save_response == JOptionPane.YES_OPTION) {
                    List<String> params = new ArrayList<>();
                    // One VALUES group is added per item row, skipping the blank trailing row;
                    // every group repeats the same header values, and EditUserId is written as "0"
                    // on insert.
                    for (int i = 0; i < tbl_SalesReturn.getRowCount() - 1; i++) {
                        Slno = tbl_SalesReturn.getValueAt(i, SlNo_Field).toString();
                        Thu_Id = tbl_SalesReturn.getValueAt(i, Thu_Id_Field).toString();
                        SalesReturn_Rate = tbl_SalesReturn.getValueAt(i, SalesReturnRate_Field).toString();
                        Qty = tbl_SalesReturn.getValueAt(i, Qty_Field).toString();
                        Total = tbl_SalesReturn.getValueAt(i, Total_Field).toString();
                        // Parameters are appended in the same order as the placeholders, so
                        // placeholder n of the whole statement binds params item n-1; two item
                        // rows give 34 placeholders and 34 parameters.
                        sql2 = sql2 + "(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?),";
                        params.addAll(Arrays.asList(BillNo, CustId, SalesReturnNo, InventoryDate,
                                Slno, Thu_Id, SalesReturn_Rate, Qty,
                                Total, Net_Value, RoundOff, DiscRs, G_total,
                                String.valueOf(Global_2.USR_ID), "0", String.valueOf(Global_2.COM_ID), String.valueOf(Global_2.FIN_ID)));
                        System.out.println("sql2" + sql2);
                    }

                    // Drops the comma after the last group and ends the statement. With no item
                    // rows sql2 is empty, substring throws, and the catch shows the message
                    // without writing anything.
                    sql2 = sql2.substring(0, sql2.length() - 1) + ";";
                    System.out.println("sql1 + sql2 = " + sql1 + sql2);
                    // All item rows go to the database in this one INSERT statement rather than
                    // one statement per row.
                    pst = con.connection.prepareStatement(sql1 + sql2);
                    for (int p = 0; p < params.size(); p++) {
                        pst.setString(p + 1, params.get(p));
                    }
                    // Print_Bill runs only after the insert succeeds, and the reset then assigns
                    // the next bill number for the following entry.
                    pst.execute();
                    sql = "";
                    Print_Bill();
                    btn_ResetActionPerformed(null);
                }
            } else {
                // Update
                int Update_response = JOptionPane.showConfirmDialog(null, Global_2.set_Mal_Label_Update(), "Update", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (Update_response == JOptionPane.YES_OPTION) {
                    // Each row updates the stored row with the same BillNo and Slno. Rows that
                    // have no stored match are inserted as new rows.
                    for (int i = 0; i < tbl_SalesReturn.getRowCount() - 1; i++) {
                        Slno = tbl_SalesReturn.getValueAt(i, SlNo_Field).toString();
                        Thu_Id = tbl_SalesReturn.getValueAt(i, Thu_Id_Field).toString();
                        SalesReturn_Rate = tbl_SalesReturn.getValueAt(i, SalesReturnRate_Field).toString();
                        Qty = tbl_SalesReturn.getValueAt(i, Qty_Field).toString();
                        Total = tbl_SalesReturn.getValueAt(i, Total_Field).toString();
                        // Every column including BillNo and Slno is rewritten from the form,
                        // matched on the bill number and the row's serial number, so stored rows
                        // are paired with table rows by their serial numbers.
                        sql = "Update SalesReturn set BillNo=?,CustId=?,SalesReturnNo=?,InventoryDate=?,Slno=?,Thu_Id=?,SalesReturn_Rate=?,Qty=?,Total=?,Net_Value=?,RoundOff=?,DiscRs=?,G_total=? where BillNo=? and Slno=?";
                        System.out.println("Update- " + sql);
                        pst = con.connection.prepareStatement(sql);
                        // The last two values repeat BillNo and Slno for the WHERE clause, giving
                        // 15 values for the 15 placeholders.
                        String[] values = {BillNo, CustId, SalesReturnNo, InventoryDate, Slno, Thu_Id, SalesReturn_Rate, Qty, Total, Net_Value, RoundOff, DiscRs, G_total, BillNo, Slno};
                        for (int p = 0; p < values.length; p++) {
                            pst.setString(p + 1, values[p]);
                        }
                        if (pst.executeUpdate() == 0) {
                            // The fallback insert reuses the column list in sql1 with a single
                            // group of 17 placeholders and writes the current user, company and
                            // financial year ids as the insert path does.
                            pst = con.connection.prepareStatement(sql1 + "(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
                            String[] insValues = {BillNo, CustId, SalesReturnNo, InventoryDate, Slno, Thu_Id, SalesReturn_Rate, Qty, Total, Net_Value, RoundOff, DiscRs, G_total,
                                String.valueOf(Global_2.USR_ID), "0", String.valueOf(Global_2.COM_ID), String.valueOf(Global_2.FIN_ID)};
                            for (int p = 0; p < insValues.length; p++) {
                                pst.setString(p + 1, insValues[p]);
                            }
                            pst.execute();
                        }
                        sql = "";
                    }
                    // Printing and reset happen once, after every row has been updated or
                    // inserted.
                    Print_Bill();
                    btn_ResetActionPerformed(null);
                }
            }

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Loads a stored bill into the entry tab: one query fills the header fields and the hidden
     * SalesReturnId, a second refills the item table, numbering rows from 1 and ending with a
     * blank row. Both queries inner-join Customer and Thulabharam_Type, so item rows whose
     * customer or item has no match there are not loaded.
     */
    private void Refill_BillNo(int value) {
        try {
            sql = "select p.SalesReturnId,p.BillNo,p.CustId,c.CustomerName,p.SalesReturnNo,p.InventoryDate,p.Net_Value,p.RoundOff,p.DiscRs,p.G_total from SalesReturn p "
                    + "inner join Customer c on c.CustomerId=p.CustId "
                    + "inner join Thulabharam_Type t on t.Thu_Id=p.Thu_Id  "
                    + "where p.BillNo= '" + value + "' and p.CompanyId = '" + Global_2.COM_ID + "' ";
            System.out.println(sql);
            ResultSet rs = con.connection.createStatement().executeQuery(sql);
            // Each item row repeats the header values, so this loop sets the same fields once per
            // row and the last row read wins; if nothing matches, the fields keep their previous
            // values.
            while (rs.next()) {
                txt_SalesReturnId.setText(rs.getString("SalesReturnId"));
                txt_SalesReturnCode.setText(rs.getString("BillNo"));
                txt_CustomerId.setText(rs.getString("CustId"));
                txt_SalesReturnFrom.setText(rs.getString("CustomerName"));
                txt_SalesReturnBillNo.setText(rs.getString("SalesReturnNo"));
                txt_NetAmount.setText(rs.getString("Net_Value"));
                txt_RoundOff.setText(rs.getString("RoundOff"));
                txt_Discount.setText(rs.getString("DiscRs"));
                txt_GrandTotal.setText(rs.getString("G_total"));
                // Parsed with dtpFormat, the same day-month-year pattern Save_SalesReturn writes;
                // text in another form throws and stops loading, so the item table is not
                // refilled.
                dtp_SalesReturn_Date.setDate(dtpFormat.parse(rs.getString("InventoryDate")));
            }
            sql1 = "select p.Thu_Id,t.Thu_Code,t.Thu_Name,p.SalesReturn_Rate,p.Qty,p.Total from SalesReturn p "
                    + "inner join Customer c on c.CustomerId=p.CustId "
                    + "inner join Thulabharam_Type t on t.Thu_Id=p.Thu_Id  "
                    + "where p.BillNo= '" + value + "' and p.CompanyId = '" + Global_2.COM_ID + "' ";
            System.out.println("sql1" + sql1);
            // Runs on the shared con.stmt while the header query used a fresh Statement, so the
            // two results do not close each other.
            ResultSet rs1 = con.stmt.executeQuery(sql1);
            //table row delete before add data
            DefaultTableModel dm = (DefaultTableModel) tbl_SalesReturn.getModel();
            int tbl_rowCount = dm.getRowCount();
            System.out.println("tbl_rowCount" + tbl_rowCount);
            // Rows are removed from the end backwards so each index is still valid when it is
            // removed.
            for (int i = tbl_rowCount - 1; i >= 0; i--) {
                dm.removeRow(i);
            }
            // The six selected columns plus the leading serial number give seven cells per row,
            // matching the seven column names below and the index constants SlNo_Field through
            // Total_Field.
            ResultSetMetaData md = rs1.getMetaData();
            int cols = md.getColumnCount();
            Vector<String> columnNames = new Vector<>();
            md.getColumnCount();
            columnNames.add("Slno");
            columnNames.add("Thu_Id");
            columnNames.add("\u0d15\u0d4b\u0d21\u0d4d");
            columnNames.add("\u0d24\u0d41\u0d32\u0d3e\u0d2d\u0d3e\u0d30\u0d02");
            columnNames.add("\u0d35\u0d3e\u0d19\u0d4d\u0d19\u0d3f\u0d2f \u0d35\u0d3f\u0d32");
            columnNames.add("\u0d05\u0d33\u0d35\u0d4d");
            columnNames.add("\u0d24\u0d41\u0d15");
            // Serial numbers restart at 1 for the reloaded rows; the update path later matches
            // stored rows on these numbers.
            rowCount = 1;
            Vector<Vector<Object>> data = new Vector<>();
            while (rs1.next()) {
                Vector row = new Vector(cols);
                row.addElement(rowCount);
                for (int i = 1; i <= cols; i++) {
                    row.addElement(rs1.getString(i));
                }
                data.add(row);
                rowCount++;
            }
            // Replacing the data vector also replaces the column names, so the JTable rebuilds its
            // columns; tbl_Align below re-hides Thu_Id afterwards.
            dm.setDataVector(data, columnNames);
            // An empty Object array gives a row of nulls, restoring the blank trailing row that
            // the totalling and saving loops skip.
            dm.addRow(new Object[]{});
            rowCount = 1;
            BrasaTra_2.setNewTableHead(tbl_SalesReturn);
            System.out.println(sql);
            sql = "";
            tbl_Align();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Deletes every stored row of the bill number in the code field, after confirmation, then
     * resets the form. It refuses with a message while Edit is enabled (new-bill mode) or the code
     * field is empty, so a bill can only be deleted after Edit has been pressed.
     */
    private void delete_SalesReturn() {
        try {
            BillNo = txt_SalesReturnCode.getText().trim().toString();
            if ((btn_Edit.isEnabled()) || (BillNo.isEmpty())) {
                JOptionPane.showMessageDialog(this, "can't delete");
            } else {
                System.out.println("BillNo" + BillNo);
                int Delete_response = JOptionPane.showConfirmDialog(null, Global_2.set_Mal_Label_Delete(), "Delete", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (Delete_response == JOptionPane.YES_OPTION) {
                    // Matches on BillNo alone, so all item rows of the bill are removed by one
                    // statement.
                    sql = "Delete from SalesReturn where  BillNo = ? ";
                    System.out.println("sql111" + sql);
                    pst = con.connection.prepareStatement(sql);
                    pst.setString(1, BillNo);
                    pst.executeUpdate();
                    sql = "";
                    btn_ResetActionPerformed(null);

                }
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Puts a plain text-field editor on the code, name, rate and quantity columns, each cleared
     * and given the shared font. Editors belong to TableColumn objects, so this must run again
     * whenever the table rebuilds its columns, as btn_Reset does after Refresh.
     */
    public void cell_TextField() {
        try {
            TableColumn sportColumn = tbl_SalesReturn.getColumnModel().getColumn(Thu_Code_Field);
            txt_Thu_Code_Field.setFont(font);
            txt_Thu_Code_Field.setText("");
            sportColumn.setCellEditor(new DefaultCellEditor(txt_Thu_Code_Field));

            sportColumn = tbl_SalesReturn.getColumnModel().getColumn(Thu_Name_Field);
            txt_Thu_Name_Field.setFont(font);
            txt_Thu_Name_Field.setText("");
            sportColumn.setCellEditor(new DefaultCellEditor(txt_Thu_Name_Field));

            sportColumn = tbl_SalesReturn.getColumnModel().getColumn(SalesReturnRate_Field);
            txt_SalesReturnRate_Field.setFont(font);
            txt_SalesReturnRate_Field.setText("");
            sportColumn.setCellEditor(new DefaultCellEditor(txt_SalesReturnRate_Field));

            sportColumn = tbl_SalesReturn.getColumnModel().getColumn(Qty_Field);
            txt_Qty_Field.setFont(font);
            txt_Qty_Field.setText("");
            sportColumn.setCellEditor(new DefaultCellEditor(txt_Qty_Field));
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    // User defined Method's <--End-->//
    // SalesReturn Report Tab Code Start<--Start-->//
    private void Report() {
        // Fills the report tab with every stored item row of the current company whose
        // InventoryDate lies between the two picker dates inclusive, ordered by bill number, then
        // appends a footer row holding the sum of the item totals.
        try {
            tbl_Report.setFont(font);
            SimpleDateFormat dtpFormat1 = new SimpleDateFormat("yyyy-MM-dd");
            ReportFromDate = dtpFormat1.format(dtp_FromDate.getDate());
            ReportToDate = dtpFormat1.format(dtp_ToDate.getDate());

            // InventoryDate is stored as day-month-year text, so SQL Server style 105 parses it as
            // a date and style 23 turns it into year-month-day text; that order compares correctly
            // as a string against the yyyy-MM-dd bounds above, while the stored order would not.
            sql = "select p.BillNo,c.CustomerName,p.InventoryDate,t.Thu_Code,t.Thu_Name,p.SalesReturn_Rate,p.Qty,p.Total,p.Net_Value,p.RoundOff,p.DiscRs,p.G_total from SalesReturn p "
                    + "inner join Customer c on c.CustomerId=p.CustId "
                    + "inner join Thulabharam_Type t on t.Thu_Id=p.Thu_Id "
                    + " where CONVERT(varchar(10),CONVERT(date, p.InventoryDate ,105),23)  between '" + ReportFromDate + "' and '" + ReportToDate + "' and p.Companyid = '" + Global_2.COM_ID + "'  order by p.BillNo asc";
            System.out.println(sql);
            ResultSet rs = con.connection.createStatement().executeQuery(sql);
            DefaultTableModel dm = (DefaultTableModel) tbl_Report.getModel();
            int tbl_rowCount = dm.getRowCount();
            for (int i = tbl_rowCount - 1; i >= 0; i--) {
                dm.removeRow(i);
            }
            ResultSetMetaData md = rs.getMetaData();
            int cols = md.getColumnCount();
            Vector<String> columnNames = new Vector<>();
            md.getColumnCount();
            // Nine names are given although each row is built from the serial plus twelve selected
            // columns; DefaultTableModel sizes every row to the column count, so Net_Value,
            // RoundOff, DiscRs and G_total are dropped and column 8 holds each row's Total.
            columnNames.add("Slno");
            columnNames.add("\u0d2c\u0d3f\u0d7d\u0d28\u0d02\u0d2c\u0d7c");
            columnNames.add("\u0d35\u0d3f\u0d24\u0d30\u0d23\u0d15\u0d4d\u0d15\u0d3e\u0d30\u0d7b");
            columnNames.add("\u0d24\u0d40\u0d2f\u0d24\u0d3f");
            columnNames.add("\u0d15\u0d4b\u0d21\u0d4d");
            columnNames.add("\u0d09\u0d32\u0d4d\u200d\u0d2a\u0d4d\u0d2a\u0d28\u0d4d\u0d28\u0d02");
            columnNames.add("\u0d28\u0d3f\u0d30\u0d15\u0d4d\u0d15\u0d4d\u200c");
            columnNames.add("\u0d05\u0d33\u0d35\u0d4d");
            columnNames.add("\u0d24\u0d41\u0d15");
            rowCount = 1;
            Vector<Vector<Object>> data = new Vector<>();
            while (rs.next()) {
                Vector row = new Vector(cols);
                row.addElement(rowCount);
                for (int i = 1; i <= cols; i++) {
                    row.addElement(rs.getString(i));
                }
                data.add(row);
                rowCount++;
            }
            dm.setDataVector(data, columnNames);
            rowCount = 1;
            // Adds column 8 of every data row; with row totals 300.00 and 150.00 the footer shows
            // 450.00, and an empty range gives 0.00. The sum runs before the footer row is added,
            // so the footer is not counted in it.
            float Total = 0.00f, Add = 0.00f;
            for (int i = 0; i < tbl_Report.getRowCount(); i++) {
                Add = Float.parseFloat(tbl_Report.getValueAt(i, 8).toString());
                Total = Total + Add;
            }

            // The footer puts its label under column 7 and the sum under column 8, so the sum
            // lines up under the Total column.
            dm.addRow(new Object[]{" ", " ", " ", " ", " ", " ", " ", "Total : ", df.format(Total)});
            BrasaTra_2.setNewTableHead(tbl_Report);
            // The serial column is fixed at 60 pixels; this and the alignment calls below run
            // after setDataVector because that call rebuilt the report columns.
            tbl_Report.getColumnModel().getColumn(0).setMinWidth(60);
            tbl_Report.getColumnModel().getColumn(0).setMaxWidth(60);
            Global_2.tbl_Align_Column_Center(tbl_Report, 2);
            BrasaTra_2.setNewTableHead(tbl_Report);
            BrasaTra_2.HeaderRenderer_Align(tbl_Report);
            tbl_Report.setFont(new java.awt.Font("AnjaliNewLipi", 0, 15));
            Global_2.tbl_Align_Column_Right(tbl_Report, 6);
            Global_2.tbl_Align_Column_Right(tbl_Report, 7);
            Global_2.tbl_Align_Column_Right(tbl_Report, 8);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Reads the company's print settings from Settings into Global_2, then prints the current bill
     * with the layout chosen by page size.
     */
    private void Print_Bill() {
        try {
            sql = "SELECT  s.id, s.FormType,f.FormName,s.PageSize ,s.Copies,s.Bank,s.Terms,s.Declaration,s.Logo,s.LogoPath,s.Emblem,s.FinYearID FROM Settings s left join Formtype f on s.FormType=f.FormID where  s.CompanyId='"
                    + Global_2.COM_ID + "'";
            System.out.println(sql);
            ResultSet rs = con.stmt.executeQuery(sql);
            // If several settings rows exist for the company the last one read wins; a null
            // FormName or a non-numeric value throws, and the catch then shows the message without
            // printing.
            while (rs.next()) {
                Global_2.S_FormType = Integer.parseInt(rs.getString("FormType"));
                Global_2.S_FormName = rs.getString("FormName").trim();
                Global_2.S_PageSize = Integer.parseInt(rs.getString("PageSize"));
                Global_2.S_Bank = Integer.parseInt(rs.getString("Bank"));
                Global_2.Terms = Integer.parseInt(rs.getString("Terms"));
                Global_2.Logo = Integer.parseInt(rs.getString("Logo"));
                Global_2.Logopath = rs.getString("LogoPath");
                Global_2.Emblem = Integer.parseInt(rs.getString("Emblem"));
                Global_2.Declaration = Integer.parseInt(rs.getString("Declaration"));
            }
            sql = "";
            // page size 2 prints half A4, page size 3 prints on 3 inch paper
            if (Global_2.S_PageSize == 2) {
                // A new printer object is made on each call; for any page size other than 2 or 3
                // nothing is printed.
                SalesReturn_HalfA4 prn = new SalesReturn_HalfA4();
                prn.Autoprint();
            } else if (Global_2.S_PageSize == 3) {
                Temple_SalesReturn_3Inches_Mal prn = new Temple_SalesReturn_3Inches_Mal();
                prn.Autoprint();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    // SalesReturn Report Tab Code End<--End-->//    
    // Variables declaration
    private JPanel PanelAcHead;
    private JButton btn_Delete;
    private JButton btn_Edit;
    private JButton btn_Export;
    private JButton btn_Print;
    private JButton btn_Reset;
    private JButton btn_Save;
    private JXDatePicker dtp_FromDate;
    private JXDatePicker dtp_SalesReturn_Date;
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
    private JLabel lbl_Discount;
    private JLabel lbl_FromDate;
    private JLabel lbl_GrandTotal;
    private JLabel lbl_NetAmount;
    private JLabel lbl_PurBillNo;
    private JLabel lbl_PurDate;
    private JLabel lbl_PurFrom;
    private JLabel lbl_RoundOff;
    private JLabel lbl_ToDate;
    private JTabbedPane tab_SalesReturn;
    private JTable tbl_Report;
    private JTable tbl_SalesReturn;
    private JTextField txt_CustomerId;
    private JTextField txt_Discount;
    private JTextField txt_GrandTotal;
    private JTextField txt_NetAmount;
    private JTextField txt_RoundOff;
    private JTextField txt_SalesReturnBillNo;
    private JTextField txt_SalesReturnCode;
    private JTextField txt_SalesReturnFrom;
    private JTextField txt_SalesReturnId;
    // End of variables declaration
    
    private void initComponents() {

        // Creates every component with its listeners and lays them out; several texts, fonts and
        // colors given here are later overridden by Refresh, Text_Style, tbl_Align and Report.
        PanelAcHead = new JPanel();
        btn_Save = new JButton();
        btn_Edit = new JButton();
        btn_Reset = new JButton();
        btn_Delete = new JButton();
        btn_Print = new JButton();
        btn_Export = new JButton();
        tab_SalesReturn = new JTabbedPane();
        jPanel1 = new JPanel();
        jPanel3 = new JPanel();
        jScrollPane1 = new JScrollPane();
        tbl_SalesReturn = new JTable();
        jPanel4 = new JPanel();
        lbl_Discount = new JLabel();
        lbl_GrandTotal = new JLabel();
        txt_Discount = new JTextField();
        txt_GrandTotal = new JTextField();
        jPanel5 = new JPanel();
        lbl_NetAmount = new JLabel();
        lbl_RoundOff = new JLabel();
        txt_RoundOff = new JTextField();
        txt_NetAmount = new JTextField();
        jPanel6 = new JPanel();
        jPanel7 = new JPanel();
        txt_SalesReturnCode = new JTextField();
        txt_SalesReturnId = new JTextField();
        txt_CustomerId = new JTextField();
        jPanel8 = new JPanel();
        lbl_PurFrom = new JLabel();
        lbl_PurBillNo = new JLabel();
        txt_SalesReturnFrom = new JTextField();
        txt_SalesReturnBillNo = new JTextField();
        jPanel9 = new JPanel();
        lbl_PurDate = new JLabel();
        dtp_SalesReturn_Date = new JXDatePicker();
        jPanel2 = new JPanel();
        jPanel10 = new JPanel();
        lbl_FromDate = new JLabel();
        dtp_FromDate = new JXDatePicker();
        lbl_ToDate = new JLabel();
        dtp_ToDate = new JXDatePicker();
        jScrollPane2 = new JScrollPane();
        tbl_Report = new JTable();

        PanelAcHead.setBackground(new Color(234, 229, 224));
        btn_Save.setBackground(new Color(255, 255, 255));
        btn_Save.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png")));
        // The Save button and the F5 shortcut both go through btn_SaveActionPerformed, so both use
        // the same insert-or-update choice.
        btn_Save.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                btn_SaveActionPerformed(evt);
            }
        });

        btn_Edit.setIcon(new ImageIcon(getClass().getResource("/Images/edit.png")));
        btn_Edit.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                btn_EditActionPerformed(evt);
            }
        });

        btn_Reset.setIcon(new ImageIcon(getClass().getResource("/Images/Refresh_3030.png")));
        // Reset has both a mouse listener and an action listener; only the action listener does
        // work, through btn_ResetActionPerformed.
        btn_Reset.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseClicked(MouseEvent evt) {
                btn_ResetMouseClicked(evt);
            }
        });
        btn_Reset.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                btn_ResetActionPerformed(evt);
            }
        });

        btn_Delete.setIcon(new ImageIcon(getClass().getResource("/Images/Delete.png")));
        // Delete and Print start disabled; btn_EditActionPerformed enables Delete and btn_Reset
        // disables both again.
        btn_Delete.setEnabled(false);
        btn_Delete.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                btn_DeleteActionPerformed(evt);
            }
        });

        btn_Print.setIcon(new ImageIcon(getClass().getResource("/Images/print_3030.png")));
        btn_Print.setEnabled(false);
        btn_Print.setMaximumSize(new Dimension(75, 23));
        btn_Print.setMinimumSize(new Dimension(75, 23));
        btn_Print.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                btn_PrintActionPerformed(evt);
            }
        });

        btn_Export.setIcon(new ImageIcon(getClass().getResource("/Images/export3030.png")));
        btn_Export.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                btn_ExportActionPerformed(evt);
            }
        });

        GroupLayout PanelAcHeadLayout = new GroupLayout(PanelAcHead);
        PanelAcHead.setLayout(PanelAcHeadLayout);
        PanelAcHeadLayout.setHorizontalGroup(
            PanelAcHeadLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, PanelAcHeadLayout.createSequentialGroup()
                .addContainerGap(-1, Short.MAX_VALUE)
                .addComponent(btn_Save, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btn_Edit, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btn_Reset, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btn_Delete, GroupLayout.PREFERRED_SIZE, 27, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btn_Print, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btn_Export, GroupLayout.PREFERRED_SIZE, 27, GroupLayout.PREFERRED_SIZE)
                .addGap(6, 6, 6))
        );
        PanelAcHeadLayout.setVerticalGroup(
            PanelAcHeadLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(btn_Save, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
            .addComponent(btn_Edit, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
            .addComponent(btn_Reset, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
            .addComponent(btn_Delete, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
            .addComponent(btn_Print, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
            .addComponent(btn_Export, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
        );

        tab_SalesReturn.setFont(new Font("AnjaliNewLipi", 1, 14));

        tbl_SalesReturn.setFont(new Font("AnjaliNewLipi", 0, 11));
        // The four null rows given here are cut to one blank row by Refresh before the panel is
        // used.
        tbl_SalesReturn.setModel(new DefaultTableModel(
            new Object[][]{{null, null, null, null, null, null, null}, {null, null, null, null, null, null, null}, {null, null, null, null, null, null, null}, {null, null, null, null, null, null, null}},
            new String[]{"SlNo", "Thu_Id", "\u0d15\u0d47\u0d3e\u0d21\u0d4d\u200c", "\u0d09\u0d32\u0d4d\u200d\u0d2a\u0d4d\u0d2a\u0d28\u0d4d\u0d28\u0d02", "\u0d35\u0d3e\u0d19\u0d4d\u0d19\u0d7d \u0d28\u0d3f\u0d30\u0d15\u0d4d\u0d15\u0d4d", "\u0d05\u0d33\u0d35\u0d4d\u200c ", "\u0d24\u0d41\u0d15"}
        ) {

            // Only the last column, the computed total, is read-only; Total rewrites it from rate
            // and quantity.
            boolean[] canEdit = new boolean[]{true, true, true, true, true, true, false};

            @Override
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit[columnIndex];
            }
        });
        // Enter in the entry table is handled on key release by tbl_SalesReturnKeyReleased, which
        // moves entry across the columns of a row.
        tbl_SalesReturn.addKeyListener(new KeyAdapter() {

            @Override
            public void keyReleased(KeyEvent evt) {
                tbl_SalesReturnKeyReleased(evt);
            }
        });
        jScrollPane1.setViewportView(tbl_SalesReturn);

        lbl_Discount.setText("Discount");

        lbl_GrandTotal.setText("Grand Total");

        // Each key release in the discount field, and likewise in the round-off field below,
        // recalculates all totals, so the grand total follows typing.
        txt_Discount.addKeyListener(new KeyAdapter() {

            @Override
            public void keyReleased(KeyEvent evt) {
                txt_DiscountKeyReleased(evt);
            }
        });

        GroupLayout jPanel4Layout = new GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        jPanel4Layout.setHorizontalGroup(
            jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel4Layout.createSequentialGroup()
                .addContainerGap(-1, Short.MAX_VALUE)
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addComponent(lbl_GrandTotal, -1, -1, Short.MAX_VALUE)
                    .addComponent(lbl_Discount, -1, -1, Short.MAX_VALUE))
                .addGap(18, 18, 18)
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addComponent(txt_GrandTotal)
                    .addComponent(txt_Discount, -1, 150, Short.MAX_VALUE))
                .addContainerGap())
        );
        jPanel4Layout.setVerticalGroup(
            jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel4Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(lbl_Discount)
                    .addComponent(txt_Discount, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(txt_GrandTotal, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                    .addComponent(lbl_GrandTotal))
                .addContainerGap(-1, Short.MAX_VALUE))
        );

        lbl_NetAmount.setText("Net Amount");

        lbl_RoundOff.setText("Round Off");

        txt_RoundOff.addKeyListener(new KeyAdapter() {

            @Override
            public void keyReleased(KeyEvent evt) {
                txt_RoundOffKeyReleased(evt);
            }
        });

        GroupLayout jPanel5Layout = new GroupLayout(jPanel5);
        jPanel5.setLayout(jPanel5Layout);
        jPanel5Layout.setHorizontalGroup(
            jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel5Layout.createSequentialGroup()
                .addContainerGap(45, Short.MAX_VALUE)
                .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addComponent(lbl_NetAmount, -1, -1, Short.MAX_VALUE)
                    .addComponent(lbl_RoundOff, -1, -1, Short.MAX_VALUE))
                .addGap(18, 18, 18)
                .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addComponent(txt_NetAmount, -1, 150, Short.MAX_VALUE)
                    .addComponent(txt_RoundOff))
                .addContainerGap())
        );
        jPanel5Layout.setVerticalGroup(
            jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel5Layout.createSequentialGroup()
                .addContainerGap(-1, Short.MAX_VALUE)
                .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(lbl_NetAmount)
                    .addComponent(txt_NetAmount, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(txt_RoundOff, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                    .addComponent(lbl_RoundOff))
                .addContainerGap())
        );

        GroupLayout jPanel6Layout = new GroupLayout(jPanel6);
        jPanel6.setLayout(jPanel6Layout);
        jPanel6Layout.setHorizontalGroup(
            jPanel6Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 279, Short.MAX_VALUE)
        );
        jPanel6Layout.setVerticalGroup(
            jPanel6Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 0, Short.MAX_VALUE)
        );

        // Key presses in the bill code field go to txt_SalesReturnCodeKeyPressed, which opens the
        // bill search on Enter.
        txt_SalesReturnCode.addKeyListener(new KeyAdapter() {

            @Override
            public void keyPressed(KeyEvent evt) {
                txt_SalesReturnCodeKeyPressed(evt);
            }

            @Override
            public void keyReleased(KeyEvent evt) {
                txt_SalesReturnCodeKeyReleased(evt);
            }
        });

        GroupLayout jPanel7Layout = new GroupLayout(jPanel7);
        jPanel7.setLayout(jPanel7Layout);

        jPanel7Layout.setHorizontalGroup(
            jPanel7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel7Layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(jPanel7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(jPanel7Layout.createSequentialGroup()
                            .addGap(0, 0, Short.MAX_VALUE)
                            .addComponent(txt_CustomerId, GroupLayout.PREFERRED_SIZE, 21, GroupLayout.PREFERRED_SIZE))
                        .addGroup(jPanel7Layout.createSequentialGroup()
                            .addComponent(txt_SalesReturnCode, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
                            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 90, Short.MAX_VALUE)
                            .addComponent(txt_SalesReturnId, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                        )
                    )
                    .addContainerGap()
                )
        );
        jPanel7Layout.setVerticalGroup(
            jPanel7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel7Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel7Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(txt_SalesReturnId, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                    .addComponent(txt_SalesReturnCode, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))
                .addGap(11, 11, 11)
                .addComponent(txt_CustomerId, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(-1, Short.MAX_VALUE))
        );

        lbl_PurFrom.setText("Pur.From");

        lbl_PurBillNo.setText("Pur.BillNo");

        // Enter in the customer field opens the customer search in txt_SalesReturnFromKeyPressed.
        txt_SalesReturnFrom.addKeyListener(new KeyAdapter() {

            @Override
            public void keyPressed(KeyEvent evt) {
                txt_SalesReturnFromKeyPressed(evt);
            }
        });

        GroupLayout jPanel8Layout = new GroupLayout(jPanel8);
        jPanel8.setLayout(jPanel8Layout);
        jPanel8Layout.setHorizontalGroup(
            jPanel8Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel8Layout.createSequentialGroup()
                .addContainerGap(46, Short.MAX_VALUE)
                .addGroup(jPanel8Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addComponent(lbl_PurFrom, -1, -1, Short.MAX_VALUE)
                    .addComponent(lbl_PurBillNo, -1, 67, Short.MAX_VALUE))
                .addGap(18, 18, 18)
                .addGroup(jPanel8Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addComponent(txt_SalesReturnBillNo, -1, 150, Short.MAX_VALUE)
                    .addComponent(txt_SalesReturnFrom))
                .addContainerGap())
        );
        jPanel8Layout.setVerticalGroup(
            jPanel8Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel8Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel8Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(lbl_PurFrom)
                    .addComponent(txt_SalesReturnFrom, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel8Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(txt_SalesReturnBillNo, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                    .addComponent(lbl_PurBillNo))
                .addContainerGap(-1, Short.MAX_VALUE))
        );

        lbl_PurDate.setText("Date");

        GroupLayout jPanel9Layout = new GroupLayout(jPanel9);
        jPanel9.setLayout(jPanel9Layout);
        jPanel9Layout.setHorizontalGroup(
            jPanel9Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel9Layout.createSequentialGroup()
                .addContainerGap(75, Short.MAX_VALUE)
                .addComponent(lbl_PurDate)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(dtp_SalesReturn_Date, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        jPanel9Layout.setVerticalGroup(
            jPanel9Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel9Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(lbl_PurDate)
                    .addComponent(dtp_SalesReturn_Date, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(-1, Short.MAX_VALUE))
        );

        GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jScrollPane1)
                    .addGroup(jPanel3Layout.createSequentialGroup()
                        .addComponent(jPanel6, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jPanel5, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jPanel4, -1, -1, Short.MAX_VALUE))
                    .addGroup(GroupLayout.Alignment.TRAILING, jPanel3Layout.createSequentialGroup()
                        .addComponent(jPanel7, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jPanel8, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jPanel9, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))
                )
                .addContainerGap())
        );
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel3Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addComponent(jPanel8, -1, -1, Short.MAX_VALUE)
                    .addComponent(jPanel9, -1, -1, Short.MAX_VALUE)
                    .addComponent(jPanel7, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
                )
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane1, -1, 114, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addComponent(jPanel6, -1, -1, Short.MAX_VALUE)
                    .addComponent(jPanel5, -1, -1, Short.MAX_VALUE)
                    .addComponent(jPanel4, -1, -1, Short.MAX_VALUE))
                .addContainerGap())
        );

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel3, -1, -1, Short.MAX_VALUE)
                .addContainerGap())
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel3, -1, -1, Short.MAX_VALUE)
                .addContainerGap())
        );

        // The entry tab is added first, so it is the tab shown on start; btn_ExportActionPerformed
        // tests for its panel jPanel1.
        tab_SalesReturn.addTab("   \u0d35\u0d3f\u0d7d\u0d2a\u0d4d\u0d2a\u0d28 \u0d2e\u0d1f\u0d19\u0d4d\u0d19\u0d41\u0d15    ", jPanel1);

        lbl_FromDate.setText("From Date");

        dtp_FromDate.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                dtp_FromDateActionPerformed(evt);
            }
        });

        lbl_ToDate.setText("To Date");

        dtp_ToDate.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                dtp_ToDateActionPerformed(evt);
            }
        });

        GroupLayout jPanel10Layout = new GroupLayout(jPanel10);
        jPanel10.setLayout(jPanel10Layout);
        jPanel10Layout.setHorizontalGroup(
            jPanel10Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel10Layout.createSequentialGroup()
                .addContainerGap(304, Short.MAX_VALUE)
                .addComponent(lbl_FromDate, GroupLayout.PREFERRED_SIZE, 103, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(dtp_FromDate, GroupLayout.PREFERRED_SIZE, 151, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(lbl_ToDate, GroupLayout.PREFERRED_SIZE, 140, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(dtp_ToDate, GroupLayout.PREFERRED_SIZE, 151, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        jPanel10Layout.setVerticalGroup(
            jPanel10Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel10Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel10Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(dtp_ToDate, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                    .addComponent(lbl_ToDate)
                    .addComponent(dtp_FromDate, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                    .addComponent(lbl_FromDate))
                .addContainerGap(-1, Short.MAX_VALUE))
        );

        tbl_Report.setFont(new Font("AnjaliNewLipi", 0, 11));
        // Placeholder four-column model; Report replaces it with nine named columns on its first
        // run during construction.
        tbl_Report.setModel(new DefaultTableModel(
            new Object[][]{{null, null, null, null}, {null, null, null, null}, {null, null, null, null}, {null, null, null, null}},
            new String[]{"Title 1", "Title 2", "Title 3", "Title 4"}
        ));
        jScrollPane2.setViewportView(tbl_Report);

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jPanel10, -1, -1, Short.MAX_VALUE)
                    .addComponent(jScrollPane2))
                .addContainerGap())
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel10, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane2, -1, 234, Short.MAX_VALUE)
                .addContainerGap())
        );

        tab_SalesReturn.addTab("   \u0d05\u0d35\u0d32\u0d47\u0d3e\u0d15\u0d28\u0d02   ", jPanel2);

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(tab_SalesReturn)
                    .addComponent(PanelAcHead, -1, -1, Short.MAX_VALUE))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(PanelAcHead, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(tab_SalesReturn)
                .addContainerGap())
        );
    }

    /**
     * Shared by the Save button and the F5 shortcut, which passes null for the event.
     */
    private void btn_SaveActionPerformed(ActionEvent evt) {
        try {
            Save_SalesReturn();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Switches to update mode: Save shows the update icon and tooltip, Edit is disabled so
     * Save_SalesReturn takes its update path and delete_SalesReturn allows deleting, and the bill
     * code field becomes editable and focused for a search. Exceptions here are ignored.
     */
    private void btn_EditActionPerformed(ActionEvent evt) {
        try {
            btn_Save.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/update30x30.png")));
            btn_Save.setToolTipText("Update");
            btn_Edit.setEnabled(false);
            btn_Delete.setEnabled(true);
            //sales return code field
            txt_SalesReturnCode.setEditable(true);
            txt_SalesReturnCode.requestFocus();
        } catch (Exception e) {
        }
    }

    private void btn_ResetMouseClicked(MouseEvent evt) {
    }

    /**
     * Leaves update mode and starts a new bill by running btn_Reset.
     */
    private void btn_ResetActionPerformed(ActionEvent evt) {
        try {
            btn_Reset();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * The mode check and confirmation for deleting happen inside delete_SalesReturn.
     */
    private void btn_DeleteActionPerformed(ActionEvent evt) {
        try {
            delete_SalesReturn();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void btn_PrintActionPerformed(ActionEvent evt) {
    }

    /**
     * Exports the entry table to SalesReturn_Reports.xls in the working directory, but only when
     * the entry tab is selected. Otherwise it does nothing.
     */
    private void btn_ExportActionPerformed(ActionEvent evt) {
        try {
            if (tab_SalesReturn.getSelectedComponent() == jPanel1) {
                Excel_Export exp = new Excel_Export();
                File file = new File("SalesReturn_Reports.xls");
                System.out.println(file);
                exp.exportTable(tbl_SalesReturn, file);
                Excel_Opener opn = new Excel_Opener();
                opn.openTable(file);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }

    }

    /**
     * Moves entry along a row on Enter: code or name runs the item lookup then jumps to rate, rate
     * recalculates then jumps to quantity, and quantity recalculates then jumps to the name column
     * of the next row. Nothing in the table is looked up until a customer has been chosen.
     */
    private void tbl_SalesReturnKeyReleased(KeyEvent evt) {
        try {
            int col = tbl_SalesReturn.getSelectedColumn();
            int row = tbl_SalesReturn.getSelectedRow();
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                String CustId = txt_CustomerId.getText().toString().trim();
                System.out.println("CustId" + CustId);
                // With no customer id chosen, Global_2.set_mal_Customer is called and focus goes
                // to the customer field so one can be searched first.
                if ((CustId.isEmpty()) || (CustId == null)) {
                    Global_2.set_mal_Customer();
                    txt_SalesReturnFrom.requestFocus();
                } else {
                    // The row and column are read before the lookup, so the jump to rate stays on
                    // the row that was being edited.
                    if (col == Thu_Code_Field) {//thu_Code
                        set_SalesReturnTable();
                        tbl_SalesReturn.editCellAt(row, SalesReturnRate_Field);
                        tbl_SalesReturn.transferFocus();
                        boolean toggle = false;
                        boolean extend = false;
                        tbl_SalesReturn.changeSelection(row, SalesReturnRate_Field, toggle, extend);
                    } else if (col == Thu_Name_Field) {//thu_Name
                        set_SalesReturnTable();
                        tbl_SalesReturn.editCellAt(row, SalesReturnRate_Field);
                        tbl_SalesReturn.transferFocus();
                        boolean toggle = false;
                        boolean extend = false;
                        tbl_SalesReturn.changeSelection(row, SalesReturnRate_Field, toggle, extend);
                    } else if (col == SalesReturnRate_Field) {//thu_SalesReturn_Rate
                        Total();
                        tbl_SalesReturn.editCellAt(row, Qty_Field);
                        tbl_SalesReturn.transferFocus();
                        boolean toggle = false;
                        boolean extend = false;
                        tbl_SalesReturn.changeSelection(row, Qty_Field, toggle, extend);
                    } else if (col == Qty_Field) {//Qty
                        Total();
                        System.out.println("123");
                        tbl_SalesReturn.editCellAt(row + 1, 3);
                        tbl_SalesReturn.transferFocus();
                        boolean toggle = false;
                        boolean extend = false;
                        tbl_SalesReturn.changeSelection(row + 1, 3, toggle, extend);
                        System.out.println("1234");
                    }
                }
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }

    }

    /**
     * Discount changes re-run Total, which recomputes every row before the footer.
     */
    private void txt_DiscountKeyReleased(KeyEvent evt) {
        try {
            Total();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void txt_RoundOffKeyReleased(KeyEvent evt) {
        try {
            Total();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }
    /**
     * Enter searches customers whose name starts with the typed text; a chosen customer is loaded
     * by Refill_Customer and focus moves to the name cell of the first row, starting item entry.
     */
    private void txt_SalesReturnFromKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                StringBuilder str = new StringBuilder();
                String strSearch = txt_SalesReturnFrom.getText();
                str.append(strSearch);
                strSearch = "";
                // quotes are doubled because the search dialog runs the query text as it is
                sql = "select CustomerId,customercode as '\u0d15\u0d4b\u0d21\u0d4d', CustomerName as '\u0d09\u0d2a\u0d2d\u0d4b\u0d15\u0d4d\u0d24\u0d3e\u0d35\u0d4d' ,Mobile as '\u0d2e\u0d4a\u0d2c\u0d48\u0d7d \u0d28\u0d02\u0d2c\u0d7c',PinCode as '\u0d2a\u0d3f\u0d7b\u0d15\u0d4b\u0d21\u0d4d' from Customer where CustomerName LIKE '" + str.toString().replace("'", "''") + "%'  order by CustomerName asc";
                System.out.println("sql-" + sql);
                SearchDlgForm_Font sdf = new SearchDlgForm_Font(null, true);
                sdf.setTable(str.toString(), sql, font);
                sdf.setFont(font);
                sdf.table_ColumnWidth();
                sdf.setTitle("Search window");
                sdf.setLocation(100, 300);
                sdf.setSize(750, 250);
                sdf.setVisible(true);
                // A non-zero IdValue1 is taken as the chosen CustomerId; zero leaves the customer
                // fields unchanged.
                if (Integer.parseInt(sdf.IdValue1) != 0) {
                    Refill_Customer(Integer.parseInt(sdf.IdValue1));
                    tbl_SalesReturn.editCellAt(0, 3);
                    tbl_SalesReturn.transferFocus();
                    boolean toggle = false;
                    boolean extend = false;
                    tbl_SalesReturn.changeSelection(0, 3, toggle, extend);
                }
                sdf.IdValue1 = "0";
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }
    private void txt_SalesReturnCodeKeyReleased(KeyEvent evt) {
    }

    private void dtp_FromDateActionPerformed(ActionEvent evt) {
    }

    private void dtp_ToDateActionPerformed(ActionEvent evt) {
    }

    /**
     * Enter searches stored bills whose number contains the typed text, grouping by BillNo with
     * max() on each column so each bill shows as one line, and loads the chosen bill with
     * Refill_BillNo.
     */
    private void txt_SalesReturnCodeKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                StringBuilder str = new StringBuilder();
                String strSearch = txt_SalesReturnCode.getText();
                str.append(strSearch);
                strSearch = "";
                // quotes are doubled because the search dialog runs the query text as it is
                sql = "select max(BillNo) as BillNo,max(BillNo) as '\u0d2c\u0d3f\u0d7d\u0d28\u0d02\u0d2c\u0d7c',max(c.CustomerName) as '\u0d35\u0d3f\u0d24\u0d30\u0d23\u0d15\u0d4d\u0d15\u0d3e\u0d30\u0d7b',max(InventoryDate) as '\u0d35\u0d3e\u0d19\u0d4d\u0d19\u0d3f\u0d2f \u0d24\u0d40\u0d2f\u0d24\u0d3f',max(Net_Value) as '\u0d24\u0d41\u0d15',max(DiscRs) as '\u0d15\u0d3f\u0d34\u0d3f\u0d35\u0d4d\u200c',max(G_total) as '\u0d06\u0d15\u0d46 \u0d24\u0d41\u0d15'"
                        + "from SalesReturn "
                        + "inner join Customer c on c.CustomerId=SalesReturn.CustId "
                        + "where BillNo LIKE '%" + str.toString().replace("'", "''") + "%' group by BillNo order by BillNo asc";
                System.out.println("sql" + sql);
                SearchDlgForm_Font sdf = new SearchDlgForm_Font(null, true);
                sdf.setTable(str.toString(), sql, font);
                sdf.setFont(font);
                sdf.table_ColumnWidth();
                sdf.setTitle("Search window");
                sdf.setLocation(100, 300);
                sdf.setSize(750, 250);
                sdf.setVisible(true);
                // IdValue1 is parsed as an integer and handed to Refill_BillNo as the bill number
                // to load; zero means no bill is loaded.
                if (Integer.parseInt(sdf.IdValue1) != 0) {
                    Refill_BillNo(Integer.parseInt(sdf.IdValue1));
                }
                sdf.IdValue1 = "0";
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }

    }

    /**
     * Shows the panel alone in a frame on the event thread; the panel still needs the Global_2
     * database settings, and its F5 dispatcher reads the main window's tab pane on each key press.
     */
    public static void main(String[] args) {
        java.awt.EventQueue.invokeLater(new Runnable() {

            @Override
            public void run() {
                JFrame frm = new JFrame();
                frm.add(new SalesReturn());
                frm.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                frm.pack();
                frm.setVisible(true);
            }
        });
    }
}
