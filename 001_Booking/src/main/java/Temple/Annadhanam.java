/*
 * Swing panel for recording Annadhanam entries: one tab holds an entry form whose values are
 * inserted into or updated in the Annadhanam table, and a second tab lists saved rows filtered by
 * date range, name fragment and care-of staff member, ending with a total row. The constructor
 * copies connection settings, builds the components, fills both staff combos and the report, then
 * wires refresh listeners and an application-wide F5 hook, in that order. The form has two modes:
 * new-entry mode, where Edit is enabled and Save inserts, and edit mode, entered by pressing Edit,
 * where Enter in the code or name box opens a search dialog that loads a row and Save then updates
 * it. After a successful insert or update the bill is printed in the layout chosen by the
 * company's settings and the form is reset with a fresh code. Every query and update shares the
 * one con.stmt object and, mostly, the sql field.
 */
package Temple;

import Global.Global_2;

import BrasaTra.ComboItem;
import BrasaTra.DbConn;
import BrasaTra.BrasaTra_2;
import BrasaTra.RoundedCornerBorder;
import BrasaTra.SearchDlgForm_Font;

import Login.MDIForm_InFineTemple;

import QuaneZo.Temple_Annadhanam_3Inches_Mal;

import FendeTix.Annadhanam_HalfA4;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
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
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.WindowConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.JXDatePicker;

/**
 * Extends JPanel so a host window can place it in a tab; the F5 shortcut works only while that
 * host tab's title is exactly "Annadhanam".
 */
public class Annadhanam extends javax.swing.JPanel {

    /**
     * Connection built in the constructor after the BrasaTra_2 settings are filled; every query
     * and update in this panel runs through its stmt member, so each method reads its result set
     * to the end before the next statement is run on it.
     */
    DbConn con;
    /**
     * Formats the report total with two decimals and no grouping, for example 350.5 becomes 350.50
     * and 0 becomes 0.00.
     */
    DecimalFormat df = new DecimalFormat("########0.00");
    /**
     * Working copies of the form values, filled by Save and Fill_tbl_rpt just before they build
     * SQL; AnnadhanamId is empty for a new entry and holds the loaded row's id in edit mode, and
     * Name1 is the report's name filter.
     */
    String AnnadhanamId, AnnadhanamCode, Phone, Name, Address, AnnadhanamDate,Name1;
    /**
     * CareOff is the staff id chosen on the entry form and CareOff1 the staff id used to filter
     * the report, where "0" means no filter; sql holds the statement most recently built by most
     * methods.
     */
    String CareOff,CareOff1,Amount,sql;
    /**
     * Serial number counter for report rows; Fill_tbl_rpt gives the first row 1, adds one per row,
     * and sets it back to 1 when it is done.
     */
    int rowCount = 0;
    /**
     * Malayalam-capable font handed to the search dialogs opened from the code and name boxes.
     */
    Font font = new Font("Anjalinewlipi", Font.PLAIN, 14);
    /**
     * Parses AnnadhanamDate text read back from the table; the pattern is the same one Save uses
     * when writing it, so a loaded entry shows the date it was saved with.
     */
    SimpleDateFormat sql_df = new SimpleDateFormat("dd-MM-yyyy");
    boolean ctrl,alt,shift;
    String keyHit;
    
    /**
     * Order matters here: initComponents must run first because every later step uses its
     * components, the staff combos must be filled before Fill_tbl_rpt because it casts the
     * selected item of cbo_CareOff1 to ComboItem while the designer model still holds plain
     * strings, and the refresh listeners are added only after the combos are filled so that
     * filling them does not fire report queries early.
     */
    public Annadhanam() {
        initComponents();
        tbl_Report.setRowHeight(25);
        tbl_Report.setFont(new Font("Anjalinewlipi", Font.PLAIN, 15));
        cbo_CareOff.setFont(new Font("Anjalinewlipi", Font.PLAIN, 14));
        cbo_CareOff1.setFont(new Font("Anjalinewlipi", Font.PLAIN, 14));
        jTabbedPane1.setFont(new Font("Anjalinewlipi", Font.BOLD, 14));
        // The connection settings must be copied into BrasaTra_2 before DbConn is created,
        // because the new connection reads them.
        BrasaTra_2.localhost=Global_2.localhost;
        BrasaTra_2.DatabaseName=Global_2.DatabaseName;
        BrasaTra_2.DUName=Global_2.UName;
        BrasaTra_2.DPwd=Global_2.UPwd;
        con = new DbConn();
        // All three pickers start on the current day, so the report first shows only entries dated
        // today, and a new entry defaults to today.
        dtp_Date.setDate(Calendar.getInstance().getTime());
        dtp_Date.setFormats(new SimpleDateFormat("dd-MM-yyyy"));
        dtp_FromDate.setDate(Calendar.getInstance().getTime());
        dtp_FromDate.setFormats(new SimpleDateFormat("dd-MM-yyyy"));
        dtp_ToDate.setDate(Calendar.getInstance().getTime());
        dtp_ToDate.setFormats(new SimpleDateFormat("dd-MM-yyyy"));
        // Each caption is set together with the Anjalinewlipi font so the Malayalam text is drawn
        // in that font rather than the designer's default label font.
        setMalFont(lbl_Code,"\u0d28\u0d2e\u0d4d\u0d2a\u0d30\u0d4d\u200d");
        setMalFont(lbl_Name,"\u0d2a\u0d47\u0d30\u0d4d\u200c");
        setMalFont(lbl_Address,"\u0d06\u0d21\u0d4d\u0d30\u0d46\u0d38\u0d4d");
        setMalFont(lbl_Amount,"\u0d24\u0d41\u0d15");
        setMalFont(lbl_Name1,"\u0d2a\u0d47\u0d30\u0d4d\u200c");
        setMalFont(lbl_Phone,"\u0d2b\u0d47\u0d3e\u0d23\u0d4d\u200d\u0d28\u0d2e\u0d4d\u0d2a\u0d7c");
        setMalFont(lbl_CareOff,"\u0d15\u0d46\u0d2f\u0d7c \u0d13\u0d2b\u0d4d");
        setMalFont(lbl_CareOff1,"\u0d15\u0d46\u0d2f\u0d7c \u0d13\u0d2b\u0d4d");
        setMalFont(lbl_FromDate,"\u0d24\u0d41\u0d1f\u0d19\u0d4d\u0d19\u0d3f\u0d2f \u0d24\u0d40\u0d2f\u0d24\u0d3f");
        setMalFont(lbl_ToDate,"\u0d05\u0d35\u0d38\u0d3e\u0d28 \u0d24\u0d40\u0d2f\u0d24\u0d3f");
        BrasaTra_2.setNewTableHead(tbl_Report);
        BrasaTra_2.HeaderRenderer_Align(tbl_Report);
        // Hiding txt_Id and locking txt_Code here puts the form in new-entry mode before set_Code
        // writes the proposed next code into the locked box.
        Text_Style();
        set_Code();
        combo_CareOff();
        combo_CareOff1();
        btnToolsTipText();
        Fill_tbl_rpt();
        // Changing either report date or the care-of filter reruns the report query through
        // Reports_ActionListener; the name filter is refreshed separately by txt_Name1KeyReleased
        // on each key release.
        dtp_ToDate.addActionListener(new Reports_ActionListener());
        dtp_FromDate.addActionListener(new Reports_ActionListener());
        cbo_CareOff1.addActionListener(new Reports_ActionListener());
        // Registered last; each Annadhanam panel created adds its own hook to the application-wide
        // keyboard focus manager.
        KeyFunction();
    }
   
    /**
     * Installs an application-wide key hook that turns F5 into Save while this panel is on screen
     * and its host tab is selected. The dispatcher sees every key event in the application before
     * the focused component does, which is why it checks visibility and the tab title before
     * acting.
     */
    private void KeyFunction()
    {
        try{
            KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(new KeyEventDispatcher() {
                @Override
                public boolean dispatchKeyEvent(KeyEvent ke) {
                    System.out.println("ke.getKeyCode()"+ke.getKeyCode());
                    // Only KEY_PRESSED is acted on, so a single F5 stroke triggers one save rather
                    // than one for the press and one for the release.
                    if (ke.getID() == KeyEvent.KEY_PRESSED) {
                        System.out.println("tabbedPane.getSelectedIndex()-"+MDIForm_InFineTemple.tabbedPane.getSelectedIndex());
                                System.out.println("tabbedPane.getTitleAt(tabbedPane.getSelectedIndex())"+MDIForm_InFineTemple.tabbedPane.getTitleAt(MDIForm_InFineTemple.tabbedPane.getSelectedIndex()));
                        // F5 saves the entry while the Annadhanam tab is active
                        if (ke.getKeyCode()==KeyEvent.VK_F5 && Annadhanam.this.isShowing()) {
                                      System.out.println("tabbedPane.getTitleAt(tabbedPane.getSelectedIndex())"+MDIForm_InFineTemple.tabbedPane.getTitleAt(MDIForm_InFineTemple.tabbedPane.getSelectedIndex()));
                            // Both tests must pass: the panel must be showing and the host pane's
                            // selected tab title must equal "Annadhanam" exactly; if the host
                            // names the tab differently, F5 does nothing here.
                            if(MDIForm_InFineTemple.tabbedPane.getTitleAt(MDIForm_InFineTemple.tabbedPane.getSelectedIndex()).equals("Annadhanam"))
                            {
                                System.out.println("Vzpad mal_font");
                                // Passing null is harmless because btn_SaveActionPerformed ignores
                                // its event and only calls Save, which still asks for
                                // confirmation.
                                btn_SaveActionPerformed(null);
                            }
                        }
                    } else if (ke.getID() == KeyEvent.KEY_RELEASED) {
                    }
                    // Returning false lets the key event continue to its normal target, so F5
                    // still reaches the focused component after the save has run.
                    return false;
                }
            });
        }
        catch(Exception ex)
        {
             JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }
    
    /**
     * Sets a label's caption and a 14-point Anjalinewlipi font in one step; used only by the
     * constructor for the ten field captions.
     */
    private void setMalFont(JLabel lbl,String text)
    {
        Font font=new Font("Anjalinewlipi", Font.PLAIN, 14);
        lbl.setFont(font);
        lbl.setText(text);
    }

    // Doubles single quotes so the text can be placed inside an SQL string literal
    private String sqlText(String value)
    {
        if (value == null) {
            return value;
        }
        return value.replace("'", "''");
    }
    
    /**
     * Applies the panel's look: hides the id holder, locks the code box until Edit is pressed,
     * gives the input boxes rounded borders and gives every panel the Global_2 light blue
     * background with an etched border. The report's header and scroll viewport get the same blue
     * so the table blends with the panel; any failure is reported in a message dialog.
     */
    private void Text_Style() {
        try{
        // txt_Id only carries the database id of a row loaded by the search for Save and Delete;
        // it stays hidden in both modes.
        txt_Id.setVisible(false);

        // New codes come from set_Code; the box becomes editable only in edit mode, where Enter in
        // it runs a search by code.
        txt_Code.setEditable(false);
        txt_Amount.setBorder(new RoundedCornerBorder());
        txt_Name.setBorder(new RoundedCornerBorder());
        txt_Name1.setBorder(new RoundedCornerBorder());
        txt_Phone.setBorder(new RoundedCornerBorder());
        txt_Code.setBorder(new RoundedCornerBorder());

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
        jPanel11.setBackground(Global_2.light_blue);
        PanelAcHead.setBackground(Global_2.light_blue);

        jPanel1.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
        jPanel2.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
        jPanel4.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
        
        jPanel1.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
        jPanel2.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
        jPanel3.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
        jPanel4.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
        jPanel5.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
        jPanel6.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
        jPanel7.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
        jPanel8.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
        jPanel9.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
        jPanel10.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
        jPanel11.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
        jScrollPane1.getViewport().setBackground(Global_2.light_blue);
        jScrollPane1.setBorder(new LineBorder(Color.white, 1));
        tbl_Report.getTableHeader().setBackground(Global_2.light_blue);
        tbl_Report.getTableHeader().setBorder(BorderFactory.createEmptyBorder());

        jScrollPane1.getViewport().setBackground(Global_2.light_blue);
        jScrollPane1.setBorder(new LineBorder(Color.white, 1));
        tbl_Report.getTableHeader().setBackground(Global_2.light_blue);
        tbl_Report.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
    }
    catch(Exception ex)
    {
         JOptionPane.showMessageDialog(this, ex.getMessage());
    }
    }
    
    
    /**
     * Reruns Fill_tbl_rpt whenever a report date picker or the care-of filter combo fires an
     * action; a separate instance is attached to each of the three sources.
     */
    class Reports_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent ae) {
            Fill_tbl_rpt();
        }
    }

    /**
     * Gives the toolbar buttons tooltips and turns off their border, fill and focus painting so
     * only their icons show. The Save tooltip set here is later switched to Update by btn_Edit and
     * back to Save by Reset.
     */
    public void btnToolsTipText()
    {
        try{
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
    catch(Exception ex)
    {
         JOptionPane.showMessageDialog(this, ex.getMessage());
    }
    }


    /**
     * Returns the form to new-entry mode: Save gets its save icon and tooltip back and Edit is
     * enabled again, which makes Save insert and switches off the Enter searches. Fields are
     * cleared, all three dates go back to today, a fresh code is fetched and the report is
     * rebuilt.
     */
    private void Reset() {
        btn_Save.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png")));
        btn_Save.setToolTipText("Save");
        btn_Edit.setEnabled(true);
        // Clearing the id, together with Edit being enabled, is what makes the next Save insert
        // rather than update.
        txt_Id.setText("");
        txt_Id.setVisible(false);
        txt_Code.setEditable(false);
        txt_Name.setText("");
        txt_Name1.setText("");
        txt_Amount.setText("");
        txt_Phone.setText("");
        txtA_Address.setText("");
        
        dtp_Date.setDate(new Date());
        dtp_FromDate.setDate(new Date());
        dtp_ToDate.setDate(new Date());
        
        // The next code is read again so it follows the entry just saved or deleted.
        set_Code();
        Fill_tbl_rpt();
        // 0 is the id given to the leading Select entry in both staff combos.
        BrasaTra_2.setSelectedValue(cbo_CareOff1, 0);
        BrasaTra_2.setSelectedValue(cbo_CareOff, 0);

    }
    /**
     * Fills the entry form's care-of combo with a Select entry whose id is "0" followed by every
     * staff member in StaffId order; Save stores the selected id, so leaving Select stores "0".
     */
    private void combo_CareOff() {
        try{
        cbo_CareOff.removeAllItems();
        cbo_CareOff.addItem(new ComboItem("0", "Select"));
        sql = "select StaffId,Name FROM O_Staff_Reg ORDER BY StaffId asc ";
        ResultSet rs = con.stmt.executeQuery(sql);
        while (rs.next()) {
            ComboItem cbo = new ComboItem(rs.getString("StaffId"), rs.getString("Name"));
            cbo_CareOff.addItem(cbo);
        }
    }
    catch(Exception ex)
    {
         JOptionPane.showMessageDialog(this, ex.getMessage());
    }
}
    /**
     * Same staff list as combo_CareOff, but for the report filter, where the "0" id of Select
     * tells Fill_tbl_rpt to leave out the care-of condition.
     */
    private void combo_CareOff1() {
        try{
        cbo_CareOff1.removeAllItems();
        cbo_CareOff1.addItem(new ComboItem("0", "Select"));
        sql = "select StaffId,Name FROM O_Staff_Reg ORDER BY StaffId asc ";
        ResultSet rs = con.stmt.executeQuery(sql);
        while (rs.next()) {
            ComboItem cbo = new ComboItem(rs.getString("StaffId"), rs.getString("Name"));
            cbo_CareOff1.addItem(cbo);
        }
    }
    catch(Exception ex)
    {
         JOptionPane.showMessageDialog(this, ex.getMessage());
    }
}

    /**
     * Proposes the next entry code as one more than the largest code in Annadhanam, read as an
     * integer; the query has no company or year condition. COALESCE turns an empty table into 0,
     * so with a maximum of 0 the test 1 <= 0 fails and the code stays 1, while with a maximum of
     * 41 the test passes and the code becomes 42.
     */
    private void set_Code() {
        try{
        sql = "SELECT COALESCE(MAX(cast(AnnadhanamCode as int)), 0) as maxAnnadhanamCode FROM Annadhanam ";
        System.out.println("sql" + sql);
        ResultSet rs = con.stmt.executeQuery(sql);
        int AnnadhanamCode = 1;
        while (rs.next()) {
            int maxEntryAnnadhanamCode = Integer.parseInt(rs.getString("maxAnnadhanamCode"));
            System.out.println(rs.getString("maxAnnadhanamCode"));
            if (AnnadhanamCode <= maxEntryAnnadhanamCode) {
                AnnadhanamCode = maxEntryAnnadhanamCode + 1;
                System.out.println("a" + AnnadhanamCode);
            }
        }
        txt_Code.setText(String.valueOf(AnnadhanamCode));
    }
    catch(Exception ex)
    {
         JOptionPane.showMessageDialog(this, ex.getMessage());
    }
}

    /**
     * Rebuilds the report tab from its filters: the date range from the two pickers, a name
     * fragment from txt_Name1 and the care-of staff id from cbo_CareOff1, always limited to the
     * current company and financial year from Global_2. Rows get a serial number in front, a final
     * Total row sums the Amount column, and column widths and alignments are applied again
     * afterwards.
     */
    private void Fill_tbl_rpt() {
        try{
        Name1 = txt_Name1.getText();
        // The stored AnnadhanamDate text is dd-MM-yyyy, as Save writes it, so the query converts
        // it to yyyy-MM-dd and compares it with these yyyy-MM-dd strings; in that form text order
        // matches calendar order, which BETWEEN needs.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String FromDate = dateFormat.format(dtp_FromDate.getDate());
        String ToDate = dateFormat.format(dtp_ToDate.getDate());
        ComboItem Comb = (ComboItem) cbo_CareOff1.getSelectedItem();
        // Requires cbo_CareOff1 to hold ComboItem entries, which combo_CareOff1 provides; the
        // designer's placeholder strings would fail this cast and the failure would be shown in a
        // message dialog.
        CareOff1 = Comb.getid();
        
        // Id "0" is the Select entry and means all staff; any other id adds a condition that
        // A.Careoff equals it. An empty name filter becomes LIKE '%%', which matches every
        // non-null name.
        if (CareOff1.matches("0")) {
            // The left joins keep entries that have no matching staff or designation row, and
            // isnull shows an empty care-of for them instead of null; Amount is cast to float so
            // the total loop below can parse it.
            sql = "select A.AnnadhanamCode,A.AnnadhanamDate,A.Name,A.Address,A.Phone,cast(A.Amount as float) as Amount,isnull(S.Name+' / '+D.Designation,'') as CareOff from Annadhanam A left join O_Staff_Reg S on A.Careoff=S.StaffId left join Designation D on D.DesignationId=S.Designation where convert(varchar(10),convert(date,A.AnnadhanamDate,105),23)  between '" + FromDate + "' and '" + ToDate + "'"
                    +"and A.Name Like '%" + sqlText(Name1) + "%' and A.Companyid='"+Global_2.COM_ID+"' and A.FinyearId='"+Global_2.FIN_ID+"'";
        } else {
            sql = "select A.AnnadhanamCode,A.AnnadhanamDate,A.Name,A.Address,A.Phone,cast(A.Amount as float) as Amount,isnull(S.Name+' / '+D.Designation,'') as CareOff from Annadhanam A left join O_Staff_Reg S on A.Careoff=S.StaffId left join Designation D on D.DesignationId=S.Designation where A.Name Like '%" + sqlText(Name1) + "%' and convert(varchar(10),convert(date,A.AnnadhanamDate,105),23)  between '" + FromDate + "' and '" + ToDate + "'"
                    + "and A.Careoff='" + CareOff1 + "' and A.Companyid='"+Global_2.COM_ID+"' and A.FinyearId='"+Global_2.FIN_ID+"'";
        }
        System.out.println(sql);

        ResultSet rs = con.stmt.executeQuery(sql);
        DefaultTableModel dm = (DefaultTableModel) tbl_Report.getModel();
        int tbl_rowCount = dm.getRowCount();
        // Rows are removed from the last index down so each remaining index stays valid while
        // deleting.
        for (int i = tbl_rowCount - 1; i >= 0; i--) {
            dm.removeRow(i);
        }

        ResultSetMetaData md = rs.getMetaData();
        int cols = md.getColumnCount();
        Vector<String> columnNames = new Vector<String>();

        md.getColumnCount();
        // Eight headings: SlNo followed by one heading for each of the query's seven columns, in
        // the order the select lists them.
        columnNames.add("SlNo");
        columnNames.add("\u0d28\u0d2e\u0d4d\u0d2a\u0d30\u0d4d\u200d");
        columnNames.add("\u0d24\u0d40\u0d2f\u0d24\u0d3f");
        columnNames.add("\u0d2a\u0d47\u0d30\u0d4d\u200c");
        columnNames.add("\u0d06\u0d21\u0d4d\u0d30\u0d46\u0d38\u0d4d");
        columnNames.add("\u0d2b\u0d47\u0d3e\u0d23\u0d4d\u200d\u0d28\u0d2e\u0d4d\u0d2a\u0d7c");
        columnNames.add("\u0d24\u0d41\u0d15");
        columnNames.add("\u0d15\u0d46\u0d2f\u0d7c \u0d13\u0d2b\u0d4d");

        rowCount = 1;

        Vector<Vector<Object>> data = new Vector<Vector<Object>>();
        while (rs.next()) {
            // Each row holds the serial number followed by every query column read as text, so the
            // cells are Strings and the total loop must parse them back into numbers.
            Vector row = new Vector(cols);
            row.addElement(rowCount);
            for (int i = 1; i <= cols; i++) {
                row.addElement(rs.getString(i));
            }
            data.add(row);
            rowCount = rowCount + 1;
        }
        // setDataVector replaces rows and columns at once; with JTable's default of creating
        // columns from the model, this rebuilds the column model, which is why alignments and
        // fixed widths are set again below on every refresh.
        dm.setDataVector(data, columnNames);
        rowCount = 1;
        float Total=0,Add=0;
        // Summed before the Total row is added, so only data rows count; column 6 is Amount
        // (serial, code, date, name, address, phone, amount). For example amounts 100.5 and 250
        // give 350.5, shown as 350.50.
        for (int i = 0; i < tbl_Report.getRowCount(); i++) {
            Add= Float.parseFloat(tbl_Report.getValueAt(i, 6).toString());
            Total=Total+Add;
        }
        // The label goes in the phone column and the formatted total in column 6, so the figure
        // sits under the Amount values.
        dm.addRow(new Object[]{" "," "," "," "," ","Total : ",df.format(Total)," "," "});
        Global_2.tbl_Align_Column_Center(tbl_Report ,2);
        Global_2.tbl_Align_Column_Right(tbl_Report,3);
        // Columns 0 to 3 get fixed widths by setting equal minimum and maximum: 50 for the serial
        // and code columns, 100 for the date and 120 for the name.
        tbl_Report.getColumnModel().getColumn(0).setMinWidth(50);
        tbl_Report.getColumnModel().getColumn(0).setMaxWidth(50);
        tbl_Report.getColumnModel().getColumn(1).setMinWidth(50);
        tbl_Report.getColumnModel().getColumn(1).setMaxWidth(50);
        tbl_Report.getColumnModel().getColumn(2).setMinWidth(100);
        tbl_Report.getColumnModel().getColumn(2).setMaxWidth(100);
        tbl_Report.getColumnModel().getColumn(3).setMinWidth(120);
        tbl_Report.getColumnModel().getColumn(3).setMaxWidth(120);
    }
    catch(Exception ex)
    {
         JOptionPane.showMessageDialog(this, ex.getMessage());
    }
}

    /**
     * Checks that an amount was typed, copies the form into the working fields, then inserts or
     * updates depending on the mode. A blank amount shows a Malayalam message, moves focus to the
     * amount box and writes nothing. When a confirmed statement affects at least one row, the bill
     * is printed and the form reset; if the user answers No, nothing is written and the form keeps
     * its values.
     */
    private void Save() {
        try{
        
        Amount=txt_Amount.getText();
        if(Amount==null || Amount.isEmpty())
        {
            JOptionPane.showMessageDialog(this, "\u0d28\u0d3f\u0d30\u0d15\u0d4d\u0d15\u0d4d\u200c  \u0d2a\u0d42\u0d30\u0d3f\u0d2a\u0d4d\u0d2a\u0d3f\u0d15\u0d4d\u0d15\u0d41\u0d15..");
            txt_Amount.requestFocus();
            return;
        }
        AnnadhanamId = txt_Id.getText();
        // BILL_NO receives the code before the write, the same way btn_Print sets it before
        // calling Print_Bill, so it holds the current code when Print_Bill runs after the write.
        Global_2.BILL_NO=AnnadhanamCode = txt_Code.getText();
        Name = txt_Name.getText();
        Phone = txt_Phone.getText();
        Address = txtA_Address.getText();

        SimpleDateFormat Unit = new SimpleDateFormat("dd-MM-yyyy");
        // Written as dd-MM-yyyy text; the report's date conversion and the search loaders' sql_df
        // both rely on this exact pattern.
        AnnadhanamDate = Unit.format(dtp_Date.getDate());

        ComboItem memb = (ComboItem) cbo_CareOff.getSelectedItem();
        // A care-of left on Select stores the id "0", which the report then shows as an empty
        // care-of.
        CareOff = memb.getid();

        // Edit enabled means new-entry mode, and an empty id means nothing was loaded; either case
        // inserts. Only with Edit disabled and an id loaded by the search does the update branch
        // run, so pressing Edit without loading an entry still inserts.
        if ((btn_Edit.isEnabled()) || (AnnadhanamId.isEmpty())) 
        {
            int Save_response = JOptionPane.showConfirmDialog(null,  Global_2.set_Mal_Label_Save(), "Save", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
            if (Save_response == JOptionPane.YES_OPTION) 
            {
                // GroupUnder is always '20' and EditUserId '0' for a new row, and the row is
                // tagged with the current user, company and financial year from Global_2, which is
                // what lets the report's company and year filter find it. AnnadhanamId is not in
                // the column list.
                String sql = "insert into Annadhanam (GroupUnder,AnnadhanamCode,Amount,Name,Address,CareOff,Phone,AnnadhanamDate,UserId,EditUserId,CompanyId,FinYearId) "
                        + "values('20','" + sqlText(AnnadhanamCode) + "','" + sqlText(Amount) + "','" + sqlText(Name) + "','" + sqlText(Address) + "','" + CareOff + "','" + sqlText(Phone) + "','" + AnnadhanamDate + "','" + Global_2.USR_ID + "','0','" + Global_2.COM_ID+ "','" + Global_2.FIN_ID + "')";
                System.out.println(sql);
                int result = con.stmt.executeUpdate(sql);

                // executeUpdate returns the affected row count; with 0 nothing is printed and the
                // form keeps its values.
                if (result > 0) {
                    Global_2.Saved_Successfully();
                    Print_Bill();
                    btn_ResetActionPerformed(null);
                }
            }
        } else if ((!btn_Edit.isEnabled()) || (!AnnadhanamId.isEmpty())) {
            // Reached only in edit mode with a loaded id, so the update touches exactly the row
            // with that AnnadhanamId.
            int Update_response = JOptionPane.showConfirmDialog(null, Global_2.set_Mal_Label_Update(), "Update", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
            if (Update_response == JOptionPane.YES_OPTION) {
                // EditUserDate receives the entry date from the picker, the same text as
                // AnnadhanamDate. Because txt_Code is editable in edit mode, the update can also
                // change the entry's code.
                sql = "update  Annadhanam set AnnadhanamCode='" + sqlText(AnnadhanamCode) + "',Amount='" + sqlText(Amount) + "',Name='" + sqlText(Name) + "',Address='" + sqlText(Address) + "',"
                        + "CareOff='" + CareOff + "',Phone='" + sqlText(Phone) + "',AnnadhanamDate='" + AnnadhanamDate + "',"
                        + "EditUserId='" + Global_2.USR_ID + "',EditUserDate='" + AnnadhanamDate + "' where AnnadhanamId='" + sqlText(AnnadhanamId) + "'";
                System.out.println(sql);
                int result = con.stmt.executeUpdate(sql);
                if (result > 0) {
                    Global_2.Updated_Successfully();
                    Print_Bill();
                    btn_ResetActionPerformed(null);
                }
            }
        }
    }
    catch(Exception ex)
    {
        // Shows the exception object itself rather than only its message, so the dialog text
        // includes the exception's class name.
        JOptionPane.showMessageDialog(this,ex);
    }
    }


   
    /**
     * Removes the loaded entry after confirmation; it acts only in edit mode with an id loaded and
     * otherwise returns without any message. On success the form is reset, which also fetches a
     * fresh code and rebuilds the report.
     */
    private void Delete(){
        
        try{
        AnnadhanamId = txt_Id.getText();
        if ((!btn_Edit.isEnabled()) && (!AnnadhanamId.isEmpty())) {
            int Delete_response = JOptionPane.showConfirmDialog(null, Global_2.set_Mal_Label_Delete(), "Delete", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
            if (Delete_response == JOptionPane.YES_OPTION) {
                sql = "Delete Annadhanam where  AnnadhanamId='" + sqlText(AnnadhanamId) + "'";
                System.out.println(sql);
                int result = con.stmt.executeUpdate(sql);
                if (result > 0) {
                    JOptionPane.showMessageDialog(this, "Successfully Delete");
                    btn_ResetActionPerformed(null);
                }
            }
        }
    }
    catch(Exception ex)
    {
         JOptionPane.showMessageDialog(this, ex.getMessage());
    }
}
    
   
    /**
     * Reads the company's print settings and starts the printer class for the configured page
     * size. Neither printer class is given any argument; BILL_NO in Global_2 is the only entry
     * detail that Save and btn_Print set before calling this. A settings failure or a non-numeric
     * page size is shown in a message dialog and nothing prints.
     */
    private void Print_Bill() {
        try {  
            sql = "SELECT  s.id, s.FormType,isnull(f.FormName,'') as FormName,s.PageSize ,s.Copies,s.Bank,s.Terms,s.Declaration,s.Logo,s.LogoPath,s.Emblem,s.FinYearID FROM Settings s left join Formtype f on s.FormType=f.FormID "
                            + "where  s.CompanyId='"+Global_2.COM_ID+"'";
            System.out.println(sql);
             ResultSet rs=con.stmt.executeQuery(sql);
             // If several settings rows match the company, the last one read wins; if none match,
             // S_PageSize keeps whatever value Global_2 already held.
             while(rs.next())
             {
                 Global_2.S_PageSize=Integer.parseInt(rs.getString("PageSize"));
             }
             sql="";
             // Page size 2 uses Annadhanam_HalfA4 and 3 uses Temple_Annadhanam_3Inches_Mal; any
             // other value prints nothing and shows no message.
             if(Global_2.S_PageSize==2)
             {
                Annadhanam_HalfA4 prn = new Annadhanam_HalfA4();
                prn.Autoprint();

             }
             else if(Global_2.S_PageSize==3)
             {
                 Temple_Annadhanam_3Inches_Mal frm = new Temple_Annadhanam_3Inches_Mal(); 
                 frm.Autoprint(); 
            }
         
        }
        catch (Exception ex) 
        {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }
    
    
    /**
     * Builds the component tree with GroupLayout: a toolbar row in PanelAcHead above a two-tab
     * pane whose first tab, jPanel2, is the entry form and whose second, jPanel1, holds the report
     * filters and table. Placeholder captions, combo items and the four-column table model set
     * here are replaced later by the constructor, the combo loaders and Fill_tbl_rpt.
     */
    private void initComponents() {

        jPanel5 = new JPanel();
        PanelAcHead = new JPanel();
        btn_Save = new JButton();
        btn_Edit = new JButton();
        btn_Reset = new JButton();
        btn_Delete = new JButton();
        btn_Print = new JButton();
        txt_Id = new JTextField();
        btn_Export = new JButton();
        jPanel6 = new JPanel();
        jTabbedPane1 = new JTabbedPane();
        jPanel2 = new JPanel();
        jPanel4 = new JPanel();
        lbl_Name = new JLabel();
        txt_Name = new JTextField();
        txt_Phone = new JTextField();
        lbl_Phone = new JLabel();
        jPanel3 = new JPanel();
        lbl_Code = new JLabel();
        txt_Code = new JTextField();
        dtp_Date = new JXDatePicker();
        jPanel7 = new JPanel();
        jScrollPane2 = new JScrollPane();
        txtA_Address = new JTextArea();
        lbl_Address = new JLabel();
        jPanel9 = new JPanel();
        jPanel10 = new JPanel();
        lbl_Amount = new JLabel();
        txt_Amount = new JTextField();
        jPanel11 = new JPanel();
        cbo_CareOff = new JComboBox<>();
        lbl_CareOff = new JLabel();
        jPanel1 = new JPanel();
        jPanel8 = new JPanel();
        dtp_FromDate = new JXDatePicker();
        dtp_ToDate = new JXDatePicker();
        lbl_FromDate = new JLabel();
        lbl_ToDate = new JLabel();
        lbl_Name1 = new JLabel();
        txt_Name1 = new JTextField();
        lbl_CareOff1 = new JLabel();
        cbo_CareOff1 = new JComboBox<>();
        jScrollPane1 = new JScrollPane();
        tbl_Report = new JTable();

        GroupLayout jPanel5Layout = new GroupLayout(jPanel5);
        jPanel5.setLayout(jPanel5Layout);
        jPanel5Layout.setHorizontalGroup(
            jPanel5Layout.createParallelGroup(Alignment.LEADING)
            .addGap(0, 280, Short.MAX_VALUE)
        );
        jPanel5Layout.setVerticalGroup(
            jPanel5Layout.createParallelGroup(Alignment.LEADING)
            .addGap(0, 100, Short.MAX_VALUE)
        );

        PanelAcHead.setBackground(new Color(255, 255, 255));

        btn_Save.setBackground(new Color(255, 255, 255));
        btn_Save.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png"))); // NOI18N
        btn_Save.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btn_SaveActionPerformed(evt);
            }
        });

        btn_Edit.setIcon(new ImageIcon(getClass().getResource("/Images/edit.png"))); // NOI18N
        btn_Edit.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btn_EditActionPerformed(evt);
            }
        });

        btn_Reset.setIcon(new ImageIcon(getClass().getResource("/Images/Refresh_3030.png"))); // NOI18N
        // The mouse listener's handler is empty; Reset runs from the action listener, which also
        // fires when the button is triggered from the keyboard.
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

        btn_Delete.setIcon(new ImageIcon(getClass().getResource("/Images/Delete.png"))); // NOI18N
        // Delete starts disabled and is enabled when Edit is pressed.
        btn_Delete.setEnabled(false);
        btn_Delete.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btn_DeleteActionPerformed(evt);
            }
        });

        btn_Print.setIcon(new ImageIcon(getClass().getResource("/Images/print_3030.png"))); // NOI18N
        btn_Print.setEnabled(false);
        btn_Print.setMaximumSize(new Dimension(75, 23));
        btn_Print.setMinimumSize(new Dimension(75, 23));
        btn_Print.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btn_PrintActionPerformed(evt);
            }
        });

        btn_Export.setIcon(new ImageIcon(getClass().getResource("/Images/export3030.png"))); // NOI18N
        btn_Export.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btn_ExportActionPerformed(evt);
            }
        });

        GroupLayout jPanel6Layout = new GroupLayout(jPanel6);
        jPanel6.setLayout(jPanel6Layout);
        jPanel6Layout.setHorizontalGroup(
            jPanel6Layout.createParallelGroup(Alignment.LEADING)
            .addGap(0, 280, Short.MAX_VALUE)
        );
        jPanel6Layout.setVerticalGroup(
            jPanel6Layout.createParallelGroup(Alignment.LEADING)
            .addGap(0, 98, Short.MAX_VALUE)
        );

        GroupLayout PanelAcHeadLayout = new GroupLayout(PanelAcHead);
        PanelAcHead.setLayout(PanelAcHeadLayout);
        PanelAcHeadLayout.setHorizontalGroup(
            PanelAcHeadLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(Alignment.TRAILING, PanelAcHeadLayout.createSequentialGroup()
                .addGap(19, 19, 19)
                .addComponent(txt_Id, GroupLayout.PREFERRED_SIZE, 14, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(btn_Save, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(btn_Edit, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.UNRELATED)
                .addComponent(btn_Reset, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.UNRELATED)
                .addComponent(btn_Delete, GroupLayout.PREFERRED_SIZE, 27, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(btn_Print, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.UNRELATED)
                .addComponent(btn_Export, GroupLayout.PREFERRED_SIZE, 27, GroupLayout.PREFERRED_SIZE)
                .addGap(6, 6, 6))
            .addGroup(Alignment.TRAILING, PanelAcHeadLayout.createSequentialGroup()
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jPanel6, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        PanelAcHeadLayout.setVerticalGroup(
            PanelAcHeadLayout.createParallelGroup(Alignment.LEADING)
            .addComponent(txt_Id, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            .addGroup(PanelAcHeadLayout.createSequentialGroup()
                .addGroup(PanelAcHeadLayout.createParallelGroup(Alignment.LEADING)
                    .addComponent(btn_Save, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                    .addComponent(btn_Edit, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                    .addComponent(btn_Reset, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                    .addComponent(btn_Delete, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                    .addComponent(btn_Print, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                    .addComponent(btn_Export, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(ComponentPlacement.UNRELATED)
                .addComponent(jPanel6, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        );

        jTabbedPane1.setFont(new Font("AnjaliNewLipi", 1, 14)); // NOI18N

        jPanel4.setPreferredSize(new Dimension(280, 139));

        lbl_Name.setText("name");

        // Enter in the name box searches existing entries by name, but only in edit mode.
        txt_Name.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                txt_NameKeyReleased(evt);
            }
        });

        lbl_Phone.setText("phone");

        GroupLayout jPanel4Layout = new GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        jPanel4Layout.setHorizontalGroup(
            jPanel4Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel4Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel4Layout.createParallelGroup(Alignment.LEADING)
                    .addGroup(Alignment.TRAILING, jPanel4Layout.createSequentialGroup()
                        .addComponent(lbl_Name)
                        .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(txt_Name, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE))
                    .addGroup(Alignment.TRAILING, jPanel4Layout.createSequentialGroup()
                        .addComponent(lbl_Phone)
                        .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(txt_Phone, GroupLayout.PREFERRED_SIZE, 151, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );
        jPanel4Layout.setVerticalGroup(
            jPanel4Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel4Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel4Layout.createParallelGroup(Alignment.BASELINE)
                    .addComponent(txt_Name, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(lbl_Name))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(jPanel4Layout.createParallelGroup(Alignment.BASELINE)
                    .addComponent(txt_Phone, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(lbl_Phone))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        jPanel3.setPreferredSize(new Dimension(280, 139));

        lbl_Code.setText("code");

        // Enter in the code box searches by code in edit mode; in new-entry mode the box is
        // read-only.
        txt_Code.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                txt_CodeKeyReleased(evt);
            }
        });

        dtp_Date.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                dtp_DateActionPerformed(evt);
            }
        });

        GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(Alignment.TRAILING, jPanel3Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(lbl_Code)
                .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(jPanel3Layout.createParallelGroup(Alignment.LEADING, false)
                    .addComponent(dtp_Date, GroupLayout.DEFAULT_SIZE, 151, Short.MAX_VALUE)
                    .addComponent(txt_Code))
                .addContainerGap())
        );
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel3Layout.createParallelGroup(Alignment.BASELINE)
                    .addComponent(lbl_Code)
                    .addComponent(txt_Code, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(dtp_Date, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        txtA_Address.setColumns(20);
        txtA_Address.setRows(5);
        jScrollPane2.setViewportView(txtA_Address);

        lbl_Address.setText("addresss");

        GroupLayout jPanel7Layout = new GroupLayout(jPanel7);
        jPanel7.setLayout(jPanel7Layout);
        jPanel7Layout.setHorizontalGroup(
            jPanel7Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(Alignment.TRAILING, jPanel7Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(lbl_Address)
                .addPreferredGap(ComponentPlacement.RELATED, 67, Short.MAX_VALUE)
                .addComponent(jScrollPane2, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        jPanel7Layout.setVerticalGroup(
            jPanel7Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel7Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel7Layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(lbl_Address)
                    .addComponent(jScrollPane2, GroupLayout.PREFERRED_SIZE, 58, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(13, Short.MAX_VALUE))
        );

        GroupLayout jPanel9Layout = new GroupLayout(jPanel9);
        jPanel9.setLayout(jPanel9Layout);
        jPanel9Layout.setHorizontalGroup(
            jPanel9Layout.createParallelGroup(Alignment.LEADING)
            .addGap(0, 280, Short.MAX_VALUE)
        );
        jPanel9Layout.setVerticalGroup(
            jPanel9Layout.createParallelGroup(Alignment.LEADING)
            .addGap(0, 0, Short.MAX_VALUE)
        );

        lbl_Amount.setText("amount");

        GroupLayout jPanel10Layout = new GroupLayout(jPanel10);
        jPanel10.setLayout(jPanel10Layout);
        jPanel10Layout.setHorizontalGroup(
            jPanel10Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel10Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(lbl_Amount)
                .addPreferredGap(ComponentPlacement.RELATED, 73, Short.MAX_VALUE)
                .addComponent(txt_Amount, GroupLayout.PREFERRED_SIZE, 151, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        jPanel10Layout.setVerticalGroup(
            jPanel10Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel10Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel10Layout.createParallelGroup(Alignment.BASELINE)
                    .addComponent(lbl_Amount)
                    .addComponent(txt_Amount, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Placeholder strings; combo_CareOff replaces them with staff ComboItem entries before
        // Save ever casts the selection.
        cbo_CareOff.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));
        cbo_CareOff.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                cbo_CareOffActionPerformed(evt);
            }
        });

        lbl_CareOff.setText("careoff");

        GroupLayout jPanel11Layout = new GroupLayout(jPanel11);
        jPanel11.setLayout(jPanel11Layout);
        jPanel11Layout.setHorizontalGroup(
            jPanel11Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(Alignment.TRAILING, jPanel11Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(lbl_CareOff)
                .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(cbo_CareOff, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        jPanel11Layout.setVerticalGroup(
            jPanel11Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(Alignment.TRAILING, jPanel11Layout.createSequentialGroup()
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(jPanel11Layout.createParallelGroup(Alignment.BASELINE)
                    .addComponent(cbo_CareOff, GroupLayout.PREFERRED_SIZE, 24, GroupLayout.PREFERRED_SIZE)
                    .addComponent(lbl_CareOff))
                .addContainerGap())
        );

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING, false)
                    .addComponent(jPanel9, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanel3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING, false)
                    .addComponent(jPanel10, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanel4, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING, false)
                    .addComponent(jPanel11, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanel7, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap(11, Short.MAX_VALUE))
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(Alignment.TRAILING, false)
                    .addComponent(jPanel4, GroupLayout.DEFAULT_SIZE, 82, Short.MAX_VALUE)
                    .addComponent(jPanel3, GroupLayout.DEFAULT_SIZE, 82, Short.MAX_VALUE)
                    .addComponent(jPanel7, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING, false)
                    .addComponent(jPanel11, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanel10, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanel9, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap(134, Short.MAX_VALUE))
        );

        // Entry-form tab; its caption uses the bold Malayalam font the constructor sets on
        // jTabbedPane1.
        jTabbedPane1.addTab("   \u0d05\u0d28\u0d4d\u0d28\u0d26\u0d3e\u0d28\u0d02   ", jPanel2);

        dtp_FromDate.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                dtp_FromDateActionPerformed(evt);
            }
        });

        dtp_ToDate.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                dtp_ToDateActionPerformed(evt);
            }
        });

        lbl_FromDate.setText("FromDate");

        lbl_ToDate.setText("ToDate");

        lbl_Name1.setText("jLabel1");

        txt_Name1.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                txt_Name1KeyReleased(evt);
            }
        });

        lbl_CareOff1.setText("jLabel1");

        // Placeholder strings for the report filter; combo_CareOff1 replaces them before
        // Fill_tbl_rpt first casts the selection to ComboItem.
        cbo_CareOff1.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));
        cbo_CareOff1.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent evt) {
                cbo_CareOff1ItemStateChanged(evt);
            }
        });
        cbo_CareOff1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                cbo_CareOff1ActionPerformed(evt);
            }
        });

        GroupLayout jPanel8Layout = new GroupLayout(jPanel8);
        jPanel8.setLayout(jPanel8Layout);
        jPanel8Layout.setHorizontalGroup(
            jPanel8Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel8Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel8Layout.createParallelGroup(Alignment.LEADING, false)
                    .addComponent(lbl_CareOff1, GroupLayout.DEFAULT_SIZE, 114, Short.MAX_VALUE)
                    .addComponent(lbl_Name1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(jPanel8Layout.createParallelGroup(Alignment.TRAILING)
                    .addComponent(txt_Name1, GroupLayout.PREFERRED_SIZE, 132, GroupLayout.PREFERRED_SIZE)
                    .addComponent(cbo_CareOff1, GroupLayout.PREFERRED_SIZE, 132, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(jPanel8Layout.createParallelGroup(Alignment.TRAILING, false)
                    .addGroup(jPanel8Layout.createSequentialGroup()
                        .addComponent(lbl_FromDate, GroupLayout.PREFERRED_SIZE, 124, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(dtp_FromDate, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanel8Layout.createSequentialGroup()
                        .addComponent(lbl_ToDate, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(dtp_ToDate, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );
        jPanel8Layout.setVerticalGroup(
            jPanel8Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel8Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel8Layout.createParallelGroup(Alignment.BASELINE)
                    .addComponent(dtp_FromDate, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(lbl_FromDate)
                    .addComponent(lbl_Name1)
                    .addComponent(txt_Name1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(jPanel8Layout.createParallelGroup(Alignment.BASELINE)
                    .addComponent(dtp_ToDate, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(lbl_ToDate)
                    .addComponent(cbo_CareOff1, GroupLayout.PREFERRED_SIZE, 24, GroupLayout.PREFERRED_SIZE)
                    .addComponent(lbl_CareOff1))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Placeholder model with four columns and one empty row; the first Fill_tbl_rpt call
        // replaces both rows and columns through setDataVector.
        tbl_Report.setModel(new DefaultTableModel(
            new Object [][] {
                {null, null, null, null}
            },
            new String [] {
                "Title 1", "Title 2", "Title 3", "Title 4"
            }
        ));
        jScrollPane1.setViewportView(tbl_Report);

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(jPanel8, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 853, Short.MAX_VALUE))
                .addContainerGap())
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel8, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 177, Short.MAX_VALUE)
                .addContainerGap())
        );

        // Report tab holding the filter panel above the results table.
        jTabbedPane1.addTab("   \u0d05\u0d35\u0d32\u0d47\u0d3e\u0d15\u0d28\u0d02   ", jPanel1);

        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(PanelAcHead, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jTabbedPane1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(PanelAcHead, GroupLayout.PREFERRED_SIZE, 43, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(jTabbedPane1)
                .addContainerGap())
        );
    }                       

    /**
     * Called both by the button and by the F5 hook, which passes null as the event.
     */
    private void btn_SaveActionPerformed(ActionEvent evt) {                                         
        Save();
    }                                        

    /**
     * Switches to edit mode: the code box becomes editable for the Enter search, Save turns into
     * Update, Edit is disabled and Delete enabled. Form values are left as they are, so until an
     * entry is loaded by a search the id stays empty and Save still inserts.
     */
    private void btn_EditActionPerformed(ActionEvent evt) {                                         
        try {
            txt_Code.setEditable(true);

            btn_Save.setIcon(new ImageIcon(getClass().getResource("/Images/update30x30.png")));
            btn_Save.setToolTipText("Update");
            btn_Edit.setEnabled(false);
            btn_Delete.setEnabled(true);
            
        } catch (Exception e) {
        }
    }                                        

    private void btn_ResetMouseClicked(MouseEvent evt) {                                       
    }                                      

    private void btn_ResetActionPerformed(ActionEvent evt) {                                          
        Reset();
    }                                         

    private void btn_DeleteActionPerformed(ActionEvent evt) {                                           
        Delete();
    }                                          

    /**
     * Reprints the entry whose code is in the code box by putting that code into BILL_NO first.
     */
    private void btn_PrintActionPerformed(ActionEvent evt) {                                          
        Global_2.BILL_NO=txt_Code.getText();
        Print_Bill();
    }                                         

    private void btn_ExportActionPerformed(ActionEvent evt) {                                           
        
    }                                          

    private void dtp_DateActionPerformed(ActionEvent evt) {                                         
        
    }                                        

    private void cbo_CareOffActionPerformed(ActionEvent evt) {                                            
        
    }                                           

    private void dtp_FromDateActionPerformed(ActionEvent evt) {                                             
        
    }                                            

    private void dtp_ToDateActionPerformed(ActionEvent evt) {                                           
        
    }                                          

    /**
     * Each released key reruns the report query, so the name filter updates as the user types.
     */
    private void txt_Name1KeyReleased(KeyEvent evt) {                                      
        try {

        Fill_tbl_rpt();
        
        } catch (Exception ex) {
        JOptionPane.showMessageDialog(this, ex.getMessage());
    }
                                   
    }                                     

    private void cbo_CareOff1ItemStateChanged(ItemEvent evt) {                                              
        
    }                                             

    private void cbo_CareOff1ActionPerformed(ActionEvent evt) {                                             
        
    }                                            

    /**
     * In edit mode, Enter opens a search dialog listing entries whose code contains the typed
     * text, for example 4 also lists 14, 40 and 41. After setVisible returns, IdValue1 holds the
     * picked AnnadhanamId, with "0" meaning nothing was picked; a picked row is then copied into
     * every form field so Save can update it.
     */
    private void txt_CodeKeyReleased(KeyEvent evt) {                                     
        try {

            if ((!btn_Edit.isEnabled()) && (evt.getKeyCode() == KeyEvent.VK_ENTER)) {

                StringBuilder searchKey = new StringBuilder();
                String strSearch = txt_Code.getText();
                searchKey.append(strSearch);
                strSearch = "";

                sql = "select AnnadhanamId,AnnadhanamCode,Amount,Name ,Address,CareOff,Phone,AnnadhanamDate from Annadhanam where AnnadhanamCode LIKE '%" + sqlText(searchKey.toString()) + "%'  order by AnnadhanamId ";
                System.out.println("sql" + sql);
                SearchDlgForm_Font sdf = new SearchDlgForm_Font(null, true);
                sdf.setTable(searchKey.toString(), sql, font);
                sdf.setFont(font);
                sdf.table_ColumnWidth();
                sdf.setTitle("Search window");
                sdf.setLocation(250, 200);
                sdf.setSize(600, 250);
                sdf.setVisible(true);

                // parseInt needs IdValue1 to hold digits; "0" skips loading and leaves the form as
                // it was.
                if (Integer.parseInt(sdf.IdValue1) != 0) {
                    sql = "select  AnnadhanamId,AnnadhanamCode,Amount,Name ,Address,CareOff,Phone,AnnadhanamDate from Annadhanam where AnnadhanamId ='" + sdf.IdValue1 + "' ";
                    ResultSet rs = con.stmt.executeQuery(sql);
                    while (rs.next()) {

                        txt_Id.setText(rs.getString("AnnadhanamId"));
                        txt_Code.setText(rs.getString("AnnadhanamCode"));
                        txt_Amount.setText(rs.getString("Amount"));
                        txt_Name.setText(rs.getString("Name"));
                        txtA_Address.setText(rs.getString("Address"));
                        // The stored care-of is read as an integer and selected in cbo_CareOff;
                        // "0" selects the Select entry.
                        BrasaTra_2.setSelectedValue(cbo_CareOff, Integer.valueOf(rs.getString("CareOff")));
                        txt_Phone.setText(rs.getString("Phone"));
                        // Parsed with sql_df, the dd-MM-yyyy pattern Save writes, so the picker
                        // shows the stored date.
                        java.util.Date Date = sql_df.parse(rs.getString("AnnadhanamDate"));
                        dtp_Date.setDate(Date);

                    }
                }
                // Set back to "0" after use so this pick is not read again by a later search.
                sdf.IdValue1 = "0";
            }

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }                                    

    /**
     * Same flow as txt_CodeKeyReleased but matches on Name, so a fragment typed in the name box
     * matches anywhere inside stored names; it acts only in edit mode on Enter.
     */
    private void txt_NameKeyReleased(KeyEvent evt) {                                     
        try {

            if ((!btn_Edit.isEnabled()) && (evt.getKeyCode() == KeyEvent.VK_ENTER)) {

                StringBuilder searchKey = new StringBuilder();
                String strSearch = txt_Name.getText();
                searchKey.append(strSearch);
                strSearch = "";

                sql = "select AnnadhanamId,AnnadhanamCode,Amount,Name ,Address,CareOff,Phone,AnnadhanamDate from Annadhanam where Name LIKE '%" + sqlText(searchKey.toString()) + "%'  order by AnnadhanamId ";
                System.out.println("sql" + sql);
                SearchDlgForm_Font sdf = new SearchDlgForm_Font(null, true);
                sdf.setTable(searchKey.toString(), sql, font);
                sdf.setFont(font);
                sdf.table_ColumnWidth();
                sdf.setTitle("Search window");
                sdf.setLocation(250, 200);
                sdf.setSize(600, 250);
                sdf.setVisible(true);

                if (Integer.parseInt(sdf.IdValue1) != 0) {
                    sql = "select  AnnadhanamId,AnnadhanamCode,Amount,Name ,Address,CareOff,Phone,AnnadhanamDate from Annadhanam where AnnadhanamId ='" + sdf.IdValue1 + "' ";
                    ResultSet rs = con.stmt.executeQuery(sql);
                    while (rs.next()) {

                        txt_Id.setText(rs.getString("AnnadhanamId"));
                        txt_Code.setText(rs.getString("AnnadhanamCode"));
                        txt_Amount.setText(rs.getString("Amount"));
                        txt_Name.setText(rs.getString("Name"));
                        txtA_Address.setText(rs.getString("Address"));
                        BrasaTra_2.setSelectedValue(cbo_CareOff, Integer.valueOf(rs.getString("CareOff")));
                        txt_Phone.setText(rs.getString("Phone"));
                        java.util.Date Date = sql_df.parse(rs.getString("AnnadhanamDate"));
                        dtp_Date.setDate(Date);

                    }
                }
                sdf.IdValue1 = "0";
            }

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }                                    

   
    private JPanel PanelAcHead;
    private JButton btn_Delete;
    private JButton btn_Edit;
    private JButton btn_Export;
    private JButton btn_Print;
    private JButton btn_Reset;
    private JButton btn_Save;
    private JComboBox cbo_CareOff;
    private JComboBox cbo_CareOff1;
    private JXDatePicker dtp_Date;
    private JXDatePicker dtp_FromDate;
    private JXDatePicker dtp_ToDate;
    private JPanel jPanel1;
    private JPanel jPanel10;
    private JPanel jPanel11;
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
    private JTabbedPane jTabbedPane1;
    private JLabel lbl_Address;
    private JLabel lbl_Amount;
    private JLabel lbl_CareOff;
    private JLabel lbl_CareOff1;
    private JLabel lbl_Code;
    private JLabel lbl_FromDate;
    private JLabel lbl_Name;
    private JLabel lbl_Name1;
    private JLabel lbl_Phone;
    private JLabel lbl_ToDate;
    private JTable tbl_Report;
    private JTextArea txtA_Address;
    private JTextField txt_Amount;
    private JTextField txt_Code;
    private JTextField txt_Id;
    private JTextField txt_Name;
    private JTextField txt_Name1;
    private JTextField txt_Phone;

    /**
     * Standalone launcher that shows the panel in its own frame on the Swing event thread; the
     * constructor still connects using whatever settings Global_2 holds at that moment.
     */
    public static void main(String[] args) {

    EventQueue.invokeLater(new Runnable() {
        public void run(){
            JFrame frm = new JFrame();
            frm.add(new Annadhanam());
            frm.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
            frm.pack();
            frm.setVisible(true);
        }
    });
    }
}
