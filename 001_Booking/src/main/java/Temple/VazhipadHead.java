package Temple;

import Global.Global_2;

import BrasaTra.MalayalamWords;

import Master.MasterPnl;

import java.awt.Font;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.JXDatePicker;
import org.jdesktop.swingx.prompt.PromptSupport;


/**
 * Vazhipadu Head master (Vazhipad_Head): the offerings that the Vazhipadu and Booking screens list
 * and their receipts print. Laid out and run like Master/Dprmnt (MasterPnl).
 */
public class VazhipadHead extends MasterPnl {

    /**
     * Lists every head for the search window. The text typed in the number field is shown in the
     * window's filter box, which narrows the list, so no typed value goes into the SQL.
     */
    static final String SEARCH_SQL = "select Vzpd_HeadId,Vzpd_code as '\u0d28\u0d2e\u0d4d\u0d2a\u0d7c',VzpdE_Code as '\u0d17\u0d42\u0d22\u0d2d\u0d3e\u0d37',"
        + "Vzpd_Head as '\u0d35\u0d34\u0d3f\u0d2a\u0d3e\u0d1f\u0d4d',Vzpd_Amt as '\u0d28\u0d3f\u0d30\u0d15\u0d4d\u0d15\u0d4d',Vzpd_Date as '\u0d24\u0d40\u0d2f\u0d24\u0d3f' from Vazhipad_Head order by Vzpd_HeadId asc";

    /**
     * Vzpd_Date is written and read back as text in this day-month-year pattern, so changing it
     * leaves rows saved earlier unreadable by set_VzpdHead_Field.
     */
    SimpleDateFormat dtpFormat = new SimpleDateFormat("dd-MM-yyyy");
    private final JXDatePicker dtp_VzpdDate = new JXDatePicker();
    private final JLabel lbl_VzpdCode = new JLabel(), lbl_VzpdECode = new JLabel(), lbl_VzpdHead = new JLabel(), lbl_MlttVazhipad = new JLabel(),
        lbl_VzpdAmt = new JLabel();
    JTable tbl_VzpdHead = new JTable(new DefaultTableModel());
    JTextField txt_MlttVazhipad = new JTextField();
    JTextField txt_VzpdAmt = new JTextField();
    JTextField txt_VzpdCode = new JTextField();
    JTextField txt_VzpdECode = new JTextField();
    JTextField txt_VzpdHead = new JTextField();
    JTextField txt_VzpdHeadId = new JTextField();

    public VazhipadHead() {
        super("\u0d35\u0d34\u0d3f\u0d2a\u0d3e\u0d1f\u0d4d \u0d07\u0d28\u0d02");
        Edit_Rule = true;
        txt_VzpdAmt.setHorizontalAlignment(JTextField.RIGHT);
        Pair_Layout(jPanel2, new JComponent[][]{{txt_VzpdHeadId, dtp_VzpdDate}, {lbl_VzpdCode, txt_VzpdCode}});
        Pair_Layout(jPanel3, new JComponent[][]{{lbl_VzpdECode, txt_VzpdECode}, {lbl_VzpdHead, txt_VzpdHead},
            {lbl_MlttVazhipad, txt_MlttVazhipad}, {lbl_VzpdAmt, txt_VzpdAmt}});
        // The picker shows the same pattern dtpFormat uses to save and parse Vzpd_Date; keep the
        // two alike.
        dtp_VzpdDate.setFormats(new DateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});
        txt_VzpdHeadId.setVisible(false);
        PromptSupport.setPrompt("Type the code word here", txt_VzpdECode);
        PromptSupport.setPrompt("Type the Vazhipadu here", txt_VzpdHead);
        PromptSupport.setPrompt("Type the print name here", txt_MlttVazhipad);
        PromptSupport.setPrompt("Type the rate here", txt_VzpdAmt);
        // Enter moves on from field to field and from the rate to Save.
        Enter_Order(txt_VzpdECode, txt_VzpdHead, txt_MlttVazhipad, txt_VzpdAmt, btnSave);
        setFond(lbl_VzpdCode, "\u0d28\u0d2e\u0d4d\u0d2a\u0d7c");
        setFond(lbl_VzpdECode, "\u0d17\u0d42\u0d22\u0d2d\u0d3e\u0d37");
        setFond(lbl_VzpdHead, "\u0d35\u0d34\u0d3f\u0d2a\u0d3e\u0d1f\u0d4d");
        setFond(lbl_MlttVazhipad, "\u0d2a\u0d4d\u0d30\u0d3f\u0d28\u0d4d\u0d31\u0d4d \u0d2a\u0d47\u0d30\u0d4d");
        setFond(lbl_VzpdAmt, "\u0d28\u0d3f\u0d30\u0d15\u0d4d\u0d15\u0d4d");
        txt_VzpdHead.setFont(Mal_font);
        // The print name is typed in the font the receipts print it with.
        txt_MlttVazhipad.setFont(new Font("ML-TTKarthika", Font.PLAIN, 16));
        new MalayalamWords().MalayalamWords(txt_VzpdHead);
        Jobs(this::Insert_VzpdHead, this::Update_VzpdHead, this::Delete_VzpdHead, this::set_VzpdHead_Field);
        // The highest code is compared as an int, so "10" counts above "9", and an empty table
        // gives 0.
        Start(tbl_VzpdHead, txt_VzpdHeadId, txt_VzpdCode, "SELECT COALESCE(MAX(cast(Vzpd_code as int)), 0) FROM Vazhipad_Head", SEARCH_SQL,
            txt_VzpdHeadId, txt_VzpdCode, txt_VzpdECode, txt_VzpdHead, txt_MlttVazhipad, txt_VzpdAmt);
    }

    /** Clears the inputs, the rate to 0.00 and the date to today. */
    protected void Refresh() throws SQLException {
        super.Refresh();
        // A fresh form starts with a rate that already passes Required_Fields.
        txt_VzpdAmt.setText("0.00");
        dtp_VzpdDate.setDate(new Date());
    }

    /**
     * A head needs a name, and a rate that is a number: the Vazhipadu screen reads the rate as
     * one. Says what is missing and returns false.
     */
    protected boolean Required_Fields() {
        if (txt_VzpdHead.getText().trim().isEmpty()) {
            JOptionPane.showMessageDialog(this, "Enter the Vazhipadu");
            txt_VzpdHead.requestFocus();
            return false;
        }
        try {
            // Only whether the rate parses matters here; a blank rate fails too, and the text
            // itself is what gets saved.
            Double.parseDouble(txt_VzpdAmt.getText().trim());
        } catch (NumberFormatException e) {
            JOptionPane.showMessageDialog(this, "Enter the rate as a number");
            txt_VzpdAmt.requestFocus();
            return false;
        }
        return true;
    }

    void Insert_VzpdHead() throws SQLException {
        // The print name is stored as typed, spaces included; the other texts are trimmed.
        Run("INSERT INTO Vazhipad_Head(Vzpd_code,VzpdE_Code,Vzpd_Head,Mltt_Vazhipad,Vzpd_Amt,Vzpd_Date) VALUES(?,?,?,?,?,?)",
            txt_VzpdCode.getText().trim(), txt_VzpdECode.getText().trim(), txt_VzpdHead.getText().trim(), txt_MlttVazhipad.getText(),
            txt_VzpdAmt.getText().trim(), dtpFormat.format(dtp_VzpdDate.getDate()));
    }

    void Update_VzpdHead() throws SQLException {
        // Values follow the column order of the SQL, with the hidden head id last for the where
        // clause.
        Run("Update Vazhipad_Head set Vzpd_code=?,VzpdE_Code=?,Vzpd_Head=?,Mltt_Vazhipad=?,Vzpd_Amt=?,Vzpd_Date=? where Vzpd_HeadId=?",
            txt_VzpdCode.getText().trim(), txt_VzpdECode.getText().trim(), txt_VzpdHead.getText().trim(), txt_MlttVazhipad.getText(),
            txt_VzpdAmt.getText().trim(), dtpFormat.format(dtp_VzpdDate.getDate()), txt_VzpdHeadId.getText());
    }

    void Delete_VzpdHead() throws SQLException {
        Run("Delete from Vazhipad_Head where Vzpd_HeadId = ?", txt_VzpdHeadId.getText());
    }

    /** Loads the head chosen in the search window into the form. */
    void set_VzpdHead_Field(int value) throws Exception {
        ResultSet rs = Load("select Vzpd_HeadId,Vzpd_code,VzpdE_Code,Vzpd_Head,Mltt_Vazhipad,Vzpd_Amt,Vzpd_Date from Vazhipad_Head where Vzpd_HeadId = ?",
            value, txt_VzpdHeadId, txt_VzpdCode, txt_VzpdECode, txt_VzpdHead, txt_MlttVazhipad, txt_VzpdAmt);
        // When rs or the saved date is null the picker keeps the date it had; a date not in
        // dd-MM-yyyy makes parse throw out of this method.
        if (rs != null && rs.getString("Vzpd_Date") != null) {
            dtp_VzpdDate.setDate(dtpFormat.parse(rs.getString("Vzpd_Date")));
        }
    }

    /** Fills the grid with every saved head, numbered from 1. */
    protected void Reports() throws SQLException {
        Fill_Grid("select Vzpd_code,VzpdE_Code,Vzpd_Head,Vzpd_Amt from Vazhipad_Head order by Vzpd_HeadId asc", "\u0d28\u0d2e\u0d4d\u0d2a\u0d7c",
            "\u0d17\u0d42\u0d22\u0d2d\u0d3e\u0d37", "\u0d35\u0d34\u0d3f\u0d2a\u0d3e\u0d1f\u0d4d", "\u0d28\u0d3f\u0d30\u0d15\u0d4d\u0d15\u0d4d");
        // Column indexes count the serial number column first, so 2 is the code word and 4 is the
        // rate.
        tbl_VzpdHead.getColumnModel().getColumn(2).setMaxWidth(80);
        Global_2.tbl_Align_Column_Right(tbl_VzpdHead, 4);
    }
}
