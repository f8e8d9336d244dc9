/*
 * A Swing form for entering, finding, editing, deleting and printing bookings, each tied to a head
 * row from Vazhipad_Head or Thulabharam_Type according to a type id of "0" or "1". The constructor
 * fills the combos, attaches listeners and resets the form, which also proposes the next booking
 * number from the highest one stored. Changing the type reloads the head list and the code-search
 * popup; choosing a head fetches its amount and rate; edits to the number fields, the two range
 * dates or the book type rerun calc_Booking. Whether Save inserts or updates, and whether Delete
 * acts, depends on two pieces of shared state: whether btn_Edit is enabled and whether the hidden
 * txt_BookingId holds an id loaded by Refill. Methods pass data through shared fields such as con,
 * pst and sql rather than through parameters.
 */
package Temple;

import Global.Global_2;
import Global.SearchEvtForm_Txt_OneField;

import BrasaTra.ComboItem;
import BrasaTra.DbConn;
import BrasaTra.BrasaTra_2;
import BrasaTra.MalayalamWords;
import BrasaTra.RoundedCornerBorder;
import BrasaTra.SearchDlgForm_Font;

import Login.MDIForm_InFineTemple;

import QuaneZo.Temple_BookingThulabharam_3Inches_Mal1;
import QuaneZo.Temple_BookingVazhipad_3Inches_Mal;

import FendeTix.Booking_HalfA4;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.KeyEventDispatcher;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import org.jdesktop.swingx.JXDatePicker;
import org.jdesktop.swingx.prompt.PromptSupport;

/**
 * Extends JPanel so the form can be placed in any container; main shows it alone in a JFrame. One
 * instance keeps all its state in fields: the connection, scratch SQL, the values copied out of
 * the form at save time and the mode flags. Methods hand data to each other through these fields,
 * so the order in which they run matters.
 */
public class Booking_2 extends javax.swing.JPanel {

    /**
     * Created once in the constructor from the settings copied into BrasaTra_2. Its shared
     * Statement con.stmt serves most lookups. Under JDBC, a new query on a Statement closes the
     * ResultSet that Statement returned before. Code that queries con.stmt while another con.stmt
     * result is still being read would therefore close that result under the reading loop. Refill
     * and fill_Vazpd open statements of their own instead.
     */
    DbConn con;
    /**
     * Reused by every prepared query: each method assigns a new statement here before setting its
     * parameters, so its contents belong to whichever method ran last.
     */
    PreparedStatement pst = null;
    int rowCount = 0;
    /**
     * Parses stored dates in Refill. SaveBooking writes the three dates with the same dd-MM-yyyy
     * pattern. The two must stay in step, or a loaded booking fails to parse and the refill stops
     * with a dialog.
     */
    SimpleDateFormat dtpFormat = new SimpleDateFormat("dd-MM-yyyy");
     SimpleDateFormat dtpFormat_Normal = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Renders amounts with exactly two decimals, at least one integer digit and no grouping, so
     * 0.5 shows as 0.50 and 1234.5 as 1234.50.
     */
    DecimalFormat df = new DecimalFormat("########0.00");
    /**
     * Bold 12-point AnjaliNewLipi face used for the combos, the two code fields and the search
     * dialog; the label helper setFont uses its own plain 14-point face.
     */
    Font font = new Font("AnjaliNewLipi", Font.BOLD, 12);
    /**
     * These strings, with those on the next two lines, are filled by SaveBooking from the form
     * just before the insert or update and passed as statement parameters; BookingType is also set
     * by Print_Bill. They hold the field text rather than parsed numbers, so amounts reach the
     * database as typed or as calc_Booking formatted them.
     */
    String BookingId, BookingType, BookingCode, Name, Address;
    String B_Date, B_EndDate, B_MalaDate, B_StartDate, PostalAmt, CareOf,Co_MobileNo, PostalType, BookingHeadId, StarId;
    String Weight, Thu_Amt, Amoun, Mobile, BookType, Nos, Rate, HeadAmt, TotalAmount, PaymentType;
    /**
     * Scratch text for the statement being built. Many methods assign it and then blank it again.
     * No method reads a value left here by another, so each must set it before use.
     */
    String sql = "";
    String sql1 = "";
    /**
     * Id of the booking type last handled by BookingType_ActionListener. The head item listener
     * reads it to choose which master table to query. It starts at "0", the id of the first item
     * loadCombo_BookingType adds, and only that listener updates it.
     */
    String BookingTypeId = "0";
    /**
     * Day count per booking, used as the divisor in Date_ActionListener. It keeps its value from
     * one event to the next.
     */
    int WeekorMnth = 0;

    boolean ctrl = false, alt = false, shift = false;
    /**
     * Raised by Refresh around the reset of cbo_BookType. Date_ActionListener returns at once
     * while it is set, so any action the reset raises runs neither the book-type check nor the
     * count calculation.
     */
    boolean resetting = false;
    String keyHit;

    //Form Load
    public Booking_2() {
        // Components are built first, since every later step sets fonts, dates or items on them.
        initComponents();
        // The connection settings are copied into BrasaTra_2 before DbConn is created, because
        // the connection is opened from them.
        BrasaTra_2.DatabaseName = Global_2.DatabaseName;
        BrasaTra_2.localhost = Global_2.localhost;
        BrasaTra_2.DUName = Global_2.UName;
        BrasaTra_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        // The three hidden fields carry ids for the loaded record. Whether txt_BookingId is empty
        // decides, together with the state of btn_Edit, whether SaveBooking inserts or updates.
        txt_BookingId.setVisible(false);
        txt_Thu_Id.setVisible(false);
        txt_HeadId.setVisible(false);
        txt_StarCode.setFont(font);
        txt_VzpdCode.setFont(font);

        // Each picker starts at the current day and shows dates as dd-MM-yyyy, the pattern
        // SaveBooking also formats them with.
        dtp_Date.setDate(Calendar.getInstance().getTime());
        dtp_Date.setFormats(new SimpleDateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});

        dtp_Starting_Date.setDate(Calendar.getInstance().getTime());
        dtp_Starting_Date.setFormats(new SimpleDateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});

        dtp_Ending_Date.setDate(Calendar.getInstance().getTime());
        dtp_Ending_Date.setFormats(new SimpleDateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});
        
        // Styling and prompts come before the combos are filled. The combos are loaded while no
        // custom listener is attached, so filling them triggers none of the lookups or
        // calculations wired below.
        Text_Style();
        place_holder();
        loadCombo_Star();
        loadCombo_BookingType();
        loadCombo_PostalType();
        loadCombo_BookType();
        loadCombo_PaymentType();
        // The type listener reloads the head combo and code popup, and the head listener fetches
        // amount and rate for the chosen head. Both are attached before btn_Reset, so events
        // raised by the selections made during the reset can reach them.
        cbo_BookingType.addActionListener(new BookingType_ActionListener());
        cbo_BookingHead.addItemListener(new BookingHead_ItemChangeListener());
        // Puts the form in insert mode, clears the fields and reads the next booking number.
        btn_Reset();
        MalayalamWords words = new MalayalamWords();
        btnToolsTipText();

        // One listener class serves both range dates and the book type, so a change to any of them
        // recomputes txt_Nos from the span and then the totals. They are attached after the reset,
        // so the reset made here does not run that computation.
        dtp_Starting_Date.addActionListener(new Date_ActionListener());
        dtp_Ending_Date.addActionListener(new Date_ActionListener());
        cbo_BookType.addActionListener(new Date_ActionListener());
        // The code search is bound to txt_VzpdCode, not txt_Code; its query follows the booking
        // type selected at this moment, and a change of type builds it again.
        txt_Code_Search(txt_VzpdCode);
        // Registers the application-wide F5 handler last, once the form is ready to be saved.
        KeyFunction();
    }//END OF FORM Load

    //Function of KeyBoard: F5 saves while the Booking tab is active
    private void KeyFunction() {
        // The try covers only the registration; exceptions thrown later inside dispatchKeyEvent
        // are not caught here, because that code runs after this method has returned.
        try {
            // The dispatcher sees every key event in the application before its target does, not
            // only those in this panel. The checks inside must therefore filter for this form.
            KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(new KeyEventDispatcher() {
                public boolean dispatchKeyEvent(KeyEvent ke) {
                    System.out.println("ke.getKeyCode()" + ke.getKeyCode());
                    // first detect what kind of keystroke it is
                    if (ke.getID() == 401) {
                        System.out.println("tabbedPane.getSelectedIndex()-" + MDIForm_InFineTemple.tabbedPane.getSelectedIndex());
                        System.out.println("tabbedPane.getTitleAt(tabbedPane.getSelectedIndex())" + MDIForm_InFineTemple.tabbedPane.getTitleAt(MDIForm_InFineTemple.tabbedPane.getSelectedIndex()));
                    
                        // Both tests must pass before a save happens: this panel must be on
                        // screen, and the main window's selected tab must be titled exactly
                        // "Booking". Any other key, or F5 elsewhere, falls through untouched.
                        if (ke.getKeyCode() == KeyEvent.VK_F5 && Booking_2.this.isShowing()) {
                          
                            System.out.println("tabbedPane.getTitleAt(tabbedPane.getSelectedIndex())" + MDIForm_InFineTemple.tabbedPane.getTitleAt(MDIForm_InFineTemple.tabbedPane.getSelectedIndex()));
                            if (MDIForm_InFineTemple.tabbedPane.getTitleAt(MDIForm_InFineTemple.tabbedPane.getSelectedIndex()).equals("Booking")) {
                                // Passing a null event works because btn_SaveActionPerformed never
                                // reads it; the save then asks for confirmation just as a click
                                // would.
                                btn_SaveActionPerformed(null);
                            } 
                           
                        }

                    }
                    else {
                        if (ke.getID() == 402) {
                           
                        }
                    }
                    // Returning false lets the event go on to its normal target, so F5 and every
                    // other key still reach the focused component.
                    return false;
                }
            });
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }          //END OF FUNCTION Of KeyBoard

    /**
     * Gives the buttons coloured HTML tooltips and strips border, fill, focus ring and background
     * so only the icons show. btn_Reset and btn_EditActionPerformed later replace the Save tooltip
     * with plain text, so the HTML one lasts only until the next reset or Edit.
     */
    private void btnToolsTipText() {
        btn_Save.setToolTipText("<html><b><font color=green>Save</font></b></html>");
        btn_Delete.setToolTipText("<html><b><font color=red>Delete</font></b></html>");
        btn_Edit.setToolTipText("<html><b><font color=blue>Edit</font></b></html>");
        btn_Print.setToolTipText("Print");
        btn_Reset.setToolTipText("Reset");
        btn_Export.setToolTipText("Export");

        btn_Save.setBorderPainted(false);//we start by removing the default borders
        btn_Save.setContentAreaFilled(false);//and filled area
        btn_Save.setFocusPainted(false);//this one is for text buttons
        btn_Save.setOpaque(false);//another option that will remove any type of background openess it has

        btn_Delete.setBorderPainted(false);//we start by removing the default borders
        btn_Delete.setContentAreaFilled(false);//and filled area
        btn_Delete.setFocusPainted(false);//this one is for text buttons
        btn_Delete.setOpaque(false);//another option that will remove any type of background openess it has

        btn_Edit.setBorderPainted(false);//we start by removing the default borders
        btn_Edit.setContentAreaFilled(false);//and filled area
        btn_Edit.setFocusPainted(false);//this one is for text buttons
        btn_Edit.setOpaque(false);//another option that will remove any type of background openess it has

        btn_Reset.setBorderPainted(false);//we start by removing the default borders
        btn_Reset.setContentAreaFilled(false);//and filled area
        btn_Reset.setFocusPainted(false);//this one is for text buttons
        btn_Reset.setOpaque(false);//another option that will remove any type of background openess it has

        btn_Print.setBorderPainted(false);//we start by removing the default borders
        btn_Print.setContentAreaFilled(false);//and filled area
        btn_Print.setFocusPainted(false);//this one is for text buttons
        btn_Print.setOpaque(false);//another option that will remove any type of background openess it has

        btn_Export.setBorderPainted(false);//we start by removing the default borders
        btn_Export.setContentAreaFilled(false);//and filled area
        btn_Export.setFocusPainted(false);//this one is for text buttons
        btn_Export.setOpaque(false);//another option that will remove any type of background openess it has


    }

    /**
     * Returns the form to insert mode, with the Save icon and tooltip back to save and Delete and
     * Print disabled. Whether btn_Edit is enabled is the mode flag that SaveBooking and
     * delete_Booking test. In this class, only this method and btn_EditActionPerformed change it.
     */
    private void btn_Reset() {
        btn_Save.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/save_3030.png")));
        btn_Save.setToolTipText("Save");
        btn_Edit.setEnabled(true);
        btn_Delete.setEnabled(false);
        btn_Print.setEnabled(false);
        Refresh();
    }//End of Function btn_Reset()

    /**
     * Called on each key release in the star-code field. It finds the star whose code equals the
     * typed text and selects it in the star combo by its Id.
     */
    private void Set_Star_Combo(JTextField txt_Code, JComboBox cbo_Star) {
        
        try {
            StringBuilder str = new StringBuilder();
             String strSearch = (String) txt_Code.getText();

            str.append(strSearch);
            strSearch = "";
            if (NumericCheck(txt_Code))  //numeric codes match Code, others match ECode
            {
                sql = "Select Id,Code,Star_Name from Stars  where Code  = ?  order by Id ASC";
            }
            else {
                sql = "Select Id,Code,Star_Name from Stars  where  ECode = ?  order by Id ASC";
            }
            System.out.println("Stars-"+sql);
            // The typed text goes in as a parameter, so any characters are matched literally.
            pst = con.connection.prepareStatement(sql);
            pst.setString(1, str.toString());
            ResultSet rs = pst.executeQuery();
            // When several rows match, each selection replaces the one before, so the highest Id
            // wins. With no match, the combo keeps its current star.
            while (rs.next()) {
                BrasaTra_2.setSelectedValue(cbo_Star, Integer.valueOf(rs.getString("Id")));
                
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

       private void Set_Vazhipad(JTextField txt_VzpdCode, JComboBox cbo_Vzpd) {
        
        try {
            StringBuilder str = new StringBuilder();
             String strSearch = (String) txt_VzpdCode.getText();

            str.append(strSearch);
            strSearch = "";
            
                ComboItem BT = (ComboItem) cbo_BookingType.getSelectedItem();
                String BTId = BT.getid();
                if (BTId.matches("0")) //Vazhipadu 
                {
                    sql = "select Vzpd_HeadId,Vzpd_code,VzpdE_Code,Vzpd_Head,Vzpd_Amt from Vazhipad_Head  where Vzpd_code =? or VzpdE_Code  =? ";
                    System.out.println("Set_Vazhipad-"+sql);
                    pst = con.connection.prepareStatement(sql);
                    pst.setString(1, str.toString());
                    pst.setString(2, str.toString());
                    ResultSet rs = pst.executeQuery();
                    while (rs.next()) {
                        BrasaTra_2.setSelectedValue(cbo_Vzpd, Integer.valueOf(rs.getString("Vzpd_HeadId")));
                    }
                }
                
                else if (BTId.matches("1")) { //thulabharam

                    sql = "Select Thu_Id,Thu_Code,Thu_Name from Thulabharam_Type  where Thu_Code =?  ";
                    System.out.println("Set_Vazhipad-"+sql);
                    pst = con.connection.prepareStatement(sql);
                    pst.setString(1, str.toString());
                    ResultSet rs = pst.executeQuery();
                    while (rs.next()) {
                        BrasaTra_2.setSelectedValue(cbo_Vzpd, Integer.valueOf(rs.getString("Thu_Id")));
                    }

                }
            
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }
	
	
	  /**
	   * Reports whether the field's whole text parses as a Java int. "12" and "-3" give true. "",
	   * " 12", "1.5", "abc" and values beyond the int range such as "3000000000" give false.
	   */
	  public static boolean NumericCheck(JTextField text) {
        try {
            Integer.parseInt(text.getText());
            System.out.println("An integer");
        } catch (NumberFormatException e) {
            return false;
        }
        return true;
    }

    //Starting Date/Ending Date Action: number of bookings between the two dates
    class Date_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent ae) {
            // Skips the whole update while Refresh is resetting the book type, so a reset neither
            // warns nor recalculates.
            if (resetting) {
                return;
            }
            Date startDate = (Date) dtp_Starting_Date.getDate();
            Date endDate = (Date) dtp_Ending_Date.getDate();
            System.out.println("StartDate-" + startDate);
            System.out.println("EndDate-" + endDate);
            ComboItem BookType = (ComboItem) cbo_BookType.getSelectedItem();
            System.out.println("BookType.getid()-" + BookType.getid());
            if (BookType.getid() == "0") {
                JLabel label = new JLabel("\u0d2c\u0d41\u0d15\u0d4d\u0d15\u0d3f\u0d02\u0d17\u0d4d \u0d30\u0d40\u0d24\u0d3f \u0d24\u0d3f\u0d30\u0d1e\u0d4d\u0d1e\u0d46\u0d1f\u0d41\u0d15\u0d4d\u0d15\u0d41\u0d15");
                label.setFont(new Font("AnjaliNewLipi", Font.BOLD, 18));
                JOptionPane.showMessageDialog(null, label, "WARNING", JOptionPane.WARNING_MESSAGE);
                cbo_BookType.showPopup();
                return;
            } else if (BookType.getid() == "1") {
                WeekorMnth = 1;
            } else if (BookType.getid() == "2") {
                WeekorMnth = 7;
            } else if (BookType.getid() == "3") {
                WeekorMnth = 30;
            } else if (BookType.getid() == "4") {
                WeekorMnth = 365;
            }
            System.out.println("WeekorMnth" + WeekorMnth);
            // The span is counted in whole days. The millisecond difference is divided by
            // 86,400,000 and truncated, so a span of 14 days and 5 hours counts as 14.
            long difference = endDate.getTime() - startDate.getTime();
            int diffInDays = (int) ((difference / (1000 * 60 * 60 * 24)));
            float ratio = (float) diffInDays / WeekorMnth;
            System.out.println("weeks" + WeekorMnth + "-" + (float) diffInDays / WeekorMnth);
            // Integer division counts completed periods, and the added 1 counts the start date
            // itself. Take start 1 January and end 15 January: with a divisor of 7, diffInDays is
            // 14, CTotalNos is 2 and txt_Nos becomes 3. With a divisor of 1 it becomes 15. Equal
            // dates give 1 for any divisor.
            int CTotalNos = (int) diffInDays / WeekorMnth;
            if (BookType.getid() == "1") {
                txt_Nos.setText(String.valueOf(CTotalNos + 1));
            } else {
                txt_Nos.setText(String.valueOf(CTotalNos + 1));
            }


             // The new count feeds straight into the totals, so the amount fields follow every
             // date or book-type change.
             calc_Booking();
        }
    }

    /**
     * Runs when cbo_BookingHead gets a new selection. It copies the head's stored amount into the
     * form, plus the sale rate for type "1", and then recalculates.
     */
    class BookingHead_ItemChangeListener implements ItemListener {

        @Override
        public void itemStateChanged(ItemEvent event) {
            // A change of selection fires one event for the item left and one for the item chosen.
            // Only the second is handled, so the lookup runs once per change.
            if (event.getStateChange() == ItemEvent.SELECTED) {
                Object item = event.getItem();
                System.out.println("cbo_BookingType ATId 11-" + BookingTypeId);
                try {
                    // The type comes from the BookingTypeId field, not from the type combo, so the
                    // lookup follows the type the head list was last built for.
                    if (BookingTypeId.matches("0")) {
                        ComboItem Bh = (ComboItem) cbo_BookingHead.getSelectedItem();
                        String BhId = Bh.getid();
                        System.out.println("BhId-" + BhId);
                        // The "Select" prompt's id "0" also passes this check; the query then
                        // fills the fields only if a head row has that id.
                        if (BhId != null) {

                            sql = "Select Vzpd_HeadId,Vzpd_Head,Vzpd_Amt,Vzpd_Date from Vazhipad_Head where Vzpd_HeadId='" + BhId + "' order by Vzpd_Head asc";
                            ResultSet rs = con.stmt.executeQuery(sql);
                            while (rs.next()) {
                                txt_HeadAmt.setText(rs.getString("Vzpd_Amt"));
                                // Rate is forced to 0.00 for type "0", so calc_Booking's Total is
                                // zero whether or not a weight is given. The amount is then count
                                // times head amount plus the postal charge.
                                txt_Rate.setText("0.00");
                            }
                        }
                    } else if (BookingTypeId.matches("1")) {
                        ComboItem Bh = (ComboItem) cbo_BookingHead.getSelectedItem();
                        String BhId = Bh.getid();
                        System.out.println("Thulabharam BhId-" + BhId);
                        if (BhId != null) {

                            sql = "Select Thu_Code,Thu_Name,Thu_Amt,SaleRate  from Thulabharam_Type where Thu_Id='" + BhId + "' order by Thu_Name asc";
                            System.out.println("sql-"+sql);
                            ResultSet rs = con.stmt.executeQuery(sql);
                            while (rs.next()) {
                                txt_HeadAmt.setText(rs.getString("Thu_Amt"));
                                // For type "1" both values come from the master row: HeadAmt from
                                // Thu_Amt and Rate from SaleRate. With SaleRate 40, weight 2.5 and
                                // Thu_Amt 10 at a count of 1, calc_Booking gives Total 100.00 and
                                // an amount of 110.00 before postage.
                                txt_Rate.setText(rs.getString("SaleRate"));

                            }
                        }
                    }
                    sql = " ";

                    // Recalculates even when no row matched, so the totals always reflect whatever
                    // the fields now hold.
                    calc_Booking();



                } catch (Exception ex) {
                    JOptionPane.showMessageDialog(null, ex.getMessage());
                }
            }
        }
    }

    /**
     * Runs on each action of the type combo. It rebuilds the search popup on a change of type,
     * records the type, relabels the head fields and refills the head combo from the matching
     * master table.
     */
    class BookingType_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent ae) {
            ComboItem AT = (ComboItem) cbo_BookingType.getSelectedItem();
            String ATId = AT.getid();
            System.out.println("ATId-" + ATId);
            // A changed type builds the code popup again, so it lists that type's heads.
            if (!ATId.equals(BookingTypeId)) txt_Code_Search(txt_VzpdCode);
            // Stored before the head combo is refilled, because the refill can change the head
            // selection, and the head item listener reads this field to choose its table.
            BookingTypeId = ATId;

            // Each query puts the id first and the display name second, the column order
            // loadCombo_BookingHead reads by position. Any id other than "0" takes the
            // Thulabharam_Type branch here.
            if (ATId.matches("0")) {
                sql = "Select Vzpd_HeadId,Vzpd_Head,Vzpd_Amt,Vzpd_Date from Vazhipad_Head order by Vzpd_Head asc";
                // The head label and head-amount label change with the type. Refresh blanks the
                // amount label, and it stays blank until this listener runs.
                setFont(lbl_HeadAmt, "\u0d35\u0d34\u0d3f\u0d2a\u0d3e\u0d1f\u0d4d  \u0d24\u0d41\u0d15");
                setFont(lbl_BookingHead, "\u0d35\u0d34\u0d3f\u0d2a\u0d3e\u0d1f\u0d4d  ");
            } else {
                sql = "Select Thu_Id,Thu_Name from Thulabharam_Type order by Thu_Name asc";
                setFont(lbl_HeadAmt, "\u0d24\u0d41\u0d32\u0d3e\u0d2d\u0d3e\u0d30\u0d02 \u0d24\u0d41\u0d15");
                setFont(lbl_BookingHead, "\u0d24\u0d41\u0d32\u0d3e\u0d2d\u0d3e\u0d30\u0d02");
            }
            // The reload starts with the "0" prompt. Adding it to the emptied combo can make it
            // the selection and so fire the head item listener with that id.
            loadCombo_BookingHead(sql);


        }
    }

    class BookingHead_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent ae) {
            System.out.println("cbo_BookingType ATId-11" + BookingTypeId);
            try {
                if (BookingTypeId.matches("0")) {
                    ComboItem Bh = (ComboItem) cbo_BookingHead.getSelectedItem();
                    String BhId = Bh.getid();
                    System.out.println("Vzpd BhId-" + BhId);
                    if (BhId != null) {

                        sql = "Select Vzpd_HeadId,Vzpd_Head,Vzpd_Amt,Vzpd_Date from Vazhipad_Head where Vzpd_HeadId='" + BhId + "' order by Vzpd_Head asc";
                        ResultSet rs = con.stmt.executeQuery(sql);
                        while (rs.next()) {
                            txt_TotalAmt.setText(rs.getString("Vzpd_Amt"));
                        }
                    }
                }
                sql = " ";
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    class PaymentType_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent ae) {

            System.out.println("cbo_BookingType ATId-11" + BookingTypeId);
            try {

                ComboItem Bh = (ComboItem) cbo_PostalType.getSelectedItem();
                String BhId = Bh.getid();
                System.out.println("Vzpd BhId-" + BhId);
                if (BhId != null)
                {

                    sql = "Select Vzpd_HeadId,Vzpd_Head,Vzpd_Amt,Vzpd_Date from Vazhipad_Head where Vzpd_HeadId='" + BhId + "' order by Vzpd_Head asc";
                    ResultSet rs = con.stmt.executeQuery(sql);
                    while (rs.next()) {
                        txt_TotalAmt.setText(rs.getString("Vzpd_Amt"));
                    }
                }

                sql = " ";




            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    //Refresh textFields in the page
    private void Refresh() {
        try {
            // Clearing the hidden BookingId is what lets the next Save insert instead of update.
            txt_BookingId.setText(null);
            txt_HeadId.setText(null);
            txt_Thu_Id.setText(null);
            txt_Code.setText(null);
            txt_Name.setText(null);
            txt_MobileNo.setText(null);
            txtA_Address.setText(null);            
            txt_CareOf.setText(null);
            txt_CareOfMobile.setText(null);
            // Amounts start as 0.00 and the count as 1, so calc_Booking has numbers to parse
            // straight after a reset.
            txt_TotalAmt.setText("0.00");
            txt_Weight.setText("0.00");
            txt_Rate.setText("0.00");
            txt_Total.setText("0.00");
            txt_Nos.setText("1");
            txt_HeadAmt.setText("0.00");
            txt_PostalCharge.setText("0.00");
            // Numeric fields are right-aligned so figures line up by their last digit.
            txt_Nos.setHorizontalAlignment(SwingConstants.RIGHT);
            txt_Weight.setHorizontalAlignment(SwingConstants.RIGHT);
            txt_Rate.setHorizontalAlignment(SwingConstants.RIGHT);
            txt_Total.setHorizontalAlignment(SwingConstants.RIGHT);
            txt_PostalCharge.setHorizontalAlignment(SwingConstants.RIGHT);
            txt_TotalAmt.setHorizontalAlignment(SwingConstants.RIGHT);
            txt_HeadAmt.setHorizontalAlignment(SwingConstants.RIGHT);

            dtp_Date.setDate(new java.util.Date());
            dtp_Starting_Date.setDate(new java.util.Date());
            dtp_Ending_Date.setDate(new java.util.Date());
            txt_MalDate.setText(null);
            
            

            // Labels are set again on every reset because the type listener rewrites the head
            // labels. setFont applies the 14-point face together with the text.
            setFont(lbl_Code, "\u0d15\u0d4b\u0d21\u0d4d");
            setFont(lbl_Name, "\u0d2a\u0d47\u0d30\u0d4d");
            setFont(lbl_Address, "\u0d2e\u0d47\u0d7d\u0d35\u0d3f\u0d32\u0d3e\u0d38\u0d02");
            setFont(lbl_TotalAmt, "\u0d06\u0d15\u0d46 \u0d24\u0d41\u0d15");//Total
            setFont(lbl_Date, "\u0d24\u0d40\u0d2f\u0d24\u0d3f");
            setFont(lbl_BookingType, "\u0d2c\u0d41\u0d15\u0d4d\u0d15\u0d3f\u0d02\u0d17\u0d4d \u0d30\u0d40\u0d24\u0d3f");
            setFont(lbl_Star, "\u0d28\u0d15\u0d4d\u0d37\u0d24\u0d4d\u0d31\u0d02");
            setFont(lbl_StartingDate, "\u0d24\u0d41\u0d1f\u0d19\u0d4d\u0d19\u0d47\u0d23\u0d4d\u0d1f \u0d24\u0d40\u0d2f\u0d24\u0d3f");
            setFont(lbl_EndingDate, "\u0d05\u0d35\u0d38\u0d3e\u0d28\u0d3f\u0d15\u0d4d\u0d15\u0d47\u0d23\u0d4d\u0d1f \u0d24\u0d40\u0d2f\u0d24\u0d3f");
            setFont(lbl_MalayalamDate, "\u0d2e\u0d32\u0d2f\u0d3e\u0d33\u0d02 \u0d24\u0d40\u0d2f\u0d24\u0d3f");
            setFont(lbl_PostalType, "\u0d24\u0d2a\u0d3e\u0d32\u0d4d\u200d  \u0d30\u0d40\u0d24\u0d3f");
            setFont(lbl_PostalCharge, "\u0d24\u0d2a\u0d3e\u0d32\u0d4d\u200d  \u0d24\u0d41\u0d15");
            setFont(lbl_Weight, "\u0d2d\u0d3e\u0d30\u0d02");
            setFont(lbl_Rate, "\u0d28\u0d3f\u0d30\u0d15\u0d4d\u0d15\u0d4d\u200c/ (\u0d15\u0d3f\u0d32\u0d4b/ \u0d32\u0d3f\u0d31\u0d4d\u0d31\u0d30\u0d4d\u200d)");
            setFont(lbl_Nos, "\u0d0e\u0d23\u0d4d\u0d23\u0d02");
            setFont(lbl_Total, "\u0d24\u0d41\u0d15");
            setFont(lbl_PaymentType, "\u0d05\u0d1f\u0d2f\u0d4d\u200c\u0d15\u0d4d\u0d15\u0d32\u0d4d\u200d  \u0d24\u0d30\u0d02");
            setFont(lbl_Careof, "\u0d38\u0d39\u0d3e\u0d2f\u0d39\u0d38\u0d4d\u200c\u0d24\u0d02");
            setFont(lbl_Co_MobileNo, "\u0d2e\u0d4a\u0d2c\u0d48\u0d7d \u0d28\u0d2e\u0d4d\u0d2a\u0d7c ");
            setFont(lbl_BookType, "\u0d28\u0d3e\u0d33\u0d4d\u200d\u0d35\u0d34\u0d3f");
            setFont(lbl_Mobile, "\u0d2e\u0d4a\u0d2c\u0d48\u0d7d \u0d28\u0d2e\u0d4d\u0d2a\u0d7c ");
            setFont(lbl_HeadAmt, "");

            // Id 0 selects the first booking type. If the selection raises an action, the type
            // listener reloads the head list for it.
            BrasaTra_2.setSelectedValue(cbo_BookingType, 0);
            resetting = true;
            // The finally lowers the flag even if the selection throws, so Date_ActionListener is
            // never left switched off.
            try {
                BrasaTra_2.setSelectedValue(cbo_BookType, 0);
            } finally {
                resetting = false;
            }
            BrasaTra_2.setSelectedValue(cbo_Star, 0);
            BrasaTra_2.setSelectedValue(cbo_PostalType, 0);
            // The next booking number is read last, after every field is cleared, so nothing
            // overwrites it.
            set_Code();



            //Text Area
            txtA_Address.setFont(new java.awt.Font("Serif", java.awt.Font.PLAIN, 16));
            // Word wrap keeps long addresses inside the narrow field instead of scrolling
            // sideways.
            txtA_Address.setColumns(5);
            txtA_Address.setLineWrap(true);
            txtA_Address.setWrapStyleWord(true);


        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }//End of Function Refresh ()

    //textField Shape and Background color set
    private void Text_Style() {
        try {
            txt_Code.setBorder(new RoundedCornerBorder());
            txt_Name.setBorder(new RoundedCornerBorder());
            txt_TotalAmt.setBorder(new RoundedCornerBorder());
            txt_PostalCharge.setBorder(new RoundedCornerBorder());
            txt_Weight.setBorder(new RoundedCornerBorder());
            txt_Rate.setBorder(new RoundedCornerBorder());
            txt_Nos.setBorder(new RoundedCornerBorder());
            txt_Total.setBorder(new RoundedCornerBorder());
            txt_Nos.setBorder(new RoundedCornerBorder());
            txt_HeadAmt.setBorder(new RoundedCornerBorder());
            txt_MobileNo.setBorder(new RoundedCornerBorder());
            txt_MalDate.setBorder(new RoundedCornerBorder());
            txt_CareOf.setBorder(new RoundedCornerBorder());
            txt_CareOfMobile.setBorder(new RoundedCornerBorder());
            txt_StarCode.setBorder(new RoundedCornerBorder());
            txt_VzpdCode.setBorder(new RoundedCornerBorder());

            PanelAcHead.setBackground(Global_2.light_blue);
            jPanel1.setBackground(Global_2.light_blue);
            jPanel2.setBackground(Global_2.light_blue);
            jPanel3.setBackground(Global_2.light_blue);
            jPanel4.setBackground(Global_2.light_blue);
            jPanel5.setBackground(Global_2.light_blue);
            jPanel7.setBackground(Global_2.light_blue);
            jPanel8.setBackground(Global_2.light_blue);
            jPanel9.setBackground(Global_2.light_blue);
            jPanel10.setBackground(Global_2.light_blue);
            jPanel11.setBackground(Global_2.light_blue);
            jPanel12.setBackground(Global_2.light_blue);
            jPanel13.setBackground(Global_2.light_blue);
            jPanel14.setBackground(Global_2.light_blue);
            jPanel15.setBackground(Global_2.light_blue);

            jPanel1.setBorder(javax.swing.BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.LOWERED));
            jPanel2.setBorder(javax.swing.BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.LOWERED));
            jPanel3.setBorder(javax.swing.BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.LOWERED));
            jPanel4.setBorder(javax.swing.BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.LOWERED));
            jPanel5.setBorder(javax.swing.BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.LOWERED));
            jPanel7.setBorder(javax.swing.BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.LOWERED));
            jPanel8.setBorder(javax.swing.BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.LOWERED));
            jPanel9.setBorder(javax.swing.BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.LOWERED));
            jPanel10.setBorder(javax.swing.BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.LOWERED));
            jPanel11.setBorder(javax.swing.BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.LOWERED));
            jPanel12.setBorder(javax.swing.BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.LOWERED));
            jPanel13.setBorder(javax.swing.BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.LOWERED));
            jPanel14.setBorder(javax.swing.BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.LOWERED));
            jPanel15.setBorder(javax.swing.BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.LOWERED));
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }//End of Function Text_Style()

    // Font Name Set
    private void setFont(JLabel lbl, String str) {
        Font font = new Font("AnjaliNewLipi", Font.PLAIN, 14);
        lbl.setFont(font);
        lbl.setText(str);
    }

    //Load Combo Star
    public void loadCombo_Star() {

        try {
            cbo_Star.setFont(font);
            cbo_Star.removeAllItems();
            // SaveBooking rejects the prompt's id "0" as no star chosen, and Refresh returns to it
            // by selecting id 0.
            cbo_Star.addItem(new ComboItem("0", "Select"));
            sql = "Select Id,Code,Star_Name from Stars  order by Star_Name";
            System.out.println("sql16" + sql);
            ResultSet rs = con.stmt.executeQuery(sql);
            while (rs.next()) {
                // Star Ids must be whole numbers, since other code selects stars with
                // Integer.valueOf of the id.
                ComboItem cbo = new ComboItem(rs.getString("Id"), rs.getString("Star_Name"));
                cbo_Star.addItem(cbo);
            }
            sql = "";
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }//End of Function Load Combo    Star 

    }

    //Load Combo Booking Type   
    private void loadCombo_BookingType() {
        try {
            cbo_BookingType.setFont(font);

            cbo_BookingType.removeAllItems();
            // Two fixed types with ids "0" and "1". Every type test in this class compares against
            // these ids, and the chosen id is stored in Booking.BookingType.
            cbo_BookingType.addItem(new ComboItem("0", "\u0d35\u0d34\u0d3f\u0d2a\u0d3e\u0d1f\u0d4d"));
            cbo_BookingType.addItem(new ComboItem("1", "\u0d24\u0d41\u0d32\u0d3e\u0d2d\u0d3e\u0d30\u0d02"));

            System.out.println("loadCombo_BookingType");
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
        //End of Function Booking Type

    }

    // Load Combo Book Type 
    private void loadCombo_BookType() {

        try {
            cbo_BookType.setFont(font);

            cbo_BookType.removeAllItems();
            // Id "0" is a prompt that SaveBooking rejects. Date_ActionListener pairs ids 1 to 4
            // with divisors of 1, 7, 30 and 365 days.
            cbo_BookType.addItem(new ComboItem("0", "\u0d24\u0d3f\u0d30\u0d1e\u0d4d\u0d1e\u0d46\u0d1f\u0d41\u0d15\u0d4d\u0d15\u0d41\u0d15"));
            cbo_BookType.addItem(new ComboItem("1", "\u0d26\u0d3f\u0d35\u0d38\u0d47\u0d28"));
            cbo_BookType.addItem(new ComboItem("2", "\u0d06\u0d34\u0d4d\u200c\u0d1a\u0d2f\u0d3f\u0d32\u0d4d\u200d "));
            cbo_BookType.addItem(new ComboItem("3", "\u0d2a\u0d4d\u0d30\u0d24\u0d3f\u0d2e\u0d3e\u0d38\u0d02"));
            cbo_BookType.addItem(new ComboItem("4", "\u0d06\u0d23\u0d4d\u0d1f\u0d41\u0d24\u0d4b\u0d31\u0d41o"));           
            System.out.println("loadCombo_BookType");
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }//End of Function Book Type

    }

    // Load Combo Payment Type
    private void loadCombo_PaymentType() {

        try {
            cbo_PaymentType.removeAllItems();
            // Payment types have no prompt item, so the first, id "0", is a real choice and
            // SaveBooking does not test it.
            cbo_PaymentType.addItem(new ComboItem("0", "Cash"));
            cbo_PaymentType.addItem(new ComboItem("1", "Credit"));
            cbo_PaymentType.addItem(new ComboItem("2", "GPay"));
            System.out.println("loadCombo_PaymentType");
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
        //End of Function Payment Type

    }

    // Load Combo Booking head
    private void loadCombo_BookingHead(String Query) {

        try {
            cbo_BookingHead.setFont(font);
            cbo_BookingHead.removeAllItems();
            // The "0" prompt heads the list, so after a reload no head is chosen, and Save refuses
            // the booking until one is picked.
            cbo_BookingHead.addItem(new ComboItem("0", "Select"));

            System.out.println("sql16" + Query);
            // This read runs on the shared con.stmt while items are being added. The head item
            // listener also queries con.stmt, so a selection change during this loop would close
            // this result.
            ResultSet rs = con.stmt.executeQuery(Query);
            while (rs.next()) {
                // Columns are read by position, id then name, so any query passed in must list
                // them in that order whatever their names.
                ComboItem cbo = new ComboItem(rs.getString(1), rs.getString(2));
                cbo_BookingHead.addItem(cbo);
            }
            Query = "";
            System.out.println("loadCombo_BookingHead");
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    // Load Combo Postal Type
    private void loadCombo_PostalType() {

        try {
            cbo_PostalType.setFont(font);
            cbo_PostalType.removeAllItems();
            // Id "0" is a prompt that SaveBooking rejects; the two real postal types follow it.
            cbo_PostalType.addItem(new ComboItem("0", "select"));
            cbo_PostalType.addItem(new ComboItem("1", "\u0d15\u0d4a\u0d31\u0d3f\u0d2f\u0d7c"));
            cbo_PostalType.addItem(new ComboItem("2", "\u0d15\u0d33\u0d15\u0d4d\u0d37\u0d7b"));

            System.out.println("loadCombo_PostalType");
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    // Next booking number
    private void set_Code() {
        // Proposes one more than the highest BookingNo read as an integer. If the stored numbers
        // are 7, 12 and 40, the query returns 40 and txt_Code becomes 41. With no rows, COALESCE
        // turns the NULL maximum into 0, which gives 1.
        try {
            sql = "SELECT COALESCE(MAX(cast(BookingNo as int)), 0)as maxLnNo FROM Booking ";

            ResultSet rs = con.stmt.executeQuery(sql);
            int PCode = 1;
            while (rs.next()) {
                int maxLnNo = Integer.parseInt(rs.getString("maxLnNo").toString());
                System.out.println(rs.getString("maxLnNo").toString());
                // PCode only moves up from 1, so a maximum of zero or below still yields 1.
                if (PCode <= maxLnNo) {
                    PCode = maxLnNo + 1;
                    System.out.println("a" + PCode);
                }
            }
            txt_Code.setText(String.valueOf(PCode));
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }//END OF FUNCTION set_Code()
    }

    // Place Holder Start
    private void place_holder() {
        // Shows grey prompt text in the empty code, name and postal fields until they hold text.
        // Refresh fills the postal field with 0.00, so its prompt stays hidden after a reset.
        try {
            PromptSupport.setPrompt("Click on Edit button and press Enter key For Searching", txt_Code);
            PromptSupport.setPrompt("Type Name here", txt_Name);
            PromptSupport.setPrompt("Type Postal Charege here", txt_PostalCharge);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }

    }

    // Button save start
    private void SaveBooking() {

        // Copies the form into the shared fields, checks the four prompt-based combos, then
        // inserts or updates according to the mode, prints and resets. Any exception, whether from
        // a missing selection or a failed statement, ends in a single message dialog and leaves
        // the form as it was.
        try {         
                            
            BookingId = txt_BookingId.getText();
            // The booking number is published to Global_2.BILL_NO before any checks, so it is set
            // even when validation stops the save.
            Global_2.BILL_NO = BookingCode = txt_Code.getText();
            SimpleDateFormat Date1 = new SimpleDateFormat("dd-MM-yyyy");
            // Dates are stored as dd-MM-yyyy text, the pattern Refill parses back with dtpFormat.
            B_Date = Date1.format(dtp_Date.getDate());
            Name = txt_Name.getText();
            Mobile = txt_MobileNo.getText();
            ComboItem Star = (ComboItem) cbo_Star.getSelectedItem();
            StarId = Star.getid();

            B_MalaDate = txt_MalDate.getText();

            Address = txtA_Address.getText();
            // This local ComboItem hides the BookingTypeId string field for the rest of the
            // method, so the field the head listener reads is not changed here.
            ComboItem BookingTypeId = (ComboItem) cbo_BookingType.getSelectedItem();
            BookingType = BookingTypeId.getid();
            ComboItem HeadId = (ComboItem) cbo_BookingHead.getSelectedItem();
            BookingHeadId = HeadId.getid();
            ComboItem BookTypeId = (ComboItem) cbo_BookType.getSelectedItem();
            BookType = BookTypeId.getid();
            ComboItem PostalId = (ComboItem) cbo_PostalType.getSelectedItem();
            PostalType = PostalId.getid();
            //Validation of combo 
            if (StarId.matches("0")) {
                JLabel label = new JLabel("\u0d28\u0d15\u0d4d\u0d37\u0d24\u0d4d\u0d30\u0d02 \u0d24\u0d3f\u0d30\u0d1e\u0d4d\u0d1e\u0d46\u0d1f\u0d41\u0d15\u0d4d\u0d15\u0d41\u0d15");
                label.setFont(new Font("AnjaliNewLipi", Font.BOLD, 18));
                JOptionPane.showMessageDialog(null, label, "WARNING", JOptionPane.WARNING_MESSAGE);
                cbo_Star.showPopup();
                return;
            }
            if (BookingHeadId.matches("0")) {
                JLabel label = new JLabel("\u0d2c\u0d41\u0d15\u0d4d\u0d15\u0d3f\u0d02\u0d17\u0d4d \u0d39\u0d46\u0d21\u0d4d  \u0d24\u0d3f\u0d30\u0d1e\u0d4d\u0d1e\u0d46\u0d1f\u0d41\u0d15\u0d4d\u0d15\u0d41\u0d15");
                label.setFont(new Font("AnjaliNewLipi", Font.BOLD, 18));
                JOptionPane.showMessageDialog(null, label, "WARNING", JOptionPane.WARNING_MESSAGE);
                cbo_BookingHead.showPopup();
                return;
            }
            if (BookType.matches("0")) {
                JLabel label = new JLabel("\u0d2c\u0d41\u0d15\u0d4d\u0d15\u0d3f\u0d02\u0d17\u0d4d \u0d30\u0d40\u0d24\u0d3f \u0d24\u0d3f\u0d30\u0d1e\u0d4d\u0d1e\u0d46\u0d1f\u0d41\u0d15\u0d4d\u0d15\u0d41\u0d15");
                label.setFont(new Font("AnjaliNewLipi", Font.BOLD, 18));
                JOptionPane.showMessageDialog(null, label, "WARNING", JOptionPane.WARNING_MESSAGE);
                cbo_BookType.showPopup();
                return;
            }
            if (PostalType.matches("0")) {
                JLabel label = new JLabel("\u0d24\u0d2a\u0d3e\u0d32\u0d4d\u200d  \u0d30\u0d40\u0d24\u0d3f \u0d24\u0d3f\u0d30\u0d1e\u0d4d\u0d1e\u0d46\u0d1f\u0d41\u0d15\u0d4d\u0d15\u0d41\u0d15");
                label.setFont(new Font("AnjaliNewLipi", Font.BOLD, 18));
                JOptionPane.showMessageDialog(null, label, "WARNING", JOptionPane.WARNING_MESSAGE);
                cbo_PostalType.showPopup();
                return;
            }
            // Validation end
            Nos = txt_Nos.getText();
            B_StartDate = Date1.format(dtp_Starting_Date.getDate());
            B_EndDate = Date1.format(dtp_Ending_Date.getDate());
            Rate = txt_Rate.getText();

            Weight = txt_Weight.getText();
            Thu_Amt = txt_Total.getText();
            PostalAmt = txt_PostalCharge.getText();
            HeadAmt = txt_HeadAmt.getText();
            TotalAmount = txt_TotalAmt.getText();
            ComboItem PaymentTypeId = (ComboItem) cbo_PaymentType.getSelectedItem();

            PaymentType = PaymentTypeId.getid();

            CareOf = txt_CareOf.getText();
            Co_MobileNo = txt_CareOfMobile.getText();

           

            // A new record means Edit is still enabled and no id is loaded. An update means Edit
            // was pressed and Refill loaded an id. In the two mixed states, such as a record
            // refilled without pressing Edit, neither branch runs and the save does nothing.
            if ((btn_Edit.isEnabled() == true) && (BookingId.isEmpty() == true)) {

                System.out.println("abc123");
                int Save_response;
                // Nothing is written unless the user answers Yes to the confirmation.
                Save_response = JOptionPane.showConfirmDialog(null, Global_2.set_Mal_Label_Save(), "Save", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (Save_response == JOptionPane.YES_OPTION) {
                  // GroupUnder is fixed at '20' and EditUserId at '0'. The user, company and
                  // financial-year ids are spliced in from Global_2, and the 23 placeholders take
                  // the form values.
                  sql = "Insert into Booking (GroupUnder,BookingNo,B_Date,Name,Address" +
                         ",Mobile,StarId,B_MalaDate,BookingType,BookingHeadId,BookType,Nos,B_StartDate,B_EndDate" +
                                                  ",Rate,Weight,Thu_Amt,PostalType,PostalAmt,HeadAmt" +
                                                  ",TotalAmount,PaymentType,CareOf,Co_MobileNo,UserId,EditUserId,CompanyId,FinYearID)Values('20',"
                            + "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,'"
                            + Global_2.USR_ID + "','0','" + Global_2.COM_ID + "','" + Global_2.FIN_ID + "')";
                    System.out.println(sql);
                    // The array order must match the column list one for one, since parameter i+1
                    // takes values[i]. BookingCode goes to BookingNo, B_Date to B_Date, and so on
                    // through Co_MobileNo.
                    String[] values = {BookingCode, B_Date, Name, Address, Mobile, StarId, B_MalaDate, BookingType, BookingHeadId, BookType,
                        Nos, B_StartDate, B_EndDate, Rate, Weight, Thu_Amt, PostalType, PostalAmt, HeadAmt, TotalAmount,
                        PaymentType, CareOf, Co_MobileNo};
                    pst = con.connection.prepareStatement(sql);
                    for (int i = 0; i < values.length; i++) {
                        pst.setString(i + 1, values[i]);
                    }
                    int result = pst.executeUpdate();
                    sql = "";
                    // Printing comes before the reset because Print_Bill reads txt_Code and the
                    // type combo, which the reset clears.
                    if (result > 0) {
                        Global_2.Saved_Successfully();
                        Print_Bill();
                        btn_ResetActionPerformed(null);

                    }
                }
            } else if ((btn_Edit.isEnabled() == false) && (BookingId.isEmpty() == false)) {
                System.out.println("abc123");
                int Update_response;
                Update_response = JOptionPane.showConfirmDialog(null, Global_2.set_Mal_Label_Update(), "Update", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (Update_response == JOptionPane.YES_OPTION) {
                    sql = "UPDATE Booking SET B_Date=?,Name=?,Mobile=?,Address=?,StarId=?"
                            + ",B_MalaDate=?,BookingType=?,BookingHeadId=?"
                            + ",BookType=?,Nos=?,B_StartDate=?,B_EndDate=?"
                            + ",Rate=?,Weight=?,Thu_Amt=?,PostalType=?,PostalAmt=?,HeadAmt=?"
                            + ",TotalAmount=?,PaymentType=?,CareOf=?,Co_MobileNo=?"
                            + "  WHERE BookingId=?";
                    System.out.println(sql);
                    // This order differs from the insert array: Mobile comes before Address, and
                    // BookingId is last for the WHERE clause. Each array must follow its own
                    // statement.
                    String[] values = {B_Date, Name, Mobile, Address, StarId, B_MalaDate, BookingType, BookingHeadId,
                        BookType, Nos, B_StartDate, B_EndDate, Rate, Weight, Thu_Amt, PostalType, PostalAmt, HeadAmt,
                        TotalAmount, PaymentType, CareOf, Co_MobileNo, BookingId};
                    pst = con.connection.prepareStatement(sql);
                    for (int i = 0; i < values.length; i++) {
                        pst.setString(i + 1, values[i]);
                    }
                    int result = pst.executeUpdate();
                    sql = "";
                    if (result > 0) {
                        Global_2.Updated_Successfully();
                        Print_Bill();
                        btn_ResetActionPerformed(null);
                    }
                    sql = "";
                }
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }
    // End   

    //Deletion Started   
    private void delete_Booking() {

        // Deletes the loaded booking after confirmation, but only in update mode with an id
        // present. In insert mode, or with nothing loaded, it shows a short refusal instead.
        try {
            BookingId = txt_BookingId.getText();
            if (btn_Edit.isEnabled() == false && BookingId.isEmpty() == false) {
                System.out.println("BookingId" + BookingId);
                int Delete_response;
                Delete_response = JOptionPane.showConfirmDialog(null, Global_2.set_Mal_Label_Delete(), "Delete", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (Delete_response == JOptionPane.YES_OPTION) {
                    sql = "Delete from Booking where BookingId = '" + BookingId + "'";
                    System.out.println(sql);
                    int result = con.stmt.executeUpdate(sql);
                    sql = "";
                    // The reset after a delete clears the id and returns to insert mode, so a
                    // second Delete on the same form is refused.
                    if (result > 0) {
                        Global_2.Deleted_Successfully();
                        btn_ResetActionPerformed(null);
                    }
                }

            } else {
                JOptionPane.showMessageDialog(this, "can't delete");
            }

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }
    //Deletion End

    // Refill on selecting single record
    private void Refill(int value) {
        // Loads one booking by its BookingId, limited to the current company, into every field and
        // combo. It runs on a Statement of its own, so it does not disturb a result open on
        // con.stmt.
        try {

            sql = "select BookingId,BookingNo,B_Date,Name,Address,Mobile,StarId,B_MalaDate,B_StartDate,B_EndDate,B_Time,BookingType,BookingHeadId,BookType,Nos,Weight,Rate,Thu_Amt,PostalType,PostalAmt,HeadAmt,TotalAmount,PaymentType,CareOf,Co_MobileNo"
                    + " FROM Booking  where BookingId = '" + value + "' and CompanyId='" + Global_2.COM_ID + "'";
            System.out.println(sql);
            ResultSet rs1 = con.connection.createStatement().executeQuery(sql);
            // With no matching row, the form keeps what it held and no message appears.
            while (rs1.next()) {
                // Stored dates must be dd-MM-yyyy text. Anything else throws a ParseException,
                // which stops the refill part-way and shows its message.
                dtp_Starting_Date.setDate(dtpFormat.parse(rs1.getString("B_StartDate")));

                txt_MalDate.setText(rs1.getString("B_MalaDate"));

                dtp_Ending_Date.setDate(dtpFormat.parse(rs1.getString("B_EndDate")));
                dtp_Date.setDate(dtpFormat.parse(rs1.getString("B_Date")));
                // Ids are turned into Integers for selection, so a stored id that is not a whole
                // number also ends the refill with a dialog.
                BrasaTra_2.setSelectedValue(cbo_Star, Integer.valueOf(rs1.getString("StarId")));
                // The type is selected before the head, so any head-list reload caused by the type
                // happens first and cannot wipe out the head chosen next.
                BrasaTra_2.setSelectedValue(cbo_BookingType, Integer.valueOf(rs1.getString("BookingType")));
                BrasaTra_2.setSelectedValue(cbo_BookingHead, Integer.valueOf(rs1.getString("BookingHeadId")));
                BrasaTra_2.setSelectedValue(cbo_BookType, Integer.valueOf(rs1.getString("BookType")));
                BrasaTra_2.setSelectedValue(cbo_PostalType, Integer.valueOf(rs1.getString("PostalType")));
                BrasaTra_2.setSelectedValue(cbo_PaymentType, Integer.valueOf(rs1.getString("PaymentType")));
                // Filling the hidden BookingId turns the next Save into an update once Edit has
                // been pressed.
                txt_BookingId.setText(rs1.getString("BookingId"));
                txt_CareOf.setText(rs1.getString("CareOf"));
                txt_CareOfMobile.setText(rs1.getString("Co_MobileNo"));
                txt_Code.setText(rs1.getString("BookingNo"));
                txt_HeadId.setText(rs1.getString("BookingHeadId"));
                txt_MobileNo.setText(rs1.getString("Mobile"));
                txt_Name.setText(rs1.getString("Name"));
                txtA_Address.setText(rs1.getString("Address"));
                // Count, rates and amounts are written after the combos, so the stored figures
                // replace anything the head or date listeners put there while the combos were
                // being set.
                txt_Nos.setText(rs1.getString("Nos"));
                txt_PostalCharge.setText(rs1.getString("PostalAmt"));
                txt_Rate.setText(rs1.getString("Rate"));
                txt_Thu_Id.setText(rs1.getString("BookingType"));
                txt_HeadAmt.setText(rs1.getString("HeadAmt"));
                txt_Total.setText(rs1.getString("Thu_Amt"));
                txt_TotalAmt.setText(rs1.getString("TotalAmount"));
                txt_Weight.setText(rs1.getString("Weight"));

            }




            System.out.println(sql);
            sql = "";

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    //Calculation: rate applies per weight when a weight is given, otherwise per count
    private void calc_Booking() {
        try {
        String Nos="0";
        String HeadAmt="0";
        String Rate="0";
        String PostalCharge="0";
        String Weight="0";

        float add = 0.00f, Total = 0.00f, TotalAmt = 0.00f,TotalHeadAmt=0.00f;
        Nos = txt_Nos.getText();       
        HeadAmt = txt_HeadAmt.getText();
        Rate = txt_Rate.getText();
        PostalCharge = txt_PostalCharge.getText();
        Weight = txt_Weight.getText();
        // Blank fields count as zero. Text that is not a number makes parseFloat throw; the catch
        // then shows the message and leaves both totals unchanged.
        if (Nos == null || Nos.isEmpty()== true) {

            Nos = "0";
        }
        if (HeadAmt == null || HeadAmt.isEmpty()== true) {

            HeadAmt = "0";
        }
        if (Rate == null || Rate.isEmpty()== true) {

            Rate = "0";
        }
        if (PostalCharge == null || PostalCharge.isEmpty()== true) {

            PostalCharge = "0";
        }
         if (Weight == null || Weight.isEmpty()== true) {

            Weight = "0";
        }
         
        // A positive weight makes the rate apply per weight, and the count is then ignored for
        // Total: weight 2.5 at rate 40 gives 100.00 whatever the count. A zero or negative weight
        // uses count times rate, so a count of 3 at rate 40 gives 120.00.
        if (Float.parseFloat(Weight)>0)
        {
            Total = Float.parseFloat(Weight) * Float.parseFloat(Rate);
        
        }
        else   {
            Total = Float.parseFloat(Nos) * Float.parseFloat(Rate);    
        }
            // The head amount is always multiplied by the count, even when the rate is charged by
            // weight.
            TotalHeadAmt=Float.parseFloat(Nos)*Float.parseFloat(HeadAmt);
        
        txt_Total.setText(df.format(Total));
        
        // The grand total is Total plus the postal charge plus the count-scaled head amount. With
        // Total 100.00, postage 5 and a head amount of 10 at a count of 2, it is 125.00.
        TotalAmt = Total +Float.parseFloat(PostalCharge) + TotalHeadAmt;
        txt_TotalAmt.setText(df.format(TotalAmt));
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    // Printing Receipt
    private void Print_Bill() {
        // Reads the receipt settings for the current company into Global_2 fields, then prints
        // through a receipt class chosen by page size. If no settings row exists, the values left
        // by an earlier print stay in place.
        try {
          
             ComboItem BookingTypeId = (ComboItem) cbo_BookingType.getSelectedItem();
            BookingType = BookingTypeId.getid();
            // BILL_NO is refreshed from txt_Code here as well, so a print from any path carries
            // the number on screen.
            Global_2.BILL_NO = txt_Code.getText();
            
                    
             sql = "SELECT  s.id, s.FormType,f.FormName,s.PageSize ,s.Copies,s.Bank,s.Terms,s.Declaration,s.Logo,s.LogoPath,s.Emblem,s.FinYearID"
                    + " FROM Settings s left join Formtype f on s.FormType=f.FormID where s.FormType='3' and s.CompanyId='" + Global_2.COM_ID + "'";

            System.out.println(sql);
            ResultSet rs = con.stmt.executeQuery(sql);
            // Each row overwrites the same globals, so if several rows match, the last one read
            // decides.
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
                // Page size 2 prints one half-page layout for both types. Page size 3 chooses
                // between two three-inch classes by a test on BookingType. Any other value prints
                // nothing.
                if (Global_2.S_PageSize == 2) { // A4 half
           
                Booking_HalfA4 prn = new Booking_HalfA4();
                prn.Autoprint();
                
            } 
                if (Global_2.S_PageSize == 3) { // 3 inch
            if (BookingType == "0") {
            Temple_BookingVazhipad_3Inches_Mal Frm8 = new Temple_BookingVazhipad_3Inches_Mal();
            Frm8.Autoprint();
            }
            else{
            Temple_BookingThulabharam_3Inches_Mal1 Frm8 = new Temple_BookingThulabharam_3Inches_Mal1();
            Frm8.Autoprint();
            }         
           }     
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void fill_Vazpd(String str) {
          
        // Looks up the given id in the master table of the selected type. If a row exists, it
        // selects that head in cbo_BookingHead, and any resulting selection change reaches the
        // head item listener, which fills amount and rate. It uses a Statement of its own.
        try {
                ComboItem BT = (ComboItem) cbo_BookingType.getSelectedItem();
                String BTId = BT.getid();
                if (BTId.matches("0")) //Vazhipadu 
                {
                    sql = "select Vzpd_HeadId,Vzpd_code,VzpdE_Code,Vzpd_Head,Vzpd_Amt from Vazhipad_Head  where Vzpd_HeadId ='" + str + "'  ";
                    System.out.println("Set_Vazhipad-"+sql);
                    ResultSet rs = con.connection.createStatement().executeQuery(sql);
                    while (rs.next()) {
                        BrasaTra_2.setSelectedValue(cbo_BookingHead, Integer.valueOf(rs.getString("Vzpd_HeadId")));
                    }
                }
                
                else if (BTId.matches("1")) { //thulabharam

                    sql = "Select Thu_Id,Thu_Code,Thu_Name from Thulabharam_Type  where Thu_Id ='" + str + "'  ";
                    System.out.println("Set_Vazhipad-"+sql);
                    ResultSet rs = con.connection.createStatement().executeQuery(sql);
                    while (rs.next()) {
                        BrasaTra_2.setSelectedValue(cbo_BookingHead, Integer.valueOf(rs.getString("Thu_Id")));
                    }

                }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    // Search for the booking head by code. The field and key listeners are added once and use the
    // latest popup.
    SearchEvtForm_Txt_OneField sef;
    /**
     * Runs only at set-up time. Exceptions thrown later inside the listeners it installs are not
     * caught by this try, because that code runs after the method returns.
     */
    private void txt_Code_Search(final JTextField txt_Code) {
        try {
               ComboItem BT = (ComboItem) cbo_BookingType.getSelectedItem();
                String BTId = BT.getid();
                if (BTId.matches("0")) //Vazhipadu 
                {
            sql = "select Vzpd_HeadId,VzpdE_Code,Vzpd_Head,Vzpd_Amt from Vazhipad_Head  order by Vzpd_HeadId ";
                }
             else if (BTId.matches("1")) { //thulabharam
            sql = "Select Thu_Id,Thu_Code,Thu_Name from Thulabharam_Type  order by Thu_Id ";
             }
            // listening is false only on the first call, because sef is null until the first popup
            // is built.
            boolean listening = sef != null;
            // Replacing sef leaves the old popup and the listeners on its table behind. The field
            // listeners added below always reach the newest popup through this field.
            sef = new SearchEvtForm_Txt_OneField(txt_Code, sql);

            // Every change to the field text, typed or set in code, asks the popup to show
            // matches. Clearing the text with setText(null) below counts as well. The numbers 450
            // and 16 are passed to showPopup as given.
            if (!listening) txt_Code.getDocument().addDocumentListener(new DocumentListener() {
                public void changedUpdate(DocumentEvent e) {
                    sef.showPopup(e, 450, 16);
                }

                public void insertUpdate(DocumentEvent e) {
                    sef.showPopup(e, 450, 16);

                }

                public void removeUpdate(DocumentEvent e) {
                    sef.showPopup(e, 450, 16);
                }
            });

            // The table listeners are added on every call, since each call creates a new popup
            // with a new table.
            sef.searchTable.addMouseListener(new MouseAdapter() {
                public void mouseClicked(MouseEvent evt) {
                    int row = sef.searchTable.rowAtPoint(evt.getPoint());
                    int col = sef.searchTable.columnAtPoint(evt.getPoint());
                    // Only a double-click picks a row; the value in column 1 of that row is taken
                    // as the id.
                    if (evt.getClickCount() == 2) {
                        sef.IdValue = sef.searchTable.getValueAt(row, 1).toString();
                        // An id of 0 is ignored and the popup stays open. A value that is not an
                        // integer throws inside the listener.
                        if (Integer.parseInt(sef.IdValue) != 0) {
                            fill_Vazpd(sef.IdValue);
                            sef.popup.setVisible(false);

                        }
                    }
                }
            });
            sef.searchTable.addKeyListener(new KeyAdapter() {
                public void keyPressed(KeyEvent evt) {
                    int row = sef.searchTable.getSelectedRow();
                    // Enter picks the highlighted row the same way a double-click does, then moves
                    // focus to the count field so entry can continue.
                    if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                        System.out.println("row==" + row);
                        sef.IdValue = sef.searchTable.getValueAt(row, 1).toString();
                        if (Integer.parseInt(sef.IdValue) != 0) {
                            fill_Vazpd(sef.IdValue);
                            sef.popup.setVisible(false);
                           
                            txt_Nos.requestFocus();

                        }
                    }
                }
            });
            if (!listening) txt_Code.addKeyListener(new KeyAdapter() {
                public void keyReleased(KeyEvent e) {
                    // The down arrow hands focus to the result table and highlights its first row,
                    // so Enter can pick it without the mouse.
                    if (e.getKeyCode() == KeyEvent.VK_DOWN) {
                        sef.searchTable.requestFocus();
                        sef.searchTable.changeSelection(0, 1, false, false);
                    }
                   // Emptying the field also clears the head choice by selecting id 0, the
                   // "Select" prompt.
                   if (txt_Code.getText().length() <= 0) {
                     BrasaTra_2.setSelectedValue(cbo_BookingHead, 0);
                     txt_Code.setText(null);
                   }
                }
            });
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }
    
    // main
    public static void main(String[] args) {
        // Shows the panel alone in a JFrame on the event thread, closing only that window on exit;
        // the database settings still come from Global_2.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                JFrame frm = new JFrame();
                frm.add(new Booking_2());
                frm.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                frm.pack();
                frm.setVisible(true);

            }
        });
    }

    // Design Start
    private void initComponents() {

        // Creates every component, wires each one to its handler method and lays them out with
        // GroupLayout: a toolbar row on top, then one tab holding a grid of small panels.
        PanelAcHead = new JPanel();
        btn_Save = new JButton();
        btn_Edit = new JButton();
        btn_Reset = new JButton();
        btn_Delete = new JButton();
        btn_Print = new JButton();
        btn_Export = new JButton();
        // The three id fields sit in the toolbar row but are hidden by the constructor; they only
        // carry values between methods.
        txt_BookingId = new JTextField();
        txt_HeadId = new JTextField();
        txt_Thu_Id = new JTextField();
        jTabbedPane1 = new JTabbedPane();
        jPanel1 = new JPanel();
        jPanel5 = new JPanel();
        jPanel2 = new JPanel();
        txt_Code = new JTextField();
        lbl_Code = new JLabel();
        dtp_Date = new JXDatePicker();
        lbl_Date = new JLabel();
        jPanel3 = new JPanel();
        txt_Name = new JTextField();
        lbl_Name = new JLabel();
        txt_MobileNo = new JTextField();
        lbl_Mobile = new JLabel();
        jPanel4 = new JPanel();
        jScrollPane2 = new JScrollPane();
        txtA_Address = new JTextArea();
        lbl_Address = new JLabel();
        jPanel7 = new JPanel();
        lbl_MalayalamDate = new JLabel();
        lbl_Star = new JLabel();
        txt_MalDate = new JTextField();
        cbo_Star = new JComboBox<>();
        txt_StarCode = new JTextField();
        jPanel8 = new JPanel();
        cbo_BookingType = new JComboBox<>();
        cbo_BookingHead = new JComboBox<>();
        lbl_BookingHead = new JLabel();
        lbl_BookingType = new JLabel();
        txt_VzpdCode = new JTextField();
        jPanel9 = new JPanel();
        cbo_BookType = new JComboBox<>();
        txt_Nos = new JTextField();
        lbl_Nos = new JLabel();
        lbl_BookType = new JLabel();
        jPanel10 = new JPanel();
        txt_Rate = new JTextField();
        txt_Total = new JTextField();
        lbl_Rate = new JLabel();
        lbl_Weight = new JLabel();
        lbl_Total = new JLabel();
        txt_Weight = new JTextField();
        jPanel11 = new JPanel();
        lbl_EndingDate = new JLabel();
        lbl_StartingDate = new JLabel();
        dtp_Ending_Date = new JXDatePicker();
        dtp_Starting_Date = new JXDatePicker();
        jPanel12 = new JPanel();
        txt_HeadAmt = new JTextField();
        txt_TotalAmt = new JTextField();
        lbl_HeadAmt = new JLabel();
        lbl_TotalAmt = new JLabel();
        jPanel13 = new JPanel();
        lbl_PostalType = new JLabel();
        txt_PostalCharge = new JTextField();
        lbl_PostalCharge = new JLabel();
        cbo_PostalType = new JComboBox<>();
        jPanel14 = new JPanel();
        cbo_PaymentType = new JComboBox<>();
        lbl_PaymentType = new JLabel();
        jPanel15 = new JPanel();
        txt_CareOf = new JTextField();
        txt_CareOfMobile = new JTextField();
        lbl_Careof = new JLabel();
        lbl_Co_MobileNo = new JLabel();

        PanelAcHead.setBackground(new Color(234, 229, 224));

        btn_Save.setBackground(new Color(255, 255, 255));
        btn_Save.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png")));
        // Each toolbar button forwards to a handler method near the end of the class.
        btn_Save.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btn_SaveActionPerformed(evt);
            }
        });

        btn_Edit.setIcon(new ImageIcon(getClass().getResource("/Images/edit.png")));
        btn_Edit.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btn_EditActionPerformed(evt);
            }
        });

        btn_Reset.setIcon(new ImageIcon(getClass().getResource("/Images/Refresh_3030.png")));
        btn_Reset.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                btn_ResetMouseClicked(evt);
            }
        });
        btn_Reset.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btn_ResetActionPerformed(evt);
            }
        });

        // Delete and Print start disabled. Edit enables Delete, and btn_Reset disables both again.
        btn_Delete.setIcon(new ImageIcon(getClass().getResource("/Images/Delete.png")));
        btn_Delete.setEnabled(false);
        btn_Delete.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btn_DeleteActionPerformed(evt);
            }
        });

        btn_Print.setIcon(new ImageIcon(getClass().getResource("/Images/print_3030.png")));
        btn_Print.setEnabled(false);
        btn_Print.setMaximumSize(new Dimension(75, 23));
        btn_Print.setMinimumSize(new Dimension(75, 23));
        btn_Print.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btn_PrintActionPerformed(evt);
            }
        });

        btn_Export.setIcon(new ImageIcon(getClass().getResource("/Images/export3030.png")));
        btn_Export.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btn_ExportActionPerformed(evt);
            }
        });

        GroupLayout PanelAcHeadLayout = new GroupLayout(PanelAcHead);
        PanelAcHead.setLayout(PanelAcHeadLayout);
        PanelAcHeadLayout.setHorizontalGroup(
            PanelAcHeadLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, PanelAcHeadLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(txt_BookingId, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(txt_HeadId, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(txt_Thu_Id, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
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
            .addGroup(PanelAcHeadLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(txt_BookingId, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(txt_HeadId, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(txt_Thu_Id, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        );

        jTabbedPane1.setFont(new Font("AnjaliNewLipi", Font.BOLD, 14));

        // Enter in the code field opens the booking search through txt_CodeKeyPressed; the field's
        // action handler is empty.
        txt_Code.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                txt_CodeActionPerformed(evt);
            }
        });
        txt_Code.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_CodeKeyPressed(evt);
            }
        });

        lbl_Code.setText("Code");

        lbl_Date.setText("Date");

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addComponent(lbl_Code)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(txt_Code, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE))
                    .addGroup(GroupLayout.Alignment.TRAILING, jPanel2Layout.createSequentialGroup()
                        .addComponent(lbl_Date)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(dtp_Date, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(txt_Code, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(lbl_Code))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(dtp_Date, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(lbl_Date))
                .addContainerGap(12, Short.MAX_VALUE))
        );

        lbl_Name.setText("Name");

        lbl_Mobile.setText("Mobile");

        GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(lbl_Mobile, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(lbl_Name, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addGap(18, 18, 18)
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addComponent(txt_MobileNo, GroupLayout.DEFAULT_SIZE, 150, Short.MAX_VALUE)
                    .addComponent(txt_Name))
                .addContainerGap())
        );
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(txt_Name, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(lbl_Name))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(txt_MobileNo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(lbl_Mobile))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        txtA_Address.setColumns(10);
        txtA_Address.setRows(1);
        jScrollPane2.setViewportView(txtA_Address);

        lbl_Address.setText("Address");

        GroupLayout jPanel4Layout = new GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        jPanel4Layout.setHorizontalGroup(
            jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel4Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(lbl_Address, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jScrollPane2, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        jPanel4Layout.setVerticalGroup(
            jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel4Layout.createSequentialGroup()
                .addContainerGap(26, Short.MAX_VALUE)
                .addComponent(lbl_Address)
                .addGap(31, 31, 31))
            .addComponent(jScrollPane2)
        );

        lbl_MalayalamDate.setText("Malayalam Date");

        lbl_Star.setText("Star");

        // The load methods replace these placeholder string models with ComboItem lists, and the
        // rest of the class casts each selection to ComboItem.
        cbo_Star.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));
        cbo_Star.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cbo_StarActionPerformed(evt);
            }
        });

        // Each key release in the short star-code field looks up and selects the matching star.
        txt_StarCode.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent evt) {
                txt_StarCodeKeyReleased(evt);
            }
        });

        GroupLayout jPanel7Layout = new GroupLayout(jPanel7);
        jPanel7.setLayout(jPanel7Layout);
        jPanel7Layout.setHorizontalGroup(
            jPanel7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel7Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(lbl_Star, GroupLayout.PREFERRED_SIZE, 65, GroupLayout.PREFERRED_SIZE)
                    .addComponent(lbl_MalayalamDate))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 34, Short.MAX_VALUE)
                .addGroup(jPanel7Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addComponent(txt_MalDate, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
                    .addGroup(GroupLayout.Alignment.TRAILING, jPanel7Layout.createSequentialGroup()
                        .addComponent(txt_StarCode, GroupLayout.PREFERRED_SIZE, 44, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(cbo_Star, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );
        jPanel7Layout.setVerticalGroup(
            jPanel7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel7Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel7Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(cbo_Star, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(lbl_Star)
                    .addComponent(txt_StarCode, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel7Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(lbl_MalayalamDate)
                    .addComponent(txt_MalDate, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        cbo_BookingType.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));
        cbo_BookingType.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cbo_BookingTypeActionPerformed(evt);
            }
        });

        cbo_BookingHead.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));
        cbo_BookingHead.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cbo_BookingHeadActionPerformed(evt);
            }
        });

        lbl_BookingHead.setText("Booking Head");

        lbl_BookingType.setText("Booking Type");

        // The head-code field's own key handler is empty; its search behaviour comes from
        // txt_Code_Search.
        txt_VzpdCode.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent evt) {
                txt_VzpdCodeKeyReleased(evt);
            }
        });

        GroupLayout jPanel8Layout = new GroupLayout(jPanel8);
        jPanel8.setLayout(jPanel8Layout);
        jPanel8Layout.setHorizontalGroup(
            jPanel8Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel8Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel8Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(lbl_BookingType)
                    .addGroup(jPanel8Layout.createSequentialGroup()
                        .addComponent(lbl_BookingHead)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(txt_VzpdCode, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(jPanel8Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addComponent(cbo_BookingType, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
                    .addComponent(cbo_BookingHead, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );
        jPanel8Layout.setVerticalGroup(
            jPanel8Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel8Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel8Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(cbo_BookingType, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(lbl_BookingType))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel8Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(cbo_BookingHead, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(lbl_BookingHead)
                    .addComponent(txt_VzpdCode, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Key releases in the count, rate, weight, head-amount and postal fields each rerun
        // calc_Booking, so the totals track every keystroke.
        txt_Nos.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent evt) {
                txt_NosKeyReleased(evt);
            }
        });

        lbl_Nos.setText("Nos");

        lbl_BookType.setText("Book Type");

        GroupLayout jPanel9Layout = new GroupLayout(jPanel9);
        jPanel9.setLayout(jPanel9Layout);
        jPanel9Layout.setHorizontalGroup(
            jPanel9Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel9Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(GroupLayout.Alignment.TRAILING, jPanel9Layout.createSequentialGroup()
                        .addComponent(lbl_BookType, GroupLayout.PREFERRED_SIZE, 66, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 44, Short.MAX_VALUE)
                        .addComponent(cbo_BookType, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE))
                    .addGroup(GroupLayout.Alignment.TRAILING, jPanel9Layout.createSequentialGroup()
                        .addComponent(lbl_Nos, GroupLayout.PREFERRED_SIZE, 58, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(txt_Nos, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );
        jPanel9Layout.setVerticalGroup(
            jPanel9Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel9Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(cbo_BookType, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(lbl_BookType))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(txt_Nos, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(lbl_Nos))
                .addContainerGap(15, Short.MAX_VALUE))
        );

        // When Enter is pressed in the rate field, the action handler writes weight times rate
        // into the amount field. The key release of that same Enter then runs calc_Booking, which
        // writes the full amount over it.
        txt_Rate.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                txt_RateActionPerformed(evt);
            }
        });
        txt_Rate.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_RateKeyPressed(evt);
            }
            public void keyReleased(KeyEvent evt) {
                txt_RateKeyReleased(evt);
            }
        });

        lbl_Rate.setText("Rate");

        lbl_Weight.setText("Weight");

        lbl_Total.setText("Total");

        txt_Weight.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                txt_WeightActionPerformed(evt);
            }
        });
        txt_Weight.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent evt) {
                txt_WeightKeyReleased(evt);
            }
            public void keyTyped(KeyEvent evt) {
                txt_WeightKeyTyped(evt);
            }
        });

        GroupLayout jPanel10Layout = new GroupLayout(jPanel10);
        jPanel10.setLayout(jPanel10Layout);
        jPanel10Layout.setHorizontalGroup(
            jPanel10Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel10Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel10Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addGroup(jPanel10Layout.createSequentialGroup()
                        .addComponent(lbl_Weight, GroupLayout.PREFERRED_SIZE, 48, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(txt_Weight, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE))
                    .addComponent(lbl_Rate, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(jPanel10Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(GroupLayout.Alignment.TRAILING, jPanel10Layout.createSequentialGroup()
                        .addComponent(lbl_Total)
                        .addGap(18, 18, 18)
                        .addComponent(txt_Total, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE))
                    .addComponent(txt_Rate, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );
        jPanel10Layout.setVerticalGroup(
            jPanel10Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel10Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel10Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(txt_Rate, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(lbl_Rate))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel10Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(txt_Total, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(lbl_Weight)
                    .addComponent(lbl_Total)
                    .addComponent(txt_Weight, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        lbl_EndingDate.setText("Ending Date");

        lbl_StartingDate.setText("Starting Date");

        GroupLayout jPanel11Layout = new GroupLayout(jPanel11);
        jPanel11.setLayout(jPanel11Layout);
        jPanel11Layout.setHorizontalGroup(
            jPanel11Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel11Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel11Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(lbl_StartingDate, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(lbl_EndingDate, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addGap(18, 18, 18)
                .addGroup(jPanel11Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(dtp_Ending_Date, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(dtp_Starting_Date, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );
        jPanel11Layout.setVerticalGroup(
            jPanel11Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel11Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel11Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(dtp_Starting_Date, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(lbl_StartingDate))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel11Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(dtp_Ending_Date, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(lbl_EndingDate))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // The head amount can also be typed over, so the value fetched from the master row is only
        // a starting point.
        txt_HeadAmt.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent evt) {
                txt_HeadAmtKeyReleased(evt);
            }
        });

        lbl_HeadAmt.setText("Head Amt");

        lbl_TotalAmt.setText("Amount");

        GroupLayout jPanel12Layout = new GroupLayout(jPanel12);
        jPanel12.setLayout(jPanel12Layout);
        jPanel12Layout.setHorizontalGroup(
            jPanel12Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel12Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel12Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(lbl_HeadAmt, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(lbl_TotalAmt, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(jPanel12Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addComponent(txt_HeadAmt, GroupLayout.DEFAULT_SIZE, 150, Short.MAX_VALUE)
                    .addComponent(txt_TotalAmt))
                .addContainerGap())
        );
        jPanel12Layout.setVerticalGroup(
            jPanel12Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel12Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel12Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(txt_HeadAmt, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(lbl_HeadAmt))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel12Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(txt_TotalAmt, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(lbl_TotalAmt))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        lbl_PostalType.setText("Postal Type");

        txt_PostalCharge.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent evt) {
                txt_PostalChargeKeyReleased(evt);
            }
        });

        lbl_PostalCharge.setText("Postal Charge");

        cbo_PostalType.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        GroupLayout jPanel13Layout = new GroupLayout(jPanel13);
        jPanel13.setLayout(jPanel13Layout);
        jPanel13Layout.setHorizontalGroup(
            jPanel13Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel13Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel13Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(GroupLayout.Alignment.TRAILING, jPanel13Layout.createSequentialGroup()
                        .addComponent(lbl_PostalType)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(cbo_PostalType, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE))
                    .addGroup(GroupLayout.Alignment.TRAILING, jPanel13Layout.createSequentialGroup()
                        .addComponent(lbl_PostalCharge)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(txt_PostalCharge, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );
        jPanel13Layout.setVerticalGroup(
            jPanel13Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel13Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel13Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(cbo_PostalType, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(lbl_PostalType))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel13Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(txt_PostalCharge, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(lbl_PostalCharge))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        cbo_PaymentType.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        lbl_PaymentType.setText("Payment Type");

        GroupLayout jPanel14Layout = new GroupLayout(jPanel14);
        jPanel14.setLayout(jPanel14Layout);
        jPanel14Layout.setHorizontalGroup(
            jPanel14Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel14Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(lbl_PaymentType)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(cbo_PaymentType, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        jPanel14Layout.setVerticalGroup(
            jPanel14Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel14Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel14Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(cbo_PaymentType, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(lbl_PaymentType))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        txt_CareOf.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                txt_CareOfActionPerformed(evt);
            }
        });

        lbl_Careof.setText("Care Of");

        lbl_Co_MobileNo.setText("Mobile");

        GroupLayout jPanel15Layout = new GroupLayout(jPanel15);
        jPanel15.setLayout(jPanel15Layout);
        jPanel15Layout.setHorizontalGroup(
            jPanel15Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel15Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel15Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(lbl_Co_MobileNo)
                    .addComponent(lbl_Careof, GroupLayout.PREFERRED_SIZE, 106, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(jPanel15Layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                    .addComponent(txt_CareOf)
                    .addComponent(txt_CareOfMobile, GroupLayout.DEFAULT_SIZE, 150, Short.MAX_VALUE))
                .addContainerGap())
        );
        jPanel15Layout.setVerticalGroup(
            jPanel15Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel15Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel15Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(txt_CareOf, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(lbl_Careof))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel15Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(txt_CareOfMobile, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(lbl_Co_MobileNo))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // jPanel5 arranges the small panels in three columns and four rows. The rows hold code and
        // date, name and mobile, address; then star, head, book type; then rate, range dates,
        // amounts; then postal, payment, care-of.
        GroupLayout jPanel5Layout = new GroupLayout(jPanel5);
        jPanel5.setLayout(jPanel5Layout);
        jPanel5Layout.setHorizontalGroup(
            jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel5Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                    .addComponent(jPanel10, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanel7, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanel2, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanel13, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addComponent(jPanel3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanel8, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanel11, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanel14, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addComponent(jPanel4, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanel9, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanel12, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanel15, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jPanel5Layout.setVerticalGroup(
            jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel5Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                    .addComponent(jPanel3, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanel2, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanel4, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                        .addComponent(jPanel8, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(jPanel7, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addComponent(jPanel9, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                    .addComponent(jPanel11, GroupLayout.Alignment.LEADING, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
                    .addComponent(jPanel10, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanel12, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                    .addComponent(jPanel14, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanel15, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanel13, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel5, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel5, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // The tab title is given here directly. The F5 handler tests the main window's tab title,
        // not this one.
        jTabbedPane1.addTab("   \u0d2c\u0d41\u0d15\u0d4d\u0d15\u0d41 \u0d1a\u0d46\u0d2f\u0d4d\u0d2f\u0d41\u0d15   ", jPanel1);

        // The panel itself stacks the toolbar above the tab pane, with the toolbar stretched to
        // the full width.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(PanelAcHead, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jTabbedPane1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addGap(0, 0, Short.MAX_VALUE)))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(PanelAcHead, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jTabbedPane1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
    }

    private javax.swing.JPanel PanelAcHead;
    private javax.swing.JButton btn_Delete;
    private javax.swing.JButton btn_Edit;
    private javax.swing.JButton btn_Export;
    private javax.swing.JButton btn_Print;
    private javax.swing.JButton btn_Reset;
    private javax.swing.JButton btn_Save;
    private javax.swing.JComboBox cbo_BookType;
    private javax.swing.JComboBox cbo_BookingHead;
    private javax.swing.JComboBox cbo_BookingType;
    private javax.swing.JComboBox cbo_PaymentType;
    private javax.swing.JComboBox cbo_PostalType;
    private javax.swing.JComboBox cbo_Star;
    private org.jdesktop.swingx.JXDatePicker dtp_Date;
    private org.jdesktop.swingx.JXDatePicker dtp_Ending_Date;
    private org.jdesktop.swingx.JXDatePicker dtp_Starting_Date;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel10;
    private javax.swing.JPanel jPanel11;
    private javax.swing.JPanel jPanel12;
    private javax.swing.JPanel jPanel13;
    private javax.swing.JPanel jPanel14;
    private javax.swing.JPanel jPanel15;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JPanel jPanel7;
    private javax.swing.JPanel jPanel8;
    private javax.swing.JPanel jPanel9;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JTabbedPane jTabbedPane1;
    private javax.swing.JLabel lbl_Address;
    private javax.swing.JLabel lbl_BookType;
    private javax.swing.JLabel lbl_BookingHead;
    private javax.swing.JLabel lbl_BookingType;
    private javax.swing.JLabel lbl_Careof;
    private javax.swing.JLabel lbl_Co_MobileNo;
    private javax.swing.JLabel lbl_Code;
    private javax.swing.JLabel lbl_Date;
    private javax.swing.JLabel lbl_EndingDate;
    private javax.swing.JLabel lbl_HeadAmt;
    private javax.swing.JLabel lbl_MalayalamDate;
    private javax.swing.JLabel lbl_Mobile;
    private javax.swing.JLabel lbl_Name;
    private javax.swing.JLabel lbl_Nos;
    private javax.swing.JLabel lbl_PaymentType;
    private javax.swing.JLabel lbl_PostalCharge;
    private javax.swing.JLabel lbl_PostalType;
    private javax.swing.JLabel lbl_Rate;
    private javax.swing.JLabel lbl_Star;
    private javax.swing.JLabel lbl_StartingDate;
    private javax.swing.JLabel lbl_Total;
    private javax.swing.JLabel lbl_TotalAmt;
    private javax.swing.JLabel lbl_Weight;
    private javax.swing.JTextArea txtA_Address;
    private javax.swing.JTextField txt_BookingId;
    private javax.swing.JTextField txt_CareOf;
    private javax.swing.JTextField txt_CareOfMobile;
    private javax.swing.JTextField txt_Code;
    private javax.swing.JTextField txt_HeadAmt;
    private javax.swing.JTextField txt_HeadId;
    private javax.swing.JTextField txt_MalDate;
    private javax.swing.JTextField txt_MobileNo;
    private javax.swing.JTextField txt_Name;
    private javax.swing.JTextField txt_Nos;
    private javax.swing.JTextField txt_PostalCharge;
    private javax.swing.JTextField txt_Rate;
    private javax.swing.JTextField txt_StarCode;
    private javax.swing.JTextField txt_Thu_Id;
    private javax.swing.JTextField txt_Total;
    private javax.swing.JTextField txt_TotalAmt;
    private javax.swing.JTextField txt_VzpdCode;
    private javax.swing.JTextField txt_Weight;

    /**
     * Entry point for both the Save button and F5. SaveBooking already shows its own errors, so
     * this catch only sees what escapes it.
     */
    private void btn_SaveActionPerformed(ActionEvent evt) {
        try
        {
            SaveBooking();
        }
        catch(Exception ex){
            JOptionPane.showMessageDialog(this, ex.getMessage());
        } 
    }

    /**
     * Switches to update mode: the Save icon and tooltip become Update, Edit is disabled and
     * Delete enabled. Focus moves to the code field so Enter can search for the booking to load.
     * Errors here are ignored without a message.
     */
    private void btn_EditActionPerformed(ActionEvent evt) {
        try {

            btn_Save.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/update30x30.png")));
            btn_Save.setToolTipText("Update");
            btn_Edit.setEnabled(false);
            btn_Delete.setEnabled(true);
            txt_Code.setEditable(true);
            txt_Code.requestFocus();
        } catch (Exception e) {
        }
    }

    private void btn_ResetMouseClicked(MouseEvent evt) {
    }

    /**
     * The Reset button and the end of a save or delete all arrive here.
     */
    private void btn_ResetActionPerformed(ActionEvent evt) {
        try
        {
            btn_Reset();
        }
        catch(Exception ex){
            JOptionPane.showMessageDialog(this, ex.getMessage());
        } 
    }

    /**
     * Forwards to delete_Booking, which makes its own mode and id checks.
     */
    private void btn_DeleteActionPerformed(ActionEvent evt) {
        try
        {
            delete_Booking();
        }
        catch(Exception ex){
            JOptionPane.showMessageDialog(this, ex.getMessage());
        } 
    }

    /**
     * Prints the booking whose number is on screen, using the current combo selections.
     */
    private void btn_PrintActionPerformed(ActionEvent evt) {
        Global_2.BILL_NO = BookingCode = txt_Code.getText();
        Print_Bill();
    }

    private void btn_ExportActionPerformed(ActionEvent evt) {}

    

    private void txt_CodeActionPerformed(ActionEvent evt) {}

    /**
     * On Enter, searches for bookings whose number contains the typed text. If one is picked in
     * the modal dialog, Refill loads it.
     */
    private void txt_CodeKeyPressed(KeyEvent evt) {
        
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                StringBuilder str = new StringBuilder();
                String strSearch = (String) txt_Code.getText();
                str.append(strSearch);
                strSearch = "";
                // Single quotes are doubled so the typed text stays inside the LIKE literal, and
                // "12" matches 12, 112 and 120. The CASE labels bookings with type "0" one way and
                // every other type the other way.
                sql = "SELECT BookingId,BookingNo,Name,case when BookingType='0' then N'\u0d35\u0d34\u0d3f\u0d2a\u0d3e\u0d1f\u0d4d' else N'\u0d24\u0d41\u0d32\u0d3e\u0d2d\u0d3e\u0d30\u0d02' end as Booking_Type,s.Star_Name,B_StartDate,B_MalaDate,B_time,PostalType,PostalAmt,B_Date "
                     + "FROM Booking b left join Stars s on s.Id=b.StarId  where BookingNo LIKE '%" + str.toString().replace("'", "''") + "%'  order by BookingNo asc";
                System.out.println("sql" + sql);
                // The dialog is modal, so setVisible blocks until it closes. IdValue1 then holds
                // the chosen BookingId, with 0 meaning none.
                SearchDlgForm_Font sdf = new SearchDlgForm_Font(null, true);
                sdf.setTable(str.toString(), sql, font);
                sdf.setFont(font);
                sdf.table_ColumnWidth();
                sdf.setTitle("Search window");
                sdf.setLocation(100, 300);
                sdf.setSize(750, 150);
                sdf.setVisible(true);
                if (Integer.parseInt(sdf.IdValue1) != 0) {
                    Refill(Integer.parseInt(sdf.IdValue1));
                }
                sdf.IdValue1 = "0";
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }

    private void cbo_StarActionPerformed(ActionEvent evt) {
    }

    private void cbo_BookingTypeActionPerformed(ActionEvent evt) {}

    private void txt_NosKeyReleased(KeyEvent evt) {
        calc_Booking();

    }

    /**
     * Enter in the weight field moves focus on to the rate.
     */
    private void txt_WeightActionPerformed(ActionEvent evt) {
        try
        {
            txt_Rate.requestFocus();
        }
        catch(Exception ex){
            JOptionPane.showMessageDialog(this, ex.getMessage());
        } 
    }

    private void txt_WeightKeyReleased(KeyEvent evt) {
       calc_Booking();
    }

    private void txt_WeightKeyTyped(KeyEvent evt) {
    }

    /**
     * Multiplies the weight by the rate into txt_TotalAmt, leaving out the count, head amount and
     * postage: weight 2 at rate 45 shows 90.00. A blank weight or rate makes parseFloat throw, and
     * the message is shown.
     */
    private void txt_RateActionPerformed(ActionEvent evt) {
             try
        {
            float Total = 0.00f;
            Weight = txt_Weight.getText();
            Thu_Amt = txt_Rate.getText();
            Total = Float.parseFloat(Weight) * Float.parseFloat(Thu_Amt);                    
            txt_TotalAmt.setText(df.format(Total));
        }
        catch(Exception ex){
            JOptionPane.showMessageDialog(this, ex.getMessage());
        } 
    }

    private void txt_RateKeyPressed(KeyEvent evt) {
    }

    private void txt_RateKeyReleased(KeyEvent evt) {
        calc_Booking();
    }

    private void txt_PostalChargeKeyReleased(KeyEvent evt) {
        
        calc_Booking();
        
    }

    private void txt_HeadAmtKeyReleased(KeyEvent evt) {
     calc_Booking();
    }

    private void txt_CareOfActionPerformed(ActionEvent evt) {}

    /**
     * Runs the star lookup on the current text after each key release, so the chosen star follows
     * the code as it is typed.
     */
    private void txt_StarCodeKeyReleased(KeyEvent evt) {
       Set_Star_Combo(txt_StarCode,cbo_Star);
    }

    private void txt_VzpdCodeKeyReleased(KeyEvent evt) {
    }

    private void cbo_BookingHeadActionPerformed(ActionEvent evt) {
    }
        
}
