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
 * Designations (Designation): a number and a Malayalam name. Employees (Staff_Pnl) take one each,
 * and Annadhanam's care-of list shows it after the employee's name. Laid out and run like Dprmnt
 * (MasterPnl).
 */
public class Designation extends MasterPnl {

    /**
     * Lists every designation for the search window. The text typed in the number field goes to the
     * window's filter box, which narrows the list, so no typed value goes into the SQL.
     */
    static final String SEARCH_SQL = "select DesignationId,DesignationNo as '\u0d28\u0d02\u0d2c\u0d7c\u200d',Designation as '\u0d2a\u0d26\u0d35\u0d3f' from Designation order by DesignationNo asc";

    private final JLabel lbl_DesignationNo = new JLabel(), lbl_DesignationName = new JLabel();
    JTable tbl_Designation = new JTable(new DefaultTableModel());
    // the loaded designation's id: never shown, it decides between insert and update
    JTextField txt_DesignationId = new JTextField();
    JTextField txt_DesignationNo = new JTextField();
    JTextField txt_DesignationName = new JTextField();

    public Designation() {
        super("\u0d2a\u0d26\u0d35\u0d3f");
        // jPanel2 holds the number and jPanel3 holds the name, each as a label beside its field.
        Pair_Layout(jPanel2, new JComponent[][]{{lbl_DesignationNo, txt_DesignationNo}});
        Pair_Layout(jPanel3, new JComponent[][]{{lbl_DesignationName, txt_DesignationName}});
        PromptSupport.setPrompt("Type Designation here", txt_DesignationName);
        setFond(lbl_DesignationNo, "\u0d28\u0d02\u0d2c\u0d7c\u200d");
        setFond(lbl_DesignationName, "\u0d2a\u0d26\u0d35\u0d3f");
        txt_DesignationName.setFont(Mal_font);
        new MalayalamWords().MalayalamWords(txt_DesignationName);
        Jobs(this::Insert_Designation, this::Update_Designation, this::Delete_Designation, this::set_Designation_Field);
        // Start comes last because its reset reads the number, the inputs and the grid given here.
        // COALESCE turns an empty table's MAX into 0, so the first number proposed is 1. With 7 as
        // the highest, 8 is proposed.
        Start(tbl_Designation, txt_DesignationId, txt_DesignationNo, "SELECT COALESCE(MAX(DesignationNo), 0) FROM Designation", SEARCH_SQL,
            txt_DesignationNo, txt_DesignationName);
    }

    /** A designation needs its name; says so in Malayalam and returns false when it is empty. */
    protected boolean Required_Fields() {
        // Trimming makes a name of only spaces count as empty. The number is not checked here.
        if (txt_DesignationName.getText().trim().isEmpty()) {
            Warn("\u0d2a\u0d26\u0d35\u0d3f \u0d2a\u0d42\u0d30\u0d3f\u0d2a\u0d4d\u0d2a\u0d3f\u0d15\u0d4d\u0d15\u0d41\u0d15");
            txt_DesignationName.requestFocus();
            return false;
        }
        return true;
    }

    void Insert_Designation() throws SQLException {
        // Both texts go in trimmed and are bound as strings. Run then resets the form and reloads
        // the grid.
        Run("INSERT INTO Designation(DesignationNo,Designation,CompanyId) VALUES(?,?,?)",
            txt_DesignationNo.getText().trim(), txt_DesignationName.getText().trim(), Global_2.COM_ID);
    }

    void Update_Designation() throws SQLException {
        // The hidden id picks the row, so the number itself can be changed in edit mode.
        Run("Update Designation set DesignationNo=?,Designation=? where DesignationId=?",
            txt_DesignationNo.getText().trim(), txt_DesignationName.getText().trim(), txt_DesignationId.getText());
    }

    void Delete_Designation() throws SQLException {
        // This is reached only with an id loaded, because the delete button refuses an empty one.
        Run("Delete from Designation where DesignationId = ?", txt_DesignationId.getText());
    }

    /** Loads the designation chosen in the search window into the form. */
    void set_Designation_Field(int value) throws SQLException {
        // Columns map to the fields by position: id, number, name.
        Load("select DesignationId,DesignationNo,Designation from Designation where DesignationId = ?", value,
            txt_DesignationId, txt_DesignationNo, txt_DesignationName);
    }

    /** Fills the grid with every saved designation, numbered from 1. */
    protected void Reports() throws SQLException {
        // Two columns take two heads, and Fill_Grid adds the serial column in front of them.
        Fill_Grid("select DesignationNo,Designation from Designation order by DesignationNo asc", "\u0d28\u0d02\u0d2c\u0d7c\u200d", "\u0d2a\u0d26\u0d35\u0d3f");
    }
}
