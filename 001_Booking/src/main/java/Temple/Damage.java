/*
 * Runs a Swing panel that records damage entries for Thulabharam_Type items against a customer,
 * with a second tab that lists saved lines for a date range. The constructor copies the database
 * settings and opens one DbConn, then btn_Reset, Refresh, set_Code and Report put the form into
 * new-entry mode. Choosing a customer (Enter in txt_DamageFrom) must come before item entry; Enter
 * in the grid then runs set_DamageTable, Total and FooterCalculation. Save_Damage either inserts
 * every grid line or updates the loaded bill line by line, then prints through Print_Bill and
 * resets. The methods share the sql/sql1/sql2 scratch strings, the rowCount counter, and Global_2
 * statics that hold the company, user, financial year and print settings.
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

import QuaneZo.Temple_Damage_3Inches_Mal;

import FendeTix.Damage_HalfA4;

import java.awt.Color;
import java.awt.Font;
import java.awt.KeyEventDispatcher;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.io.File;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;

public class Damage extends javax.swing.JPanel {
    /**
     * The one connection this panel opens in its constructor. Queries go through con.stmt or
     * con.connection.createStatement(), and prepared statements through con.connection.
     */
    DbConn con;   
    /**
     * Reassigned for each statement that Save_Damage prepares, so it only refers to the most
     * recently prepared statement.
     */
    PreparedStatement pst = null;       
    /**
     * Shared serial counter. set_DamageTable sets it to the selected row plus one and writes it as
     * SlNo, so picking an item on row index 2 gives SlNo 3. Refill_BillNo and Report use it as a
     * running line number while building rows and set it back to 1 afterwards.
     */
    int rowCount=0;
    
    /**
     * Format of the InventoryDate string that Save_Damage stores and Refill_BillNo parses back.
     * Both must use this same pattern, and Report's SQL style 105 reads the stored text in the
     * same day-month-year order.
     */
    SimpleDateFormat dtpFormat = new SimpleDateFormat("dd-MM-yyyy");
    SimpleDateFormat dtpFormat_Normal = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Always gives two decimals and no grouping separators: 12.5f becomes "12.50" and 1234.567f
     * becomes "1234.57". The local SearchDlgForm_Font variable named df in set_DamageTable hides
     * this field inside that method.
     */
    DecimalFormat df = new DecimalFormat("########0.00");
     /**
      * Shared with the search dialogs, the grid's cell editors and the report table, so the same
      * face is used for typed text and for the results.
      */
     Font font = new Font("AnjaliNewLipi", Font.PLAIN, 14);
   
    
    
    /**
     * Scratch SQL strings shared by most methods. Save_Damage's update path depends on sql1 still
     * holding the INSERT prefix built earlier in that call. set_DamageTable sets sql1 only for
     * columns 2 and 3, which are the only columns its caller passes.
     */
    String sql="",sql1 = "",sql2 = "";
    /**
     * Column indexes of tbl_Damage. They must match the column order of the designer model, the
     * columnNames built in Refill_BillNo, and the canEdit array. Thu_Id_Field stays in the model
     * but is hidden by tbl_Align.
     */
    final int  SlNo_Field = 0;  final int Thu_Id_Field = 1; final int Thu_Code_Field = 2; 
    final int Thu_Name_Field = 3; final int DamageRate_Field = 4; final int Qty_Field= 5; final int Total_Field= 6; 
    
   /**
    * Hold the discount and round-off text at the moment FooterCalculation or Save_Damage reads it.
    * Both are parsed as floats, so they must hold numeric text.
    */
   String Disc, RoundOff;
     String DamageId,BillNo,DamageNo;
    /**
     * Per-line values that Save_Damage stages while walking the grid. They are overwritten on each
     * iteration and only hold the last line afterwards.
     */
    String CustId, Slno, Thu_Id, Damage_Rate,Qty,Total, G_Value,Net_Value,Roundoff, DiscRs, G_total,InventoryDate,ReportFromDate,ReportToDate;
   
    
    /**
     * Thu_Total is used two ways: as the per-line rate × quantity product inside Total, and as the
     * running sum of line totals inside FooterCalculation, which resets it to 0 first.
     */
    float DamageRate, Quantity,Thu_Total, Grandotal,Total_Total=0,Gtotal_Total=0;

    

    /**
     * Editors bound to the code, name, rate and quantity columns by cell_TextField. They are
     * created in the constructor, before btn_Reset runs, because cell_TextField sets fonts on
     * them.
     */
    JTextField txt_Thu_Code_Field = null;
    JTextField txt_Thu_Name_Field = null;  
    JTextField txt_DamageRate_Field = null;
    JTextField txt_Qty_Field = null;
    
     boolean ctrl, alt, shift;
     String keyHit;
    

    /**
     * The database settings are copied into BrasaTra_2 before DbConn is created, so the
     * connection uses the current Global_2 values.
     */
    public Damage() {
        // Must run first, since every later statement in the constructor refers to components that
        // it creates.
        initComponents();
        
        BrasaTra_2.DatabaseName = Global_2.DatabaseName;
        BrasaTra_2.localhost = Global_2.localhost;
        BrasaTra_2.DUName = Global_2.UName;
        BrasaTra_2.DPwd = Global_2.UPwd;
        
       
        // Created after the BrasaTra_2 fields are assigned, so the connection is built from the
        // values copied just above.
        con = new DbConn();
        
       // Hidden id holders. txt_DamageId is filled only by Refill_BillNo, and Save_Damage uses its
       // emptiness to choose between insert and update. txt_CustomerId is filled by
       // Refill_Customer and checked before any grid entry is accepted.
       txt_DamageId.setVisible(false);
        txt_CustomerId.setVisible(false);
        
        // The bill number comes from set_Code and can only be typed into after Edit is pressed.
        txt_DamageCode.setEditable(false);
       
        // All three pickers start at today and show dates as dd-MM-yyyy.
        dtp_Damage_Date.setDate(Calendar.getInstance().getTime());
        dtp_Damage_Date.setFormats(new DateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});
        dtp_FromDate.setDate(Calendar.getInstance().getTime());
        dtp_FromDate.setFormats(new DateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});
        dtp_ToDate.setDate(Calendar.getInstance().getTime());
        dtp_ToDate.setFormats(new DateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});
        
        // These editors have to exist before btn_Reset, because btn_Reset reaches cell_TextField,
        // which calls setFont on each of them. A null editor there would end in an exception
        // dialog instead of bound editors.
        txt_Thu_Code_Field = new JTextField();
        txt_Thu_Name_Field = new JTextField();
        txt_DamageRate_Field = new JTextField();
        txt_Qty_Field = new JTextField();
      
       
        
        // Also calls Refresh, so the totals are set to "0.00", the next bill number is read and
        // the report is loaded during construction.
        btn_Reset();
        // Runs after btn_Reset, so the HTML Save tooltip replaces the plain "Save" text that
        // btn_Reset sets. Later resets put the plain text back.
        btnToolsTipText();
        Text_Style();
        txt_Thu_Name_Field.setFont(font);
        
        // Hands the name-column editor to MalayalamWords. It is the same JTextField instance that
        // cell_TextField later installs as that column's editor.
        MalayalamWords m1 = new MalayalamWords();
        m1.MalayalamWords(txt_Thu_Name_Field);
        
        // Rows 25 pixels high in both tables.
        tbl_Damage.setRowHeight(25);
        tbl_Report.setRowHeight(25);
        
        // Any action from either picker reloads the report. The explicit call below repeats the
        // load that Refresh already ran inside btn_Reset.
        dtp_FromDate.addActionListener(new Report_ActionListener());
        dtp_ToDate.addActionListener(new Report_ActionListener());
        Report();
        
        // Registered last, once all components and the connection exist.
        KeyFunction();
        
        
    }

    /**
     * Registers an application-wide key dispatcher. It sees every key event in the program, not
     * only those inside this panel. Each new Damage instance adds another dispatcher; F5 acts only
     * while its panel is showing.
     */
    private void KeyFunction() {
      
        try
        {
            // The dispatcher is anonymous and no reference to it is kept, so nothing in this class
            // removes it.
            KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(new KeyEventDispatcher()
            {
                public boolean dispatchKeyEvent (KeyEvent ke)
                {
                    // Logs every key event of the program, including key types other than press
                    // and release.
                    System.out.println("ke.getKeyCode()"+ke.getKeyCode());
             
                    // Only key presses act. Releases fall through and do nothing here, while other
                    // components still get them.
                    if(ke.getID() == KeyEvent.KEY_PRESSED)
                    { 
                        // Reads the selected tab of the main window's static tabbedPane on every
                        // key press, whatever panel has focus.
                        System.out.println("tabbedPane.getSelectedIndex()-"+MDIForm_InFineTemple.tabbedPane.getSelectedIndex());
                        System.out.println("tabbedPane.getTitleAt(tabbedPane.getSelectedIndex())"+MDIForm_InFineTemple.tabbedPane.getTitleAt(MDIForm_InFineTemple.tabbedPane.getSelectedIndex()));
 
                        // F5 saves when the Damage tab is active
                        if (ke.getKeyCode() == KeyEvent.VK_F5 && Damage.this.isShowing()) 
                        {  
                            System.out.println("tabbedPane.getTitleAt(tabbedPane.getSelectedIndex())"+MDIForm_InFineTemple.tabbedPane.getTitleAt(MDIForm_InFineTemple.tabbedPane.getSelectedIndex()));

                          // Both checks are needed: isShowing only says the panel is visible,
                          // while this title match also requires the main window's selected tab to
                          // be titled exactly "Damage".
                          if(MDIForm_InFineTemple.tabbedPane.getTitleAt(MDIForm_InFineTemple.tabbedPane.getSelectedIndex()).equals("Damage"))   
                          { 
                            System.out.println("Vzpad mal_font"); 
                            // Passes null because btn_SaveActionPerformed never reads its event.
                            // Save_Damage still asks for confirmation first.
                            btn_SaveActionPerformed(null);   
                          } 
                        }    
                      } 
                    else if(ke.getID() == KeyEvent.KEY_RELEASED)
                    {
                       
                    }
                        // Returning false hands the event back to normal dispatch, so the focused
                        // component still receives F5 and every other key.
                        return false;
                    }
                });
        }
        catch(Exception ex)
        {
            // Covers only the registration call. Exceptions thrown later inside dispatchKeyEvent
            // are not caught here.
            JOptionPane.showMessageDialog(this, ex.getMessage());
            
        }
    }
 
     /**
      * Registered on both report pickers in the constructor. Changing a date re-runs the whole
      * report query.
      */
     class Report_ActionListener implements ActionListener {         
        public void actionPerformed(ActionEvent ae) {
             Report();           
        }
   }
     
    /**
     * Sets the tooltips, then removes border, fill, focus ring and opacity from each toolbar
     * button so that only its icon is drawn on the header panel.
     */
    private void btnToolsTipText() {      
        btn_Save.setToolTipText("<html><b><font color=green>Save</font></b></html>"); 
        btn_Delete.setToolTipText("<html><b><font color=red>Delete</font></b></html>");
        btn_Edit.setToolTipText("<html><b><font color=blue>Edit</font></b></html>");
        
        btn_Print.setToolTipText("Print");
        btn_Reset.setToolTipText("Reset");
        btn_Export.setToolTipText("Export");
        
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
     * Applies the shared Global_2.light_blue background to both scroll viewports and to all ten
     * panels. Only jPanel1, jPanel2, jPanel3 and jPanel10 also get the lowered etched border.
     */
    private void Text_Style() {
         try
                {
                    
                   
                    jScrollPane1.getViewport().setBackground(Global_2.light_blue);
                    jScrollPane1.setBorder(new LineBorder(Color.BLACK, 1));
                   
                    
                    jScrollPane2.getViewport().setBackground(Global_2.light_blue);
                    jScrollPane2.setBorder(new LineBorder(Color.BLACK, 1));
                    
                                       
                    // Rounded borders go on the bill and customer fields and on the four footer
                    // fields. The date pickers and the grid keep their default borders.
                    txt_DamageCode.setBorder(new RoundedCornerBorder());
                    txt_DamageFrom.setBorder(new RoundedCornerBorder());
                    txt_DamageBillNo.setBorder(new RoundedCornerBorder());
                     
                    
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
                     
                   
                   
                }
                catch(Exception ex)
                {
                    JOptionPane.showMessageDialog(this, ex.getMessage());
                }
    }    
    
    /**
     * A two-argument overload, unrelated to Component.setFont(Font). It builds a fresh
     * AnjaliNewLipi 14 font for each label and sets the text in the same step.
     */
    private void setFont(JLabel lbl,String str){
       Font font = new Font("AnjaliNewLipi", Font.PLAIN, 14);
       lbl.setFont(font);
       lbl.setText(str);
    }
    
    /**
     * Puts the entry tab back to an empty new bill: it clears the header fields, sets the dates to
     * today, resets the footer, leaves the grid with one blank row, picks the next bill number and
     * reloads the report.
     */
    private void Refresh()
    {
         try{
            txt_DamageId.setText(null);
            txt_Discount.setText(null);
            txt_GrandTotal.setText(null);
            txt_NetAmount.setText(null);
            txt_DamageBillNo.setText(null);
             txt_DamageFrom.setText(null);
            txt_DamageCode.setText(null);
            // Clears round-off to null first, then the block below sets it and the other footer
            // fields to "0.00".
            txt_RoundOff.setText(null);
            
            // Relocks the bill number, since Edit may have unlocked it.
            txt_DamageCode.setEditable(false);            
           
            dtp_Damage_Date.setDate(new Date());
            dtp_FromDate.setDate(new Date());
            dtp_ToDate.setDate(new Date());
           
            // Discount and round-off must hold numbers, because FooterCalculation parses them with
            // Float.valueOf. An empty field there would raise NumberFormatException and show an
            // error dialog instead of a grand total.
            txt_RoundOff.setText("0.00");
            txt_NetAmount.setText("0.00");
            txt_GrandTotal.setText("0.00");
            txt_Discount.setText("0.00");
            
            // Right alignment lines the decimal points of the four footer amounts up.
            txt_RoundOff.setHorizontalAlignment(SwingConstants.RIGHT);
            txt_NetAmount.setHorizontalAlignment(SwingConstants.RIGHT);
            txt_GrandTotal.setHorizontalAlignment(SwingConstants.RIGHT);
            txt_Discount.setHorizontalAlignment(SwingConstants.RIGHT);
            
            
            // Replaces the designer's English label texts with escaped Unicode strings drawn in
            // the AnjaliNewLipi font.
            setFont(lbl_PurFrom,"\u0d35\u0d3f\u0d24\u0d30\u0d23\u0d15\u0d4d\u0d15\u0d3e\u0d30\u0d7b");
            setFont(lbl_PurBillNo,"\u0d35\u0d3e\u0d19\u0d4d\u0d19\u0d3f\u0d2f \u0d2c\u0d3f\u0d7d\u0d28\u0d02\u0d2c\u0d7c");
            setFont(lbl_PurDate,"\u0d35\u0d3e\u0d19\u0d4d\u0d19\u0d3f\u0d2f \u0d24\u0d40\u0d2f\u0d24\u0d3f");
           
            
            setFont(lbl_NetAmount,"\u0d24\u0d41\u0d15");
            setFont(lbl_RoundOff,"\u0d31\u0d57\u0d23\u0d4d\u0d1f\u0d4d\u0d13\u0d2b\u0d4d");
            setFont(lbl_Discount,"\u0d15\u0d3f\u0d34\u0d3f\u0d35\u0d4d\u200c");
            setFont(lbl_GrandTotal,"\u0d06\u0d15\u0d46 \u0d24\u0d41\u0d15");
           
            setFont(lbl_FromDate,"\u0d06\u0d26\u0d4d\u0d2f \u0d24\u0d40\u0d2f\u0d24\u0d3f");
            setFont(lbl_ToDate,"\u0d05\u0d35\u0d38\u0d3e\u0d28 \u0d24\u0d40\u0d2f\u0d24\u0d3f");
            
            
           
             DefaultTableModel dm=null; 
             // Emptying the model and then adding one row leaves the single blank row that the
             // Total and Save loops treat as the always-empty last row.
             dm=(DefaultTableModel)tbl_Damage.getModel();
             dm.setRowCount(0);
             dm.setRowCount(1);
             // A structure change makes JTable rebuild its columns from the model, which drops the
             // hidden Thu_Id width, the alignment and the cell editors. That is why btn_Reset
             // calls tbl_Align and cell_TextField again after Refresh.
             dm.fireTableStructureChanged();
             
            
             // The next bill number is read before the report reload, so the form is ready for
             // entry even if the report query fails.
             set_Code();
             Report();    
            
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }
    
    /**
     * Returns to new-entry mode: Edit enabled (the state that Save_Damage treats as a new bill),
     * Delete and Print disabled, and the Save icon and tooltip restored.
     */
    private void btn_Reset() {
         btn_Save.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png")));
         btn_Save.setToolTipText("Save");
        
         btn_Edit.setEnabled(true);
        btn_Delete.setEnabled(false);
        btn_Print.setEnabled(false);
        // Runs before the table setup below, because its structure change would undo any column
        // settings made earlier.
        Refresh();
       
       // Header setup from BrasaTra_2 is applied to both tables. The entry grid's columns were
       // just rebuilt by Refresh.
       BrasaTra_2.setNewTableHead(tbl_Damage);
       BrasaTra_2.HeaderRenderer_Align(tbl_Damage);
       
       BrasaTra_2.setNewTableHead(tbl_Report);
       BrasaTra_2.HeaderRenderer_Align(tbl_Report);
      
       // Both calls must follow Refresh, since they re-apply column widths, alignment and editors
       // to the freshly rebuilt column model.
       tbl_Align();
       
       cell_TextField();
       
    }
    
   /**
    * Proposes the next bill number as the highest numeric BillNo plus one. COALESCE turns an empty
    * table into 0, so the first bill is 1, and a maximum of 41 gives 42. The maximum is taken over
    * every Damage row, with no CompanyId filter.
    */
   private void set_Code() {
        
        try{

            // cast(BillNo as int) makes the maximum numeric: as text "9" would rank above "10".
            sql = "SELECT COALESCE(MAX(cast(BillNo as int)), 0)as maxLnNo FROM Damage ";
                
            ResultSet rs = con.stmt.executeQuery(sql);

            int PCode = 1;
            // The aggregate returns exactly one row, so the loop body runs once.
            while (rs.next()) 
            {
                int maxLnNo = Integer.parseInt(rs.getString("maxLnNo").toString());
                System.out.println(rs.getString("maxLnNo").toString());
                // PCode starts at 1, so a maximum of 0 keeps it at 1, and any maximum of 1 or more
                // gives that maximum + 1.
                if (PCode <= maxLnNo) {
                    PCode = maxLnNo + 1;
                    System.out.println("a" + PCode);
                }
            }
            txt_DamageCode.setText(String.valueOf(PCode));
            
            
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
        
    } 
   
   /**
    * Hides the Thu_Id column by squeezing it to zero width. It stays in the model, so Save_Damage
    * can still read each line's item id. The rate and total columns are right-aligned.
    */
   private void tbl_Align() {
         try {

             tbl_Damage.getColumnModel().getColumn(Thu_Id_Field).setMinWidth(0);
             tbl_Damage.getColumnModel().getColumn(Thu_Id_Field).setMaxWidth(0);
             
             tbl_Damage.setFont(new Font("AnjaliNewLipi", Font.PLAIN, 15));   
            
             Global_2.tbl_Align_Column_Right(tbl_Damage, DamageRate_Field); 
             Global_2.tbl_Align_Column_Right(tbl_Damage, Total_Field);
             
         } 
         catch (Exception ex)
         {
             JOptionPane.showMessageDialog(this, ex);
             
         }
    }    
   
    /**
     * Uses the text typed into the selected code or name cell as a search term, shows the matching
     * items in a search dialog, and fills the row from the chosen Thu_Id. Qty is set to 1 and
     * Total to a placeholder that Total() recomputes.
     */
    private void set_DamageTable() {
          try {
            int col = tbl_Damage.getSelectedColumn();
            int row = tbl_Damage.getSelectedRow();
            
            rowCount=row+1;

            StringBuilder str = new StringBuilder();
            // If the selected cell is still empty, getValueAt returns null and toString throws.
            // The catch below then shows the message and no search opens.
            String strSearch = tbl_Damage.getValueAt(tbl_Damage.getSelectedRow(), tbl_Damage.getSelectedColumn()).toString();
            str.append(strSearch);
            strSearch="";
            
            // Thu_Id is the first column selected, and the chosen value comes back as IdValue1,
            // which is later queried as a Thu_Id. The other columns get escaped header aliases for
            // the dialog.
            sql = "select Thu_Id,Thu_Code as '\u0d15\u0d4b\u0d21\u0d4d',Thu_Name AS '\u0d09\u0d32\u0d4d\u200d\u0d2a\u0d4d\u0d2a\u0d28\u0d4d\u0d28\u0d02',"
                    + "SaleRate AS '\u0d28\u0d3f\u0d30\u0d15\u0d4d\u0d15\u0d4d\u200c' from Thulabharam_Type ";
            // Column 2 searches by code and column 3 by name, each with wildcards on both sides so
            // the term can match anywhere. Single quotes are doubled, so ab'c becomes ab''c inside
            // the literal.
            if(tbl_Damage.getSelectedColumn() == 2){
                sql1 = "where Thu_Code LIKE '%"+str.toString().replace("'", "''")+"%'  order by Thu_Code asc";
            }
            else if(tbl_Damage.getSelectedColumn() == 3){
                sql1 = "where Thu_Name LIKE '%"+str.toString().replace("'", "''")+"%' order by Thu_Name asc";
            }
            
             sql = sql+ sql1;
             System.out.println("sql"+sql);
            
            // This local df hides the DecimalFormat field of the same name for the rest of the
            // method.
            SearchDlgForm_Font df = new SearchDlgForm_Font(null, true);

            df.setTable(str.toString(),sql,font);
            df.setFont(font);
            df.table_ColumnWidth();
            df.setTitle("Search Window");
            df.setLocation(100, 200);
            df.setSize(750,250);
            df.setVisible(true);
         
            // IdValue1 is read right after setVisible returns. A value of 0 means nothing was
            // chosen, and the row stays as typed. Non-numeric text would make parseInt throw into
            // the catch below.
            if(Integer.parseInt(df.IdValue1)!=0)
            {
              
                // Item rows are read again by id, so the row gets the stored code, name and rate
                // rather than the dialog's aliased columns.
                sql = "select Thu_Id,Thu_Code,Thu_Name,SaleRate from Thulabharam_Type where Thu_Id='"+df.IdValue1+"' ";
                System.out.println("Item"+sql);
         
                ResultSet rs1 = con.connection.createStatement().executeQuery(sql);
                
                while (rs1.next()) {
                    // SlNo comes from rowCount, which is the row index plus one, so the numbering
                    // follows the grid position.
                    tbl_Damage.setValueAt(rowCount, row, SlNo_Field);
                    tbl_Damage.setValueAt(rs1.getString("Thu_Id"), row, Thu_Id_Field);
                    tbl_Damage.setValueAt(rs1.getString("Thu_Code"), row, Thu_Code_Field);
                    tbl_Damage.setValueAt(rs1.getString("Thu_Name"), row, Thu_Name_Field);
                    tbl_Damage.setValueAt(rs1.getString("SaleRate"), row, DamageRate_Field);
                    // Quantity defaults to 1. Total() then multiplies it by the rate, so an item
                    // rated 40 shows a total of 40.00 straight away.
                    tbl_Damage.setValueAt("1", row, Qty_Field);
                    tbl_Damage.setValueAt("0.00", row, Total_Field);
                }
                
                DefaultTableModel dm = (DefaultTableModel) tbl_Damage.getModel();
                
                int tbl_rowCount = dm.getRowCount();
                System.out.println("tbl_rowCount"+tbl_rowCount);
                
                int RowCount = tbl_Damage.getRowCount()-1;
               
                // keep one empty row at the end for the next entry
                if(tbl_Damage.getValueAt(RowCount, Thu_Name_Field) != null){
                       
                          String data1 = "";
                         System.out.println("RowCount"+RowCount);
                    // A one-element row is enough: DefaultTableModel pads added rows with nulls up
                    // to the column count.
                    Object[] row1 = new  Object[]{data1};
                    
                    DefaultTableModel model = (DefaultTableModel) tbl_Damage.getModel();    
                       model.addRow(row1);
                }
              // Recomputes every line total and the footer now that the row has a rate and a
              // quantity.
              Total();
            }
            
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }
      /**
       * Recomputes each line total as rate × quantity and formats it with df, for every row except
       * the last. That row is assumed to be the blank entry row. Example: rate 25.5 and quantity 2
       * give 51.0, stored as "51.00". A blank or non-numeric row before the last throws, the error
       * is shown, and the footer is not refreshed.
       */
      public void Total() 
     {
        try 
        {           
            // getRowCount() - 1 is the loop bound, so the last row is skipped. With only the blank
            // row the loop does nothing.
            int RowCount =tbl_Damage.getRowCount() - 1;
            System.out.println("RowCount- "+RowCount);
            for (int i = 0; i < RowCount; i++) 
            {
               DamageRate = Float.parseFloat(tbl_Damage.getValueAt(i, DamageRate_Field).toString());
                Quantity = Float.parseFloat(tbl_Damage.getValueAt(i, Qty_Field).toString());
                Thu_Total= DamageRate * Quantity;
                
                tbl_Damage.setValueAt(df.format(Thu_Total), i, Total_Field);
            }
          
                // Runs only after every line total is written, because the footer sums the Total
                // column.
                FooterCalculation();
                
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }
      
    /**
     * Sums the Total column of every row except the last into the net amount, then computes grand
     * total = net − discount + round-off. Example: lines of 100.00 and 50.00 with discount 10 and
     * round-off 0.50 give net 150.00 and grand total 140.50.
     */
    public void FooterCalculation() 
    {
        try 
        {           
          Grandotal=0;
          // Resets the shared float before it is used as an accumulator, since Total() leaves it
          // holding the last line's product.
          Thu_Total=0;
         int RowCount =tbl_Damage.getRowCount() - 1;
         System.out.println("RowCount- "+RowCount);
            for (int i = 0; i < RowCount; i++) 
            {
               
                Thu_Total += Float.parseFloat(tbl_Damage.getValueAt(i, Total_Field).toString());               
                
            }
               txt_NetAmount.setText(df.format(Thu_Total));
               // Both fields are read as typed. A non-numeric or empty value throws, shows the
               // error, and leaves the grand total unchanged.
               Disc = txt_Discount.getText();
                RoundOff = txt_RoundOff.getText();                
                Grandotal = (Float.valueOf(Thu_Total)) -(Float.valueOf(Disc))+(Float.valueOf(RoundOff));
             
                txt_GrandTotal.setText(df.format(Grandotal));
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }    
    
    
    /**
     * Loads the chosen customer's id and name into the form, limited to the current company. If no
     * row matches, both fields keep their previous text. The code and DOB columns are selected but
     * not read.
     */
    private void Refill_Customer(int value) {

        try {

            sql = "select CustomerId,customercode as CustomerCode, CustomerName ,DOB "
                    + "from Customer where CustomerId= '"+value+"' and CompanyId = '"+Global_2.COM_ID+"'";
            
            System.out.println("sql==" + sql);

            ResultSet rs = con.stmt.executeQuery(sql);

            while (rs.next()) {
                txt_CustomerId.setText(rs.getString("CustomerId"));
                txt_DamageFrom.setText(rs.getString("CustomerName"));
            }
            System.out.println(sql); 
            sql = "";
           
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }
    
    /**
     * Saves the grid as one Damage row per filled line. A new bill is written with one multi-row
     * INSERT. A loaded bill is written with one UPDATE per line, matched on BillNo and Slno; lines
     * with no stored row are inserted. After
     * either path the bill is printed, a confirmation is shown and the form is reset.
     */
    private void Save_Damage() {

        try {
            
            // Clears the shared SQL strings so that nothing from an earlier call leaks into the
            // statements built below.
            sql = "";
            sql1 = "";            
            sql2 = "";
            
            // An empty DamageId means no bill was loaded through Refill_BillNo. This, together
            // with the Edit button's state, chooses insert or update below.
            DamageId = txt_DamageId.getText();
            // The bill number is also copied into Global_2.BILL_NO before printing, so the print
            // classes run after this assignment.
            Global_2.BILL_NO = BillNo= txt_DamageCode.getText();  
            DamageNo = txt_DamageBillNo.getText();  
            CustId = txt_CustomerId.getText();              
            // Stored as dd-MM-yyyy text. Refill_BillNo parses the same pattern and Report converts
            // it with SQL style 105.
            InventoryDate = dtpFormat.format(dtp_Damage_Date.getDate());
            Net_Value = txt_NetAmount.getText();
            RoundOff = txt_RoundOff.getText();            
            DiscRs = txt_Discount.getText();
            G_total= txt_GrandTotal.getText();
            

            // 17 columns are named. Each row tuple below supplies 16 placeholders plus the literal
            // '0' for EditUserId, in this same order.
            sql1 = "INSERT INTO Damage(BillNo,CustId,DamageNo,"
                    + "InventoryDate,Slno,Thu_Id,Damage_Rate,Qty,Total,"
                    + "Net_Value,RoundOff,DiscRs,G_total,UserId,EditUserId,CompanyId,FinYearId) VALUES ";
             
             
             System.out.println("sql1"+sql1);
             
             // new entry: insert all rows; edit mode: update each row of the bill
             if(btn_Edit.isEnabled() && DamageId.isEmpty() && DamageId.isEmpty()) 
            {
               System.out.println("abc123");
               // Asks for confirmation. Choosing No returns without writing anything and leaves
               // the form as it is.
               int Save_response = JOptionPane.showConfirmDialog(null,
                        Global_2.set_Mal_Label_Save(), "Save", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                    if (Save_response == JOptionPane.YES_OPTION) {
                        
                       List<String> values = new ArrayList<String>();
                       // Skips the last row, which the grid always keeps blank. Every earlier row
                       // must have an SlNo, Thu_Id, rate, quantity and total, or toString on a
                       // null cell throws and nothing is saved.
                       for (int i = 0; i < tbl_Damage.getRowCount()-1; i++) {

                    Slno = tbl_Damage.getValueAt(i, SlNo_Field).toString();
                    Thu_Id = tbl_Damage.getValueAt(i, Thu_Id_Field).toString();
                    Damage_Rate = tbl_Damage.getValueAt(i, DamageRate_Field).toString();
                    Qty = tbl_Damage.getValueAt(i, Qty_Field).toString();
                    Total = tbl_Damage.getValueAt(i, Total_Field).toString();                   

                    // Appends one parameter tuple per line. For two lines, sql2 becomes two tuples
                    // separated by commas with a trailing comma, and values holds 32 strings.
                    sql2 = sql2 + "(?,?,?,"
                            + "?,?,?,"
                            + "?,?,?,"
                            + "?,?,?,"
                            + "?,?,'0',"
                            + "?,?),";
                    // The bill header values (customer, totals, date) are repeated on every line
                    // row, so each stored row carries the whole bill's totals.
                    values.add(BillNo);
                    values.add(CustId);
                    values.add(DamageNo);
                    values.add(InventoryDate);
                    values.add(Slno);
                    values.add(Thu_Id);
                    values.add(Damage_Rate);
                    values.add(Qty);
                    values.add(Total);
                    values.add(Net_Value);
                    values.add(RoundOff);
                    values.add(DiscRs);
                    values.add(G_total);
                    values.add(String.valueOf(Global_2.USR_ID));
                    values.add(String.valueOf(Global_2.COM_ID));
                    values.add(String.valueOf(Global_2.FIN_ID));
                           
                    System.out.println("sql2"+sql2);                    
             
                    }
                    // Replaces the trailing comma with a semicolon. If the grid holds only its
                    // blank row, sql2 is empty, substring throws, and the error dialog appears
                    // without any insert.
                    sql2 = (sql2.substring(0, sql2.length() - 1) + ";");            
                    System.out.println("sql1 + sql2 = " +sql1+sql2);
                    pst = con.connection.prepareStatement(sql1 + sql2);
                    // Parameters are bound in the order they were added, at 1-based JDBC
                    // positions, so each row's 16 strings line up with its 16 placeholders.
                    for (int p = 0; p < values.size(); p++) {
                        pst.setString(p + 1, values.get(p));
                    }
                    // All lines go in one multi-row INSERT, so a failure on any tuple fails the
                    // whole statement.
                    pst.execute();
                    
                    sql = "";         
                    
                    // Printing comes before the success message and the reset, while the form
                    // still holds the saved bill.
                    Print_Bill();
                    Global_2.Saved_Successfully();
                    btn_ResetActionPerformed(null);
                    }   
            }
             else 
                {
                    // The update path runs whenever the insert test fails, including after Edit is
                    // pressed with no bill loaded.
                    int Update_response = JOptionPane.showConfirmDialog(null,
                            Global_2.set_Mal_Label_Update(), "Update", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                    if (Update_response == JOptionPane.YES_OPTION) {
                    
                    for (int i = 0; i < tbl_Damage.getRowCount()-1; i++) {

                    Slno = tbl_Damage.getValueAt(i, SlNo_Field).toString();
                    Thu_Id = tbl_Damage.getValueAt(i, Thu_Id_Field).toString();
                    Damage_Rate = tbl_Damage.getValueAt(i, DamageRate_Field).toString();
                    Qty = tbl_Damage.getValueAt(i, Qty_Field).toString();
                    Total = tbl_Damage.getValueAt(i, Total_Field).toString();                   

                    sql = "Update Damage set BillNo=?,CustId=?,DamageNo=?,"
                            + "InventoryDate=?,Slno=?,Thu_Id=?,"
                            + "Damage_Rate=?,Qty=?,Total=?,"
                            + "Net_Value=?,RoundOff=?,DiscRs=?,"
                            + "G_total=? where BillNo=? and Slno=?";
                           
                    System.out.println("Update- "+sql);                    
                    pst = con.connection.prepareStatement(sql);
                    pst.setString(1, BillNo);
                    pst.setString(2, CustId);
                    pst.setString(3, DamageNo);
                    pst.setString(4, InventoryDate);
                    pst.setString(5, Slno);
                    pst.setString(6, Thu_Id);
                    pst.setString(7, Damage_Rate);
                    pst.setString(8, Qty);
                    pst.setString(9, Total);
                    pst.setString(10, Net_Value);
                    pst.setString(11, RoundOff);
                    pst.setString(12, DiscRs);
                    pst.setString(13, G_total);
                    pst.setString(14, BillNo);
                    pst.setString(15, Slno);
                    // A count of 0 means no stored row has this BillNo and Slno, as for a line
                    // added while editing. It is then inserted with the INSERT prefix still held
                    // in sql1 and the same 16-value order. The update itself leaves UserId,
                    // CompanyId and FinYearId as stored.
                    if (pst.executeUpdate() == 0) {
                        pst = con.connection.prepareStatement(sql1 + "(?,?,?,?,?,?,?,?,?,?,?,?,?,?,'0',?,?);");
                        String[] rowValues = {BillNo, CustId, DamageNo, InventoryDate, Slno, Thu_Id, Damage_Rate, Qty, Total,
                            Net_Value, RoundOff, DiscRs, G_total, String.valueOf(Global_2.USR_ID),
                            String.valueOf(Global_2.COM_ID), String.valueOf(Global_2.FIN_ID)};
                        for (int p = 0; p < rowValues.length; p++) {
                            pst.setString(p + 1, rowValues[p]);
                        }
                        pst.execute();
                    }
                    sql = "";
             
                    }
                    
                    // Print, confirmation and reset run once, after every line has been written.
                    Print_Bill();
                    Global_2.Updated_Successfully();
                    btn_ResetActionPerformed(null);
                    }
                }
       
        } catch (Exception ex) {
             JOptionPane.showMessageDialog(this, ex.getMessage());
            
        }
        
    }
    
    /**
     * Loads a saved bill into the form: the header fields from one query and the grid lines from a
     * second. Both queries are limited to the current company and inner-join Customer and
     * Thulabharam_Type, so a line whose customer or item no longer exists is not loaded.
     */
    private void Refill_BillNo(int value) {
        
        try {
            
           sql = "select p.DamageId,p.BillNo,p.CustId,c.CustomerName,p.DamageNo,p.InventoryDate,"
                   + "p.Net_Value,p.RoundOff,p.DiscRs,p.G_total from Damage p "
                   + "inner join Customer c on c.CustomerId=p.CustId "
                   + "inner join Thulabharam_Type t on t.Thu_Id=p.Thu_Id "
                   + " where p.BillNo= '" + value + "' and p.CompanyId = '"+Global_2.COM_ID+"' ";
             System.out.println(sql);
             ResultSet rs = con.connection.createStatement().executeQuery(sql);
             // The header query returns one row per bill line. Each pass overwrites the fields, so
             // the last row's values remain; Save_Damage writes the same header on every line, so
             // these normally agree. Filling txt_DamageId here is what sends the next save down
             // the update path.
             while(rs.next()) {
                 txt_DamageId.setText(rs.getString("DamageId"));
                 txt_DamageCode.setText(rs.getString("BillNo"));   
                 txt_CustomerId.setText(rs.getString("CustId"));   
                 txt_DamageFrom.setText(rs.getString("CustomerName"));
                 txt_DamageBillNo.setText(rs.getString("DamageNo"));  
                 txt_NetAmount.setText(rs.getString("Net_Value"));
                 txt_RoundOff.setText(rs.getString("RoundOff")); 
                 txt_Discount.setText(rs.getString("DiscRs")); 
                 txt_GrandTotal.setText(rs.getString("G_total")); 
                 // Parsed with dtpFormat, so the stored InventoryDate must be dd-MM-yyyy text or
                 // the parse throws.
                 dtp_Damage_Date.setDate(dtpFormat.parse(rs.getString("InventoryDate")));   
             }
             
             sql1 = "select p.Thu_Id,t.Thu_Code,t.Thu_Name,p.Damage_Rate,p.Qty,p.Total from Damage p "
                   + "inner join Customer c on c.CustomerId=p.CustId "
                   + "inner join Thulabharam_Type t on t.Thu_Id=p.Thu_Id "
                   + " where p.BillNo= '" + value + "' and p.CompanyId = '"+Global_2.COM_ID+"' ";
             System.out.println("sql1"+sql1);
             ResultSet rs1 = con.stmt.executeQuery(sql1);
                    
                 DefaultTableModel dm = (DefaultTableModel) tbl_Damage.getModel();

                 int tbl_rowCount = dm.getRowCount();
                 System.out.println("tbl_rowCount" + tbl_rowCount);

                 // Removes rows from the bottom up, so the remaining indexes do not shift during
                 // removal.
                 for (int i = tbl_rowCount - 1; i >= 0; i--) {
                     dm.removeRow(i);
                 }

                 ResultSetMetaData md = rs1.getMetaData();
                 int cols = md.getColumnCount();

                 Vector<String> columnNames = new Vector<String>();
                 int columns = md.getColumnCount();

                 // Seven names, in the column order that the *_Field constants expect: SlNo, the
                 // hidden Thu_Id, then code, name, rate, quantity and total, with escaped header
                 // texts.
                 columnNames.add("Slno");
                 columnNames.add("Thu_Id");
                 columnNames.add("\u0d15\u0d4b\u0d21\u0d4d");
                 columnNames.add("\u0d24\u0d41\u0d32\u0d3e\u0d2d\u0d3e\u0d30\u0d02");
                 columnNames.add("\u0d35\u0d3e\u0d19\u0d4d\u0d19\u0d3f\u0d2f \u0d35\u0d3f\u0d32");
                 columnNames.add("\u0d05\u0d33\u0d35\u0d4d");
                 columnNames.add("\u0d24\u0d41\u0d15");        

                 rowCount=1;

                 Vector<Vector<Object>> data = new Vector<Vector<Object>>();
                 while (rs1.next()) {
                      // Each row is the running SlNo followed by the six query columns, which
                      // gives exactly seven values to match columnNames.
                      Vector row = new Vector(cols);
                     row.addElement(rowCount);
                    for (int i = 1; i <= cols; i++) {
                       row.addElement(rs1.getString(i));                   
                    }         
                    data.add(row);
                    rowCount++;
                 }
                 // setDataVector keeps the same model object, so the designer's canEdit rule still
                 // applies. It does rebuild the columns, which is why tbl_Align is called again
                 // below.
                 dm.setDataVector(data, columnNames);
                  // Restores the trailing blank row that Total, FooterCalculation and Save_Damage
                  // all skip.
                  dm.addRow(new Object[]{});
                 
                  rowCount=1;
                 BrasaTra_2.setNewTableHead(tbl_Damage);

             System.out.println(sql);
             sql = "";
             tbl_Align();
           
             
             
        } catch (Exception ex) {
           JOptionPane.showMessageDialog(this, ex.getMessage());
            
        }
    }
    
    /**
     * Deletes every stored row of the bill in the bill-number field. It runs only in edit mode
     * (Edit disabled) with a non-empty number; otherwise a message is shown. The DELETE matches on
     * BillNo alone and reuses the "saved" confirmation message before resetting the form.
     */
    private void delete_Damage(){
        try {
            
            BillNo=txt_DamageCode.getText().trim().toString();
            
            if (btn_Edit.isEnabled() || BillNo.isEmpty()) {
                JOptionPane.showMessageDialog(this, "can't delete");
            } else {                
                System.out.println("BillNo"+BillNo);
                int Delete_response = JOptionPane.showConfirmDialog(null,
                        Global_2.set_Mal_Label_Delete(), "Delete", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (Delete_response == JOptionPane.YES_OPTION) {
                    // Doubles any single quote in the bill number before placing it in the
                    // literal.
                    sql = "Delete from Damage where  BillNo = '" + BillNo.replace("'", "''") + "' ";
                   System.out.println("sql111"+sql);
                     con.stmt.executeUpdate(sql);
                     sql = "";

                    Global_2.Saved_Successfully();
                    btn_ResetActionPerformed(null);
                }

            }
            }catch(Exception ex){
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
        
    }
    
     /**
      * Installs a DefaultCellEditor around each of the four shared JTextFields for the code, name,
      * rate and quantity columns. Because the same instances are reused, the font and the
      * MalayalamWords setup from the constructor carry over. The Total column gets none, and
      * canEdit keeps it read-only.
      */
     public void cell_TextField() {
         try
         {
             TableColumn sportColumn= tbl_Damage.getColumnModel().getColumn(Thu_Code_Field);
             txt_Thu_Code_Field.setFont(font);
             // Clears any text left in the shared editor from the previous bill.
             txt_Thu_Code_Field.setText("");
             
             sportColumn.setCellEditor(new DefaultCellEditor(txt_Thu_Code_Field));
             
             sportColumn= tbl_Damage.getColumnModel().getColumn(Thu_Name_Field);
             txt_Thu_Name_Field.setFont(font);
             txt_Thu_Name_Field.setText("");
             sportColumn.setCellEditor(new DefaultCellEditor(txt_Thu_Name_Field));
             
             sportColumn= tbl_Damage.getColumnModel().getColumn(DamageRate_Field);
             txt_DamageRate_Field.setFont(font);             
             txt_DamageRate_Field.setText("");
             sportColumn.setCellEditor(new DefaultCellEditor(txt_DamageRate_Field));
             
             sportColumn= tbl_Damage.getColumnModel().getColumn(Qty_Field);
             txt_Qty_Field.setFont(font);             
             txt_Qty_Field.setText("");
             sportColumn.setCellEditor(new DefaultCellEditor(txt_Qty_Field));
             
         }
         catch(Exception ex)
         {
             JOptionPane.showMessageDialog(this, ex.getMessage());
         }
     }
     
      /**
       * Lists saved damage lines between the two picker dates for the current company, numbers
       * them, and appends a row with the sum of the line totals.
       */
      private void Report() {
         
        try {
            
            tbl_Report.setFont(font);
            
            // The bounds are formatted as yyyy-MM-dd because the WHERE clause turns the stored
            // dd-mm-yyyy text into the same form (style 105 in, style 23 out). Text in that order
            // compares in date order with BETWEEN. Both bounds are inclusive.
            SimpleDateFormat dtpFormat1 = new SimpleDateFormat("yyyy-MM-dd");
            
             ReportFromDate=dtpFormat1.format(dtp_FromDate.getDate());
             ReportToDate=dtpFormat1.format(dtp_ToDate.getDate());
           
            sql = "select p.BillNo,c.CustomerName,p.InventoryDate,t.Thu_Code,t.Thu_Name,p.Damage_Rate,p.Qty,p.Total,p.Net_Value,"+
                    "p.RoundOff,p.DiscRs,p.G_total from Damage p "
                    + "inner join Customer c on c.CustomerId=p.CustId"
                    + " inner join Thulabharam_Type t on t.Thu_Id=p.Thu_Id "
                  + " where CONVERT(varchar(10),CONVERT(date, p.InventoryDate ,105),23) "
                    + " between '"+ReportFromDate+"' and '"+ReportToDate+"' and p.Companyid = '"+Global_2.COM_ID+"' "
                         + " order by p.BillNo asc";
             
            System.out.println(sql);    
            
            ResultSet rs = con.connection.createStatement().executeQuery(sql);
            
            DefaultTableModel dm = (DefaultTableModel) tbl_Report.getModel();
            
            // Rows are removed from the last index down, so the indexes still to be removed do not
            // shift.
            int tbl_rowCount = dm.getRowCount();
            for (int i = tbl_rowCount - 1; i >= 0; i--) {
                dm.removeRow(i);
            }

            ResultSetMetaData md = rs.getMetaData();
            int cols = md.getColumnCount();

            Vector<String> columnNames = new Vector<String>();
            int columns = md.getColumnCount();
            // Nine names against thirteen values per row (SlNo plus twelve columns). When
            // setDataVector trims each row to the column count, Net_Value, RoundOff, DiscRs and
            // G_total are dropped, leaving SlNo through the line Total.
            columnNames.add("Slno");
            columnNames.add("\u0d2c\u0d3f\u0d7d\u0d28\u0d02\u0d2c\u0d7c");
            columnNames.add("\u0d35\u0d3f\u0d24\u0d30\u0d23\u0d15\u0d4d\u0d15\u0d3e\u0d30\u0d7b");
            columnNames.add("\u0d24\u0d40\u0d2f\u0d24\u0d3f");
            columnNames.add("\u0d15\u0d4b\u0d21\u0d4d");
            columnNames.add("\u0d09\u0d32\u0d4d\u200d\u0d2a\u0d4d\u0d2a\u0d28\u0d4d\u0d28\u0d02");
            columnNames.add("\u0d28\u0d3f\u0d30\u0d15\u0d4d\u0d15\u0d4d\u200c");
            columnNames.add("\u0d05\u0d33\u0d35\u0d4d");
            columnNames.add("\u0d24\u0d41\u0d15");

            rowCount=1;
            Vector<Vector<Object>> data = new Vector<Vector<Object>>();
            while (rs.next()) {
                Vector row = new Vector(cols);
                row.addElement(rowCount);

                for (int i = 1; i <= cols; i++) {
                    row.addElement((rs).getString(i));
                }
             
                data.add(row);
                rowCount++;
            }
            // The model is refilled before the sum is taken, so the loop below reads the new data.
            dm.setDataVector(data, columnNames);
            
            rowCount=1;
            float Total = 0, Add = 0;
            // Sums column 8, the line Total, before the summary row exists, so that row is not
            // counted. With no matching lines the sum is 0 and only a "Total : 0.00" row appears.
            for (int i = 0; i < tbl_Report.getRowCount(); i++) {
                Add = Float.parseFloat(tbl_Report.getValueAt(i, 8).toString());
                Total = Total + Add;
            }
            // Nine entries, placing the label in column 7 and the formatted sum in column 8.
            dm.addRow(new Object[]{" ", " ", " ", " ", " ", " "," ","Total : ",df.format(Total)});
            BrasaTra_2.setNewTableHead(tbl_Report);
            
            // Fixes the serial column at 60 pixels wide. setDataVector rebuilt the columns, so
            // widths and renderers must be set after it.
            tbl_Report.getColumnModel().getColumn(0).setMinWidth(60);
            tbl_Report.getColumnModel().getColumn(0).setMaxWidth(60);
                
            // Centers column 2, the customer name, and right-aligns columns 6 to 8: rate, quantity
            // and total.
            Global_2.tbl_Align_Column_Center(tbl_Report, 2);      
             
            BrasaTra_2.setNewTableHead(tbl_Report);
            BrasaTra_2.HeaderRenderer_Align(tbl_Report);

            tbl_Report.setFont(new Font("AnjaliNewLipi", Font.PLAIN, 15));
            Global_2.tbl_Align_Column_Right(tbl_Report, 6);
            Global_2.tbl_Align_Column_Right(tbl_Report, 7);
            Global_2.tbl_Align_Column_Right(tbl_Report, 8);
            
        } catch (Exception ex) {
             JOptionPane.showMessageDialog(this, ex.getMessage());
            
        }
    }
      
      /**
       * Reads the company's print settings into Global_2 statics and then prints with the layout
       * for PageSize: 2 uses Damage_HalfA4 and 3 uses Temple_Damage_3Inches_Mal. Any other size
       * prints nothing. If several settings rows match, the last one wins. A null numeric setting
       * makes parseInt throw, so no print runs and an error dialog appears.
       */
      private void Print_Bill()
    {
        try
        {
             sql = "SELECT  s.id, s.FormType,f.FormName,s.PageSize ,s.Copies,"
                    + "s.Bank,s.Terms,s.Declaration,s.Logo,s.LogoPath,s.Emblem,s.FinYearID FROM Settings s "
                    + "left join Formtype f on s.FormType=f.FormID where  s.CompanyId='"+Global_2.COM_ID+"'";
        
         System.out.println(sql);   
             ResultSet rs = con.stmt.executeQuery(sql);
            while (rs.next())
            {                
                Global_2.S_FormType = Integer.parseInt(rs.getString("FormType"));//For Printing
                Global_2.S_FormName = rs.getString("FormName").trim();
                Global_2.S_PageSize = Integer.parseInt(rs.getString("PageSize"));                
                Global_2.S_Bank = Integer.parseInt(rs.getString("Bank"));  
                Global_2.Terms = Integer.parseInt(rs.getString("Terms"));
                Global_2.Logo = Integer.parseInt(rs.getString("Logo"));
                Global_2.Logopath= rs.getString("LogoPath");                
                Global_2.Emblem = Integer.parseInt(rs.getString("Emblem"));
                Global_2.Declaration = Integer.parseInt(rs.getString("Declaration"));                
                
            }
           sql = "";
          
           // The settings are loaded first, so the print class runs with this company's values in
           // Global_2.
           if (Global_2.S_PageSize == 2)
            {
                Damage_HalfA4 prn = new Damage_HalfA4();
                prn.Autoprint();
            } 
            
             else if (Global_2.S_PageSize == 3)
            {
                Temple_Damage_3Inches_Mal prn = new Temple_Damage_3Inches_Mal();
                 prn.Autoprint();
           }
            
        }
        catch(Exception ex)
        {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }
 
   @SuppressWarnings("unchecked")
   private void initComponents() {

       PanelAcHead = new javax.swing.JPanel();
       btn_Save = new javax.swing.JButton();
       btn_Edit = new javax.swing.JButton();
       btn_Reset = new javax.swing.JButton();
       btn_Delete = new javax.swing.JButton();
       btn_Print = new javax.swing.JButton();
       btn_Export = new javax.swing.JButton();
       tab_Damage = new javax.swing.JTabbedPane();
       jPanel1 = new javax.swing.JPanel();
       jPanel3 = new javax.swing.JPanel();
       jScrollPane1 = new javax.swing.JScrollPane();
       tbl_Damage = new javax.swing.JTable();
       jPanel4 = new javax.swing.JPanel();
       lbl_Discount = new javax.swing.JLabel();
       lbl_GrandTotal = new javax.swing.JLabel();
       txt_Discount = new javax.swing.JTextField();
       txt_GrandTotal = new javax.swing.JTextField();
       jPanel5 = new javax.swing.JPanel();
       lbl_NetAmount = new javax.swing.JLabel();
       lbl_RoundOff = new javax.swing.JLabel();
       txt_RoundOff = new javax.swing.JTextField();
       txt_NetAmount = new javax.swing.JTextField();
       jPanel6 = new javax.swing.JPanel();
       jPanel7 = new javax.swing.JPanel();
       txt_DamageCode = new javax.swing.JTextField();
       txt_DamageId = new javax.swing.JTextField();
       txt_CustomerId = new javax.swing.JTextField();
       jPanel8 = new javax.swing.JPanel();
       lbl_PurFrom = new javax.swing.JLabel();
       lbl_PurBillNo = new javax.swing.JLabel();
       txt_DamageFrom = new javax.swing.JTextField();
       txt_DamageBillNo = new javax.swing.JTextField();
       jPanel9 = new javax.swing.JPanel();
       lbl_PurDate = new javax.swing.JLabel();
       dtp_Damage_Date = new org.jdesktop.swingx.JXDatePicker();
       jPanel2 = new javax.swing.JPanel();
       jPanel10 = new javax.swing.JPanel();
       lbl_FromDate = new javax.swing.JLabel();
       dtp_FromDate = new org.jdesktop.swingx.JXDatePicker();
       lbl_ToDate = new javax.swing.JLabel();
       dtp_ToDate = new org.jdesktop.swingx.JXDatePicker();
       jScrollPane2 = new javax.swing.JScrollPane();
       tbl_Report = new javax.swing.JTable();

       // Text_Style later replaces this background with Global_2.light_blue.
       PanelAcHead.setBackground(new java.awt.Color(234, 229, 224));

       btn_Save.setBackground(new java.awt.Color(255, 255, 255));
       btn_Save.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/save_3030.png"))); // NOI18N
       // Save routes to btn_SaveActionPerformed, the same handler that F5 calls.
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
       // The mouse handler it registers is empty. Reset works through the action listener below.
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
       // Disabled until Edit is pressed. btn_Reset disables it again.
       btn_Delete.setEnabled(false);
       btn_Delete.addActionListener(new java.awt.event.ActionListener() {
           public void actionPerformed(java.awt.event.ActionEvent evt) {
               btn_DeleteActionPerformed(evt);
           }
       });

       btn_Print.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/print_3030.png"))); // NOI18N
       // Disabled from the start, and its handler has no body. Printing happens only inside
       // Save_Damage.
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
       // Pushes the six toolbar buttons to the right edge in a single row.
       PanelAcHeadLayout.setHorizontalGroup(
           PanelAcHeadLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
           .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, PanelAcHeadLayout.createSequentialGroup()
               .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
               .addComponent(btn_Save, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
               .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
               .addComponent(btn_Edit, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
               .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
               .addComponent(btn_Reset, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
               .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
               .addComponent(btn_Delete, javax.swing.GroupLayout.PREFERRED_SIZE, 27, javax.swing.GroupLayout.PREFERRED_SIZE)
               .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
               .addComponent(btn_Print, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE)
               .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
               .addComponent(btn_Export, javax.swing.GroupLayout.PREFERRED_SIZE, 27, javax.swing.GroupLayout.PREFERRED_SIZE)
               .addGap(6, 6, 6))
       );
       PanelAcHeadLayout.setVerticalGroup(
           PanelAcHeadLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
           .addComponent(btn_Save, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
           .addComponent(btn_Edit, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
           .addComponent(btn_Reset, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
           .addComponent(btn_Delete, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
           .addComponent(btn_Print, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
           .addComponent(btn_Export, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
       );

       tab_Damage.setFont(new java.awt.Font("AnjaliNewLipi", 1, 14)); // NOI18N

       tbl_Damage.setFont(new java.awt.Font("AnjaliNewLipi", 0, 11)); // NOI18N
       // The four designer rows are replaced by a single blank row when Refresh runs.
       tbl_Damage.setModel(new javax.swing.table.DefaultTableModel(
           new Object [][] {
               {null, null, null, null, null, null, null},
               {null, null, null, null, null, null, null},
               {null, null, null, null, null, null, null},
               {null, null, null, null, null, null, null}
           },
           new String [] {
               "SlNo", "Thu_Id", "\u0d15\u0d47\u0d3e\u0d21\u0d4d\u200c", "\u0d09\u0d32\u0d4d\u200d\u0d2a\u0d4d\u0d2a\u0d28\u0d4d\u0d28\u0d02", "\u0d35\u0d3e\u0d19\u0d4d\u0d19\u0d7d \u0d28\u0d3f\u0d30\u0d15\u0d4d\u0d15\u0d4d", "\u0d05\u0d33\u0d35\u0d4d\u200c ", "\u0d24\u0d41\u0d15"
           }
       ) {
           // Only the Total column is read-only, because it is always computed as rate × quantity.
           // The array is indexed by column, so the model must keep seven columns.
           boolean[] canEdit = new boolean [] {
               true, true, true, true, true, true, false
           };

           public boolean isCellEditable(int rowIndex, int columnIndex) {
               return canEdit [columnIndex];
           }
       });
       // Key release drives the grid flow: tbl_DamageKeyReleased reacts only to Enter.
       tbl_Damage.addKeyListener(new java.awt.event.KeyAdapter() {
           public void keyReleased(java.awt.event.KeyEvent evt) {
               tbl_DamageKeyReleased(evt);
           }
       });
       jScrollPane1.setViewportView(tbl_Damage);

       lbl_Discount.setText("Discount");

       lbl_GrandTotal.setText("Grand Total");

       // Recomputes on every key release, so the grand total follows the discount as it is typed.
       txt_Discount.addKeyListener(new java.awt.event.KeyAdapter() {
           public void keyReleased(java.awt.event.KeyEvent evt) {
               txt_DiscountKeyReleased(evt);
           }
       });

       javax.swing.GroupLayout jPanel4Layout = new javax.swing.GroupLayout(jPanel4);
       jPanel4.setLayout(jPanel4Layout);
       jPanel4Layout.setHorizontalGroup(
           jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
           .addGroup(jPanel4Layout.createSequentialGroup()
               .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
               .addGroup(jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                   .addComponent(lbl_GrandTotal, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                   .addComponent(lbl_Discount, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
               .addGap(18, 18, 18)
               .addGroup(jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                   .addComponent(txt_GrandTotal)
                   .addComponent(txt_Discount, javax.swing.GroupLayout.DEFAULT_SIZE, 150, Short.MAX_VALUE))
               .addContainerGap())
       );
       jPanel4Layout.setVerticalGroup(
           jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
           .addGroup(jPanel4Layout.createSequentialGroup()
               .addContainerGap()
               .addGroup(jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                   .addComponent(lbl_Discount)
                   .addComponent(txt_Discount, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
               .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
               .addGroup(jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                   .addComponent(txt_GrandTotal, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                   .addComponent(lbl_GrandTotal))
               .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
       );

       lbl_NetAmount.setText("Net Amount");

       lbl_RoundOff.setText("Round Off");

       // Same live recompute for the round-off amount.
       txt_RoundOff.addKeyListener(new java.awt.event.KeyAdapter() {
           public void keyReleased(java.awt.event.KeyEvent evt) {
               txt_RoundOffKeyReleased(evt);
           }
       });

       javax.swing.GroupLayout jPanel5Layout = new javax.swing.GroupLayout(jPanel5);
       jPanel5.setLayout(jPanel5Layout);
       jPanel5Layout.setHorizontalGroup(
           jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
           .addGroup(jPanel5Layout.createSequentialGroup()
               .addContainerGap(45, Short.MAX_VALUE)
               .addGroup(jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                   .addComponent(lbl_NetAmount, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                   .addComponent(lbl_RoundOff, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
               .addGap(18, 18, 18)
               .addGroup(jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                   .addComponent(txt_NetAmount, javax.swing.GroupLayout.DEFAULT_SIZE, 150, Short.MAX_VALUE)
                   .addComponent(txt_RoundOff))
               .addContainerGap())
       );
       jPanel5Layout.setVerticalGroup(
           jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
           .addGroup(jPanel5Layout.createSequentialGroup()
               .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
               .addGroup(jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                   .addComponent(lbl_NetAmount)
                   .addComponent(txt_NetAmount, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
               .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
               .addGroup(jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                   .addComponent(txt_RoundOff, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                   .addComponent(lbl_RoundOff))
               .addContainerGap())
       );

       // An empty spacer panel that holds the footer panels to the right.
       javax.swing.GroupLayout jPanel6Layout = new javax.swing.GroupLayout(jPanel6);
       jPanel6.setLayout(jPanel6Layout);
       jPanel6Layout.setHorizontalGroup(
           jPanel6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
           .addGap(0, 279, Short.MAX_VALUE)
       );
       jPanel6Layout.setVerticalGroup(
           jPanel6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
           .addGap(0, 0, Short.MAX_VALUE)
       );

       // Enter on the bill number opens the bill search. The release handler is empty.
       txt_DamageCode.addKeyListener(new java.awt.event.KeyAdapter() {
           public void keyPressed(java.awt.event.KeyEvent evt) {
               txt_DamageCodeKeyPressed(evt);
           }
           public void keyReleased(java.awt.event.KeyEvent evt) {
               txt_DamageCodeKeyReleased(evt);
           }
       });

       javax.swing.GroupLayout jPanel7Layout = new javax.swing.GroupLayout(jPanel7);
       jPanel7.setLayout(jPanel7Layout);
       jPanel7Layout.setHorizontalGroup(
           jPanel7Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
           .addGroup(jPanel7Layout.createSequentialGroup()
               .addContainerGap()
               .addGroup(jPanel7Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                   .addGroup(jPanel7Layout.createSequentialGroup()
                       .addGap(0, 0, Short.MAX_VALUE)
                       .addComponent(txt_CustomerId, javax.swing.GroupLayout.PREFERRED_SIZE, 21, javax.swing.GroupLayout.PREFERRED_SIZE))
                   .addGroup(jPanel7Layout.createSequentialGroup()
                       .addComponent(txt_DamageCode, javax.swing.GroupLayout.PREFERRED_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE)
                       .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 90, Short.MAX_VALUE)
                       .addComponent(txt_DamageId, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)))
               .addContainerGap())
       );
       jPanel7Layout.setVerticalGroup(
           jPanel7Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
           .addGroup(jPanel7Layout.createSequentialGroup()
               .addContainerGap()
               .addGroup(jPanel7Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                   .addComponent(txt_DamageId, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                   .addComponent(txt_DamageCode, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
               .addGap(11, 11, 11)
               .addComponent(txt_CustomerId, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
               .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
       );

       lbl_PurFrom.setText("Damage.From");

       lbl_PurBillNo.setText("Damage.BillNo");

       // Enter here opens the customer search.
       txt_DamageFrom.addKeyListener(new java.awt.event.KeyAdapter() {
           public void keyPressed(java.awt.event.KeyEvent evt) {
               txt_DamageFromKeyPressed(evt);
           }
       });

       javax.swing.GroupLayout jPanel8Layout = new javax.swing.GroupLayout(jPanel8);
       jPanel8.setLayout(jPanel8Layout);
       jPanel8Layout.setHorizontalGroup(
           jPanel8Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
           .addGroup(jPanel8Layout.createSequentialGroup()
               .addContainerGap()
               .addGroup(jPanel8Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                   .addComponent(lbl_PurFrom, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                   .addComponent(lbl_PurBillNo, javax.swing.GroupLayout.DEFAULT_SIZE, 104, Short.MAX_VALUE))
               .addGap(18, 18, 18)
               .addGroup(jPanel8Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                   .addComponent(txt_DamageBillNo, javax.swing.GroupLayout.DEFAULT_SIZE, 150, Short.MAX_VALUE)
                   .addComponent(txt_DamageFrom))
               .addContainerGap())
       );
       jPanel8Layout.setVerticalGroup(
           jPanel8Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
           .addGroup(jPanel8Layout.createSequentialGroup()
               .addContainerGap()
               .addGroup(jPanel8Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                   .addComponent(lbl_PurFrom)
                   .addComponent(txt_DamageFrom, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
               .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
               .addGroup(jPanel8Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                   .addComponent(txt_DamageBillNo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                   .addComponent(lbl_PurBillNo))
               .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
       );

       lbl_PurDate.setText("Date");

       javax.swing.GroupLayout jPanel9Layout = new javax.swing.GroupLayout(jPanel9);
       jPanel9.setLayout(jPanel9Layout);
       jPanel9Layout.setHorizontalGroup(
           jPanel9Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
           .addGroup(jPanel9Layout.createSequentialGroup()
               .addContainerGap(75, Short.MAX_VALUE)
               .addComponent(lbl_PurDate)
               .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
               .addComponent(dtp_Damage_Date, javax.swing.GroupLayout.PREFERRED_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE)
               .addContainerGap())
       );
       jPanel9Layout.setVerticalGroup(
           jPanel9Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
           .addGroup(jPanel9Layout.createSequentialGroup()
               .addContainerGap()
               .addGroup(jPanel9Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                   .addComponent(lbl_PurDate)
                   .addComponent(dtp_Damage_Date, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
               .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
       );

       // Stacks the header row (bill number, customer, date), the item grid, and the footer row of
       // spacer, net and round-off, and discount and grand total.
       javax.swing.GroupLayout jPanel3Layout = new javax.swing.GroupLayout(jPanel3);
       jPanel3.setLayout(jPanel3Layout);
       jPanel3Layout.setHorizontalGroup(
           jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
           .addGroup(jPanel3Layout.createSequentialGroup()
               .addContainerGap()
               .addGroup(jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                   .addComponent(jScrollPane1)
                   .addGroup(jPanel3Layout.createSequentialGroup()
                       .addComponent(jPanel6, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                       .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                       .addComponent(jPanel5, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                       .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                       .addComponent(jPanel4, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                   .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel3Layout.createSequentialGroup()
                       .addComponent(jPanel7, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                       .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                       .addComponent(jPanel8, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                       .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                       .addComponent(jPanel9, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)))
               .addContainerGap())
       );
       jPanel3Layout.setVerticalGroup(
           jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
           .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel3Layout.createSequentialGroup()
               .addContainerGap()
               .addGroup(jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                   .addComponent(jPanel8, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                   .addComponent(jPanel9, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                   .addComponent(jPanel7, javax.swing.GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE))
               .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
               .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 115, Short.MAX_VALUE)
               .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
               .addGroup(jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                   .addComponent(jPanel6, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                   .addComponent(jPanel5, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                   .addComponent(jPanel4, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
               .addContainerGap())
       );

       javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
       jPanel1.setLayout(jPanel1Layout);
       jPanel1Layout.setHorizontalGroup(
           jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
           .addGroup(jPanel1Layout.createSequentialGroup()
               .addContainerGap()
               .addComponent(jPanel3, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
               .addContainerGap())
       );
       jPanel1Layout.setVerticalGroup(
           jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
           .addGroup(jPanel1Layout.createSequentialGroup()
               .addContainerGap()
               .addComponent(jPanel3, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
               .addContainerGap())
       );

       // The entry tab. Export checks whether jPanel1 is the selected component.
       tab_Damage.addTab("   \u0d39\u0d3e\u0d28\u0d3f    ", jPanel1);

       lbl_FromDate.setText("From Date");

       // These designer handlers are empty. The Report_ActionListener added in the constructor
       // does the reloading.
       dtp_FromDate.addActionListener(new java.awt.event.ActionListener() {
           public void actionPerformed(java.awt.event.ActionEvent evt) {
               dtp_FromDateActionPerformed(evt);
           }
       });

       lbl_ToDate.setText("To Date");

       dtp_ToDate.addActionListener(new java.awt.event.ActionListener() {
           public void actionPerformed(java.awt.event.ActionEvent evt) {
               dtp_ToDateActionPerformed(evt);
           }
       });

       javax.swing.GroupLayout jPanel10Layout = new javax.swing.GroupLayout(jPanel10);
       jPanel10.setLayout(jPanel10Layout);
       jPanel10Layout.setHorizontalGroup(
           jPanel10Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
           .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel10Layout.createSequentialGroup()
               .addContainerGap(305, Short.MAX_VALUE)
               .addComponent(lbl_FromDate, javax.swing.GroupLayout.PREFERRED_SIZE, 103, javax.swing.GroupLayout.PREFERRED_SIZE)
               .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
               .addComponent(dtp_FromDate, javax.swing.GroupLayout.PREFERRED_SIZE, 151, javax.swing.GroupLayout.PREFERRED_SIZE)
               .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
               .addComponent(lbl_ToDate, javax.swing.GroupLayout.PREFERRED_SIZE, 140, javax.swing.GroupLayout.PREFERRED_SIZE)
               .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
               .addComponent(dtp_ToDate, javax.swing.GroupLayout.PREFERRED_SIZE, 151, javax.swing.GroupLayout.PREFERRED_SIZE)
               .addContainerGap())
       );
       jPanel10Layout.setVerticalGroup(
           jPanel10Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
           .addGroup(jPanel10Layout.createSequentialGroup()
               .addContainerGap()
               .addGroup(jPanel10Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                   .addComponent(dtp_ToDate, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                   .addComponent(lbl_ToDate)
                   .addComponent(dtp_FromDate, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                   .addComponent(lbl_FromDate))
               .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
       );

       tbl_Report.setFont(new java.awt.Font("AnjaliNewLipi", 0, 11)); // NOI18N
       // A placeholder model that Report replaces through setDataVector.
       tbl_Report.setModel(new javax.swing.table.DefaultTableModel(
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
       jScrollPane2.setViewportView(tbl_Report);

       javax.swing.GroupLayout jPanel2Layout = new javax.swing.GroupLayout(jPanel2);
       jPanel2.setLayout(jPanel2Layout);
       jPanel2Layout.setHorizontalGroup(
           jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
           .addGroup(jPanel2Layout.createSequentialGroup()
               .addContainerGap()
               .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                   .addComponent(jPanel10, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                   .addComponent(jScrollPane2))
               .addContainerGap())
       );
       jPanel2Layout.setVerticalGroup(
           jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
           .addGroup(jPanel2Layout.createSequentialGroup()
               .addContainerGap()
               .addComponent(jPanel10, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
               .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
               .addComponent(jScrollPane2, javax.swing.GroupLayout.DEFAULT_SIZE, 235, Short.MAX_VALUE)
               .addContainerGap())
       );

       // The report tab, with the date range above the results table.
       tab_Damage.addTab("   \u0d05\u0d35\u0d32\u0d47\u0d3e\u0d15\u0d28\u0d02   ", jPanel2);

       // The toolbar sits above the tabs and both stretch to the panel width.
       javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
       this.setLayout(layout);
       layout.setHorizontalGroup(
           layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
           .addGroup(layout.createSequentialGroup()
               .addContainerGap()
               .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                   .addComponent(tab_Damage)
                   .addComponent(PanelAcHead, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
               .addContainerGap())
       );
       layout.setVerticalGroup(
           layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
           .addGroup(layout.createSequentialGroup()
               .addContainerGap()
               .addComponent(PanelAcHead, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
               .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
               .addComponent(tab_Damage)
               .addContainerGap())
       );
   }//GEN-END:initComponents

    /**
     * Shared by the Save button and the F5 dispatcher.
     */
    private void btn_SaveActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_SaveActionPerformed
        try {
            Save_Damage();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }//GEN-LAST:event_btn_SaveActionPerformed

    /**
     * Switches to update mode: swaps the Save icon and tooltip, disables Edit (which Save_Damage
     * and delete_Damage read as edit mode), enables Delete, and unlocks the bill number so that
     * Enter there opens the bill search. Any exception, such as a missing icon resource, is caught
     * and nothing is shown.
     */
    private void btn_EditActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_EditActionPerformed
        try {
           btn_Save.setIcon(new ImageIcon(getClass().getResource("/Images/update30x30.png")));
           btn_Save.setToolTipText("Update");
            btn_Edit.setEnabled(false);
            btn_Delete.setEnabled(true);
            txt_DamageCode.setEditable(true);
            txt_DamageCode.requestFocus();
            
           
        } catch (Exception e) {
        }
    }//GEN-LAST:event_btn_EditActionPerformed

    private void btn_ResetMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_btn_ResetMouseClicked
       
    }//GEN-LAST:event_btn_ResetMouseClicked

    /**
     * Also called by Save_Damage and delete_Damage after they succeed, to begin a new bill.
     */
    private void btn_ResetActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_ResetActionPerformed
         try {
            btn_Reset();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
      
        }
    }//GEN-LAST:event_btn_ResetActionPerformed

    private void btn_DeleteActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_DeleteActionPerformed
        
        try {
            delete_Damage();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }//GEN-LAST:event_btn_DeleteActionPerformed

    private void btn_PrintActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_PrintActionPerformed
    }//GEN-LAST:event_btn_PrintActionPerformed

    /**
     * Opens the workbook after writing it. On the report tab the button does nothing.
     */
    private void btn_ExportActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_ExportActionPerformed
         
        try {           
        // Export runs only when the entry tab is selected. The export writes the entry grid to
        // Damage_Reports.xls in the working directory and opens it.
        if (tab_Damage.getSelectedComponent() == jPanel1) {
                Excel_Export exp = new Excel_Export();
                File file = new File("Damage_Reports.xls");
                System.out.println(file);
                exp.exportTable(tbl_Damage, file);
                Excel_Opener opn = new Excel_Opener();
                opn.openTable(file);
        }  
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }//GEN-LAST:event_btn_ExportActionPerformed

    /**
     * Moves entry through each grid row on Enter: code or name runs the item search and jumps to
     * rate, rate recomputes and jumps to quantity, and quantity recomputes and jumps to the next
     * row's name cell. Other keys are ignored.
     */
    private void tbl_DamageKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_tbl_DamageKeyReleased
        try{
            
            int col = tbl_Damage.getSelectedColumn();
            int row = tbl_Damage.getSelectedRow();
            
            if (evt.getKeyCode() != KeyEvent.VK_ENTER) {
                return;
            }
        // A customer must be chosen first. With no customer id, the Global_2 message is shown and
        // focus moves to the customer field, so no search opens.
        String CustId=txt_CustomerId.getText().toString().trim();
        System.out.println("CustId"+CustId);
            if (CustId.isEmpty() || CustId==null) {
                
               Global_2.set_mal_Customer();
                txt_DamageFrom.requestFocus();
                
            }
            else
            {
             // The jump to the rate cell follows set_DamageTable, so the row is already filled
             // from the chosen item.
             if (col == Thu_Code_Field) {
                set_DamageTable();
                tbl_Damage.editCellAt(row, DamageRate_Field);
                tbl_Damage.transferFocus();                
                boolean toggle = false;
                boolean extend = false;
                tbl_Damage.changeSelection(row, DamageRate_Field, toggle, extend);
                        
            }   
             else if (col == Thu_Name_Field) {
                set_DamageTable();
                tbl_Damage.editCellAt(row, DamageRate_Field);
                tbl_Damage.transferFocus();                
                boolean toggle = false;
                boolean extend = false;
                tbl_Damage.changeSelection(row, DamageRate_Field, toggle, extend);
                        
            }   
             else if (col == DamageRate_Field) {
                Total();
                
                tbl_Damage.editCellAt(row, Qty_Field);
                tbl_Damage.transferFocus();
                boolean toggle = false;
                boolean extend = false;
                tbl_Damage.changeSelection(row, Qty_Field, toggle, extend);
                
            }  
             else if (col == Qty_Field) {
                Total();
                System.out.println("123");
                // The next row normally exists because set_DamageTable keeps a blank trailing row.
                // If it does not, editCellAt returns false and no editing starts.
                tbl_Damage.editCellAt(row+1, Thu_Name_Field);
                tbl_Damage.transferFocus();
                boolean toggle = false;
                boolean extend = false;
                tbl_Damage.changeSelection(row+1, Thu_Name_Field, toggle, extend);
                System.out.println("1234");
            } 
            }
            
        }
        catch(Exception ex)
        {
           
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }//GEN-LAST:event_tbl_DamageKeyReleased

    private void txt_DiscountKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_DiscountKeyReleased
       try 
       {
           Total();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }//GEN-LAST:event_txt_DiscountKeyReleased

    private void txt_RoundOffKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_RoundOffKeyReleased
         try 
       {
           Total();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }//GEN-LAST:event_txt_RoundOffKeyReleased

    /**
     * On Enter, searches customers whose name begins with the typed text (no leading wildcard) and
     * loads the chosen one through Refill_Customer. It then opens the first row's name cell so
     * item entry can start.
     */
    private void txt_DamageFromKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_DamageFromKeyPressed
        try {
            
             if (evt.getKeyCode() != KeyEvent.VK_ENTER) 
             {
                 return;
             }
             else{
                StringBuilder str = new StringBuilder();
                String strSearch = txt_DamageFrom.getText();
                str.append(strSearch);
                strSearch="";
                sql = "select CustomerId,customercode as '\u0d15\u0d4b\u0d21\u0d4d', CustomerName as '\u0d09\u0d2a\u0d2d\u0d4b\u0d15\u0d4d\u0d24\u0d3e\u0d35\u0d4d' ,Mobile as '\u0d2e\u0d4a\u0d2c\u0d48\u0d7d \u0d28\u0d02\u0d2c\u0d7c',PinCode as '\u0d2a\u0d3f\u0d7b\u0d15\u0d4b\u0d21\u0d4d' "
                        + "from Customer where CustomerName LIKE '"+str.toString().replace("'", "''")+"%'  order by CustomerName asc";
                System.out.println("sql-"+sql);
                
                SearchDlgForm_Font sdf = new SearchDlgForm_Font(null, true);

                sdf.setTable(str.toString(),sql,font);
                 sdf.setFont(font);
                sdf.table_ColumnWidth();
                sdf.setTitle("Search window");
                sdf.setLocation(100, 300);
                sdf.setSize(750,250);
                sdf.setVisible(true);
                
              
                 // 0 means the dialog closed with no choice, and the form is left unchanged.
                 if(Integer.parseInt(sdf.IdValue1)!=0)
                {
                    Refill_Customer(Integer.parseInt(sdf.IdValue1));
                    
                    tbl_Damage.editCellAt(0, Thu_Name_Field);
                    tbl_Damage.transferFocus();                
                    boolean toggle = false;
                    boolean extend = false;
                    tbl_Damage.changeSelection(0, Thu_Name_Field, toggle, extend);
                
                }
                 sdf.IdValue1="0";
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }//GEN-LAST:event_txt_DamageFromKeyPressed

    private void txt_DamageCodeKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_DamageCodeKeyReleased
        
    }//GEN-LAST:event_txt_DamageCodeKeyReleased

    private void dtp_FromDateActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_dtp_FromDateActionPerformed
    }//GEN-LAST:event_dtp_FromDateActionPerformed

    private void dtp_ToDateActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_dtp_ToDateActionPerformed
    }//GEN-LAST:event_dtp_ToDateActionPerformed

    /**
     * On Enter, lists bills whose number contains the typed text and loads the chosen one through
     * Refill_BillNo. The search does not filter by company, while Refill_BillNo does.
     */
    private void txt_DamageCodeKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_DamageCodeKeyPressed
        try {

             if (evt.getKeyCode() == KeyEvent.VK_ENTER)
             {
                StringBuilder str = new StringBuilder();
                String strSearch = txt_DamageCode.getText();
                str.append(strSearch);
                strSearch="";

                // Each bill is stored as one row per line, so the query groups by BillNo and uses
                // max() to pull one value per column. BillNo is returned first, and the choice
                // comes back as IdValue1.
                sql = "select max(BillNo) as BillNo,max(BillNo) as '\u0d2c\u0d3f\u0d7d\u0d28\u0d02\u0d2c\u0d7c',max(c.CustomerName) as '\u0d35\u0d3f\u0d24\u0d30\u0d23\u0d15\u0d4d\u0d15\u0d3e\u0d30\u0d7b',max(InventoryDate) as '\u0d35\u0d3e\u0d19\u0d4d\u0d19\u0d3f\u0d2f \u0d24\u0d40\u0d2f\u0d24\u0d3f',max(Net_Value) as '\u0d24\u0d41\u0d15',max(DiscRs) as '\u0d15\u0d3f\u0d34\u0d3f\u0d35\u0d4d\u200c',max(G_total) as '\u0d06\u0d15\u0d46 \u0d24\u0d41\u0d15'"
                        + "from Damage inner join Customer c on c.CustomerId=Damage.CustId where BillNo LIKE '%"+str.toString().replace("'", "''")+"%' "
                        + "group by BillNo order by BillNo asc";

                System.out.println("sql"+sql);
                SearchDlgForm_Font sdf = new SearchDlgForm_Font(null, true);

                sdf.setTable(str.toString(),sql,font);
                sdf.setFont(font);
                sdf.table_ColumnWidth();
                sdf.setTitle("Search window");
                sdf.setLocation(100, 300);
                sdf.setSize(750,250);
                sdf.setVisible(true);

                // The chosen value is parsed as an int, so only numeric bill numbers can be loaded
                // this way.
                if(Integer.parseInt(sdf.IdValue1)!=0)
                {
                    Refill_BillNo(Integer.parseInt(sdf.IdValue1));
                }
                 sdf.IdValue1="0";
            }
        } catch (Exception ex) {
             JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }//GEN-LAST:event_txt_DamageCodeKeyPressed

 
   /**
    * Shows the panel alone in a frame on the Swing event thread. The constructor still connects to
    * the database and registers the key dispatcher.
    */
   public static void main(String args[]) {
       
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
               JFrame frm=new JFrame(); 
               frm.add(new Damage());
               frm.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
               frm.pack();
               frm.setVisible(true);
            }
        });
     
    }

    private javax.swing.JPanel PanelAcHead;
    private javax.swing.JButton btn_Delete;
    private javax.swing.JButton btn_Edit;
    private javax.swing.JButton btn_Export;
    private javax.swing.JButton btn_Print;
    private javax.swing.JButton btn_Reset;
    private javax.swing.JButton btn_Save;
    private org.jdesktop.swingx.JXDatePicker dtp_Damage_Date;
    private org.jdesktop.swingx.JXDatePicker dtp_FromDate;
    private org.jdesktop.swingx.JXDatePicker dtp_ToDate;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel10;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JPanel jPanel6;
    private javax.swing.JPanel jPanel7;
    private javax.swing.JPanel jPanel8;
    private javax.swing.JPanel jPanel9;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JLabel lbl_Discount;
    private javax.swing.JLabel lbl_FromDate;
    private javax.swing.JLabel lbl_GrandTotal;
    private javax.swing.JLabel lbl_NetAmount;
    private javax.swing.JLabel lbl_PurBillNo;
    private javax.swing.JLabel lbl_PurDate;
    private javax.swing.JLabel lbl_PurFrom;
    private javax.swing.JLabel lbl_RoundOff;
    private javax.swing.JLabel lbl_ToDate;
    private javax.swing.JTabbedPane tab_Damage;
    /**
     * The entry grid. The *_Field constants index its columns, and its last row is always kept
     * blank for the next entry.
     */
    private javax.swing.JTable tbl_Damage;
    private javax.swing.JTable tbl_Report;
    private javax.swing.JTextField txt_CustomerId;
    private javax.swing.JTextField txt_DamageBillNo;
    private javax.swing.JTextField txt_DamageCode;
    private javax.swing.JTextField txt_DamageFrom;
    /**
     * Hidden. Non-empty only after a bill is loaded, which makes Save_Damage update instead of
     * insert.
     */
    private javax.swing.JTextField txt_DamageId;
    private javax.swing.JTextField txt_Discount;
    private javax.swing.JTextField txt_GrandTotal;
    private javax.swing.JTextField txt_NetAmount;
    private javax.swing.JTextField txt_RoundOff;
    // End of variables declaration//GEN-END:variables
}
