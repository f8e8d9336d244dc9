package Accounts;

import Global.Global_2;

import Master.MasterPnl;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.JXDatePicker;
import org.jdesktop.swingx.prompt.PromptSupport;

/**
 * Units (Unit): a number, an entry date, a code and a Malayalam name, a master of its own that
 * nothing else reads. Laid out and run like Master/Dprmnt (MasterPnl).
 */
public class Unit extends MasterPnl {

    /** Lists every unit for the search window; the typed number narrows it in the window's filter box. */
    static final String SEARCH_SQL = "select UnitId,UnitNo as '\u0d28\u0d02\u0d2c\u0d7c\u200d',UnitCode as '\u0d15\u0d4b\u0d21\u0d4d',"
            + "UnitName as '\u0d05\u0d33\u0d35\u0d4d\u200c',EntryDate as '\u0d24\u0d40\u0d2f\u0d24\u0d3f' from Unit order by UnitNo";

    /**
     * This is the stored form of EntryDate. The picker displays dd/MM/yyyy, but the insert, the
     * update and set_Unit_Field all use this dashed pattern.
     */
    SimpleDateFormat dtpFormat = new SimpleDateFormat("dd-MM-yyyy");
    private final JLabel lbl_UnitNo = new JLabel(), lbl_EntryDate = new JLabel(), lbl_UnitCode = new JLabel(), lbl_UnitName = new JLabel();
    JTable tbl_Unit = new JTable(new DefaultTableModel());
    JXDatePicker dtp_EntryDate = new JXDatePicker();
    // the loaded unit's id: never shown, it decides between insert and update
    JTextField txt_UnitId = new JTextField();
    JTextField txt_UnitNo = new JTextField();
    JTextField txt_UnitCode = new JTextField();
    JTextField txt_UnitName = new JTextField();

    public Unit() {
        super("\u0d05\u0d33\u0d35\u0d4d\u200c");
        dtp_EntryDate.setFormats(new DateFormat[]{new SimpleDateFormat("dd/MM/yyyy")});
        Pair_Layout(jPanel2, new JComponent[][]{{lbl_EntryDate, dtp_EntryDate}, {lbl_UnitNo, txt_UnitNo}});
        Pair_Layout(jPanel3, new JComponent[][]{{lbl_UnitCode, txt_UnitCode}, {lbl_UnitName, txt_UnitName}});
        PromptSupport.setPrompt("Type Unit Code here", txt_UnitCode);
        PromptSupport.setPrompt("Type Unit here", txt_UnitName);
        Enter_Order(txt_UnitCode, txt_UnitName);
        setFond(lbl_UnitNo, "\u0d28\u0d02\u0d2c\u0d7c\u200d");
        setFond(lbl_EntryDate, "\u0d24\u0d40\u0d2f\u0d24\u0d3f");
        setFond(lbl_UnitCode, "\u0d15\u0d4b\u0d21\u0d4d");
        setFond(lbl_UnitName, "\u0d05\u0d33\u0d35\u0d4d\u200c");
        txt_UnitName.setFont(Mal_font);
        new BrasaTra.MalayalamWords().MalayalamWords(txt_UnitName);
        Jobs(this::Insert_Unit, this::Update_Unit, this::Delete_Unit, this::set_Unit_Field);
        // COALESCE yields 0 instead of null on an empty Unit table.
        Start(tbl_Unit, txt_UnitId, txt_UnitNo, "SELECT COALESCE(MAX(UnitNo), 0) FROM Unit", SEARCH_SQL,
                txt_UnitNo, txt_UnitCode, txt_UnitName);
    }

    /** A unit needs its name; says so in Malayalam and returns false when it is empty. */
    protected boolean Required_Fields() {
        if (txt_UnitName.getText().trim().isEmpty()) {
            Warn("\u0d05\u0d33\u0d35\u0d4d\u200c \u0d2a\u0d42\u0d30\u0d3f\u0d2a\u0d4d\u0d2a\u0d3f\u0d15\u0d4d\u0d15\u0d41\u0d15");
            txt_UnitName.requestFocus();
            return false;
        }
        return true;
    }

    /** Clears the form and dates it today. */
    protected void Refresh() throws SQLException {
        super.Refresh();
        // Runs after super.Refresh(), so the picker shows today's date once the rest of the form
        // is reset.
        dtp_EntryDate.setDate(Calendar.getInstance().getTime());
    }

    void Insert_Unit() throws SQLException {
        // Parameters follow the column order, with FinYearId before CompanyId. A new unit gets
        // EditUserId 0.
        Run("INSERT INTO Unit(UnitNo,UnitCode,UnitName,EntryDate,UserId,EditUserId,FinYearId,CompanyId) VALUES(?,?,?,?,?,0,?,?)",
                txt_UnitNo.getText().trim(), txt_UnitCode.getText().trim(), txt_UnitName.getText().trim(),
                dtpFormat.format(dtp_EntryDate.getDate()), Global_2.USR_ID, Global_2.FIN_ID, Global_2.COM_ID);
    }

    void Update_Unit() throws SQLException {
        // UserId keeps its inserted value; the current user is recorded as EditUserId.
        Run("UPDATE Unit SET UnitNo=?,UnitCode=?,UnitName=?,EntryDate=?,EditUserId=?,FinYearId=?,CompanyId=? WHERE UnitId=?",
                txt_UnitNo.getText().trim(), txt_UnitCode.getText().trim(), txt_UnitName.getText().trim(),
                dtpFormat.format(dtp_EntryDate.getDate()), Global_2.USR_ID, Global_2.FIN_ID, Global_2.COM_ID, txt_UnitId.getText());
    }

    void Delete_Unit() throws SQLException {
        Run("DELETE FROM Unit WHERE UnitId=?", txt_UnitId.getText());
    }

    /** Loads the unit chosen in the search window into the form. */
    void set_Unit_Field(int value) throws SQLException, ParseException {
        ResultSet rs = Load("SELECT UnitId,UnitNo,UnitCode,UnitName,EntryDate FROM Unit WHERE UnitId=?", value,
                txt_UnitId, txt_UnitNo, txt_UnitCode, txt_UnitName);
        // The date is read only when Load returned a row set.
        if (rs != null) {
            dtp_EntryDate.setDate(dtpFormat.parse(rs.getString("EntryDate")));
        }
    }

    /** Fills the grid with every saved unit, numbered from 1. */
    protected void Reports() throws SQLException {
        Fill_Grid("select UnitNo,UnitCode,UnitName,EntryDate from Unit order by UnitNo",
                "\u0d28\u0d02\u0d2c\u0d7c\u200d", "\u0d15\u0d4b\u0d21\u0d4d", "\u0d05\u0d33\u0d35\u0d4d\u200c", "\u0d24\u0d40\u0d2f\u0d24\u0d3f");
    }
}
