package Master;

import Global.Global_2;

import BrasaTra.BrasaTra_2;
import BrasaTra.ComboItem;

import java.sql.ResultSet;
import java.sql.SQLException;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.prompt.PromptSupport;

/**
 * Employees (O_Staff_Reg): a number, the name, a designation and the qualification. Annadhanam
 * lists them for its care-of, with the designation after the name, and the Hundika collection
 * print names the employee who counted. Laid out and run like Dprmnt (MasterPnl).
 */
public class Staff_Pnl extends MasterPnl {

    /**
     * Lists every employee for the search window. The text typed in the number field goes to the
     * window's filter box, which narrows the list, so no typed value goes into the SQL.
     */
    static final String SEARCH_SQL = "select s.StaffId,s.StaffNo as '\u0d28\u0d02\u0d2c\u0d7c\u200d',s.Name as '\u0d2a\u0d47\u0d30\u0d4d',d.Designation as '\u0d2a\u0d26\u0d35\u0d3f',"
        + "s.Qualification as '\u0d2f\u0d4b\u0d17\u0d4d\u0d2f\u0d24' from O_Staff_Reg s left join Designation d on d.DesignationId=s.Designation order by s.StaffNo asc";

    /**
     * The labels get their Malayalam text and font from setFond in the constructor.
     */
    private final JLabel lbl_StaffNo = new JLabel(), lbl_Name = new JLabel(), lbl_Designation = new JLabel(), lbl_Qualification = new JLabel();
    JTable tbl_Staff = new JTable(new DefaultTableModel());
    // the loaded employee's id: never shown, it decides between insert and update
    JTextField txt_StaffId = new JTextField();
    JTextField txt_StaffNo = new JTextField();
    JComboBox cbo_Designation = new JComboBox();
    JTextField txt_Name = new JTextField();
    JTextField txt_Qualification = new JTextField();

    public Staff_Pnl() {
        super("\u0d1c\u0d40\u0d35\u0d28\u0d15\u0d4d\u0d15\u0d3e\u0d7c");
        // Each Pair_Layout row pairs a label with its input: the number goes in jPanel2, and the
        // other fields in jPanel3.
        Pair_Layout(jPanel2, new JComponent[][]{{lbl_StaffNo, txt_StaffNo}});
        Pair_Layout(jPanel3, new JComponent[][]{{lbl_Name, txt_Name}, {lbl_Designation, cbo_Designation},
            {lbl_Qualification, txt_Qualification}});
        PromptSupport.setPrompt("Type Employee Name here", txt_Name);
        PromptSupport.setPrompt("Type Qualification here", txt_Qualification);
        setFond(lbl_StaffNo, "\u0d28\u0d02\u0d2c\u0d7c\u200d");
        setFond(lbl_Name, "\u0d2a\u0d47\u0d30\u0d4d");
        setFond(lbl_Designation, "\u0d2a\u0d26\u0d35\u0d3f");
        setFond(lbl_Qualification, "\u0d2f\u0d4b\u0d17\u0d4d\u0d2f\u0d24");
        cbo_Designation.setFont(Mal_font);
        // The handlers are passed in this order: insert, update, delete, then the loader, which
        // gets the StaffId chosen in the search window.
        Jobs(this::Insert_Staff, this::Update_Staff, this::Delete_Staff, this::set_Staff_Field);
        // COALESCE gives 0 on an empty table instead of null.
        Start(tbl_Staff, txt_StaffId, txt_StaffNo, "SELECT COALESCE(MAX(StaffNo), 0) FROM O_Staff_Reg", SEARCH_SQL,
            txt_StaffNo, txt_Name, txt_Qualification);
    }

    /** Clears the inputs, then lists the designations after a "Select" entry, whose id 0 means none chosen. */
    protected void Refresh() throws SQLException {
        // super.Refresh runs first, so the combo is refilled only after the inputs are cleared.
        super.Refresh();
        cbo_Designation.removeAllItems();
        // Index 0 must stay this "Select" entry, because Required_Fields rejects id "0".
        cbo_Designation.addItem(new ComboItem("0", "Select"));
        // Designations are listed in DesignationNo order, not by name or id.
        ResultSet rs = con.stmt.executeQuery("select DesignationId,Designation from Designation order by DesignationNo asc");
        while (rs.next()) {
            cbo_Designation.addItem(new ComboItem(rs.getString("DesignationId"), rs.getString("Designation")));
        }
    }

    /**
     * An employee needs a name and a designation: Annadhanam's care-of joins the two, and shows
     * nothing for an employee without one. Says what is missing in Malayalam and returns false.
     */
    protected boolean Required_Fields() {
        if (txt_Name.getText().trim().isEmpty()) {
            Warn("\u0d2a\u0d47\u0d30\u0d4d \u0d2a\u0d42\u0d30\u0d3f\u0d2a\u0d4d\u0d2a\u0d3f\u0d15\u0d4d\u0d15\u0d41\u0d15");
            return false;
        } else if (((ComboItem) cbo_Designation.getSelectedItem()).getid().equals("0")) {
            Warn("\u0d2a\u0d26\u0d35\u0d3f \u0d24\u0d3f\u0d30\u0d1e\u0d4d\u0d1e\u0d46\u0d1f\u0d41\u0d15\u0d4d\u0d15\u0d41\u0d15");
            return false;
        }
        return true;
    }

    void Insert_Staff() throws SQLException {
        // CompanyId is written only here; Update_Staff leaves the saved value as it is.
        Run("INSERT INTO O_Staff_Reg(StaffNo,Name,Designation,Qualification,CompanyId) VALUES(?,?,?,?,?)", txt_StaffNo.getText().trim(),
            txt_Name.getText().trim(), ((ComboItem) cbo_Designation.getSelectedItem()).getid(), txt_Qualification.getText().trim(), Global_2.COM_ID);
    }

    void Update_Staff() throws SQLException {
        // StaffId comes from the hidden field that set_Staff_Field fills.
        Run("Update O_Staff_Reg set StaffNo=?,Name=?,Designation=?,Qualification=? where StaffId=?", txt_StaffNo.getText().trim(),
            txt_Name.getText().trim(), ((ComboItem) cbo_Designation.getSelectedItem()).getid(), txt_Qualification.getText().trim(), txt_StaffId.getText());
    }

    void Delete_Staff() throws SQLException {
        Run("Delete from O_Staff_Reg where StaffId = ?", txt_StaffId.getText());
    }

    /** Loads the employee chosen in the search window into the form. */
    void set_Staff_Field(int value) throws SQLException {
        // The first four columns go to the four fields in the same order. Designation stays in rs
        // for the combo.
        ResultSet rs = Load("select StaffId,StaffNo,Name,Qualification,Designation from O_Staff_Reg where StaffId = ?", value,
            txt_StaffId, txt_StaffNo, txt_Name, txt_Qualification);
        if (rs != null) {
            // Selects the combo entry whose id equals the saved designation id.
            BrasaTra_2.setSelectedValue(cbo_Designation, rs.getInt("Designation"));
        }
    }

    /** Fills the grid with every saved employee, numbered from 1. */
    protected void Reports() throws SQLException {
        // The left join keeps an employee whose designation row is gone, with an empty
        // designation.
        Fill_Grid("select s.StaffNo,s.Name,d.Designation,s.Qualification from O_Staff_Reg s "
            + "left join Designation d on d.DesignationId=s.Designation order by s.StaffNo asc",
            "\u0d28\u0d02\u0d2c\u0d7c\u200d", "\u0d2a\u0d47\u0d30\u0d4d", "\u0d2a\u0d26\u0d35\u0d3f", "\u0d2f\u0d4b\u0d17\u0d4d\u0d2f\u0d24");
    }
}
