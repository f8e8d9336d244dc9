package Master;

import Global.Global_2;

import BrasaTra.MalayalamWords;

import java.sql.SQLException;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.prompt.PromptSupport;

/**
 * Employee types (EmployeeType): a number, a code and a Malayalam name. Laid out and run like
 * Dprmnt (MasterPnl).
 */
public class Employee_Type extends MasterPnl {

    /**
     * Lists every type for the search window. The text typed in the number field goes to the
     * window's filter box, which narrows the list, so no typed value goes into the SQL.
     */
    static final String SEARCH_SQL = "select EmpTypeId,EmpTypeNo as '\u0d28\u0d02\u0d2c\u0d7c\u200d',EmpTypeCode as '\u0d15\u0d4b\u0d21\u0d4d',"
        + "EmpTypeName as '\u0d1c\u0d40\u0d35\u0d28\u0d15\u0d4d\u0d15\u0d3e\u0d7c \u0d07\u0d28\u0d02' from EmployeeType order by EmpTypeNo asc";

    private final JLabel lbl_EmpTypeNo = new JLabel(), lbl_EmpTypeCode = new JLabel(), lbl_EmpTypeName = new JLabel();
    JTable tbl_EmpType = new JTable(new DefaultTableModel());
    JTextField txt_EmpTypeCode = new JTextField();
    // the loaded type's id: never shown, it decides between insert and update
    JTextField txt_EmpTypeId = new JTextField();
    JTextField txt_EmpTypeNo = new JTextField();
    JTextField txt_EmpTypeName = new JTextField();

    public Employee_Type() {
        super("\u0d1c\u0d40\u0d35\u0d28\u0d15\u0d4d\u0d15\u0d3e\u0d7c \u0d07\u0d28\u0d02");
        Pair_Layout(jPanel2, new JComponent[][]{{lbl_EmpTypeNo, txt_EmpTypeNo}});
        // jPanel3 holds the code above the name, and jPanel2 holds only the number.
        Pair_Layout(jPanel3, new JComponent[][]{{lbl_EmpTypeCode, txt_EmpTypeCode}, {lbl_EmpTypeName, txt_EmpTypeName}});
        PromptSupport.setPrompt("Type Employee Type Code here", txt_EmpTypeCode);
        PromptSupport.setPrompt("Type Employee Type here", txt_EmpTypeName);
        // Enter in the code field moves to the name. The name field is last, so it gets no next
        // stop.
        Enter_Order(txt_EmpTypeCode, txt_EmpTypeName);
        setFond(lbl_EmpTypeNo, "\u0d28\u0d02\u0d2c\u0d7c\u200d");
        setFond(lbl_EmpTypeCode, "\u0d15\u0d4b\u0d21\u0d4d");
        setFond(lbl_EmpTypeName, "\u0d1c\u0d40\u0d35\u0d28\u0d15\u0d4d\u0d15\u0d3e\u0d7c \u0d07\u0d28\u0d02");
        txt_EmpTypeName.setFont(Mal_font);
        new MalayalamWords().MalayalamWords(txt_EmpTypeName);
        Jobs(this::Insert_EmpType, this::Update_EmpType, this::Delete_EmpType, this::set_EmpType_Field);
        // Start comes last because its reset reads the fields set up above. The number field is
        // among the inputs, so Reset clears it before the next number is filled in. An empty table
        // gives 1, and a highest of 4 gives 5.
        Start(tbl_EmpType, txt_EmpTypeId, txt_EmpTypeNo, "SELECT COALESCE(MAX(EmpTypeNo), 0) FROM EmployeeType", SEARCH_SQL,
            txt_EmpTypeNo, txt_EmpTypeCode, txt_EmpTypeName);
    }

    /** A type needs its name; says so in Malayalam and returns false when it is empty. */
    protected boolean Required_Fields() {
        // Only the name is required. Trimming makes a name of only spaces count as empty, and a
        // blank code is bound as an empty string.
        if (txt_EmpTypeName.getText().trim().isEmpty()) {
            Warn("\u0d1c\u0d40\u0d35\u0d28\u0d15\u0d4d\u0d15\u0d3e\u0d7c \u0d07\u0d28\u0d02 \u0d2a\u0d42\u0d30\u0d3f\u0d2a\u0d4d\u0d2a\u0d3f\u0d15\u0d4d\u0d15\u0d41\u0d15");
            txt_EmpTypeName.requestFocus();
            return false;
        }
        return true;
    }

    void Insert_EmpType() throws SQLException {
        // Values bind in the order of the column list: number, code, name, company.
        Run("INSERT INTO EmployeeType(EmpTypeNo,EmpTypeCode,EmpTypeName,CompanyId) VALUES(?,?,?,?)",
            txt_EmpTypeNo.getText().trim(), txt_EmpTypeCode.getText().trim(), txt_EmpTypeName.getText().trim(), Global_2.COM_ID);
    }

    void Update_EmpType() throws SQLException {
        // The hidden id picks the row, so the number and the code can both be changed.
        Run("Update EmployeeType set EmpTypeNo=?,EmpTypeCode=?,EmpTypeName=? where EmpTypeId=?",
            txt_EmpTypeNo.getText().trim(), txt_EmpTypeCode.getText().trim(), txt_EmpTypeName.getText().trim(), txt_EmpTypeId.getText());
    }

    void Delete_EmpType() throws SQLException {
        Run("Delete from EmployeeType where EmpTypeId = ?", txt_EmpTypeId.getText());
    }

    /** Loads the type chosen in the search window into the form. */
    void set_EmpType_Field(int value) throws SQLException {
        // Columns map to the four fields by position, starting with the hidden id.
        Load("select EmpTypeId,EmpTypeNo,EmpTypeCode,EmpTypeName from EmployeeType where EmpTypeId = ?", value,
            txt_EmpTypeId, txt_EmpTypeNo, txt_EmpTypeCode, txt_EmpTypeName);
    }

    /** Fills the grid with every saved type, numbered from 1. */
    protected void Reports() throws SQLException {
        Fill_Grid("select EmpTypeNo,EmpTypeCode,EmpTypeName from EmployeeType order by EmpTypeNo asc",
            "\u0d28\u0d02\u0d2c\u0d7c\u200d", "\u0d15\u0d4b\u0d21\u0d4d", "\u0d1c\u0d40\u0d35\u0d28\u0d15\u0d4d\u0d15\u0d3e\u0d7c \u0d07\u0d28\u0d02");
        // Column 2 is the code (0 the serial, 1 the number). It is set after Fill_Grid, whose new
        // data rebuilds the columns and drops earlier widths, so it is set again on every reset.
        tbl_EmpType.getColumnModel().getColumn(2).setMaxWidth(80);
    }
}
