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
 * Suppliers (Customer): a code, the name, the address with its state, and the contact numbers.
 * The stock screens pick them, and their prints, the vouchers and the reports read them back.
 * Laid out and run like Dprmnt (MasterPnl).
 */
public class Customer_Pnl extends MasterPnl {

    /**
     * Lists every supplier for the search window. The text typed in the code field goes to the
     * window's filter box, which narrows the list, so no typed value goes into the SQL.
     */
    static final String SEARCH_SQL = "select CustomerId,customercode as '\u0d15\u0d4b\u0d21\u0d4d',CustomerName as '\u0d07\u0d1f\u0d2a\u0d3e\u0d1f\u0d41\u0d15\u0d3e\u0d30\u0d7b',"
        + "Address1 as '\u0d35\u0d3f\u0d32\u0d3e\u0d38\u0d02',Mobile as '\u0d2e\u0d4a\u0d2c\u0d48\u0d7d \u0d28\u0d02\u0d2c\u0d7c',PinCode as '\u0d2a\u0d3f\u0d7b\u0d15\u0d4b\u0d21\u0d4d' "
        + "from Customer order by cast(customercode as int) asc";

    private final JLabel lbl_Address = new JLabel(), lbl_CustomerCode = new JLabel(), lbl_CustomerName = new JLabel(), lbl_District = new JLabel(),
        lbl_Email = new JLabel("Email"), lbl_GSTIN = new JLabel("GSTIN"), lbl_Mobile = new JLabel(), lbl_PinCode = new JLabel(), lbl_State = new JLabel();
    JTable tbl_Customer = new JTable(new DefaultTableModel());
    // the loaded supplier's id: never shown, it decides between insert and update
    JTextField txt_CustomerId = new JTextField();
    JTextField txt_CustomerCode = new JTextField();
    JComboBox cbo_State = new JComboBox();
    JTextField txt_Address1 = new JTextField();
    JTextField txt_Address2 = new JTextField();
    JTextField txt_CustomerName = new JTextField();
    JTextField txt_District = new JTextField();
    JTextField txt_Email = new JTextField();
    JTextField txt_GSTIN = new JTextField();
    JTextField txt_Mobile = new JTextField();
    JTextField txt_PinCode = new JTextField();

    public Customer_Pnl() {
        super("\u0d07\u0d1f\u0d2a\u0d3e\u0d1f\u0d41\u0d15\u0d3e\u0d30\u0d7b");
        Pair_Layout(jPanel2, new JComponent[][]{{lbl_CustomerCode, txt_CustomerCode}, {lbl_Mobile, txt_Mobile},
            {lbl_Email, txt_Email}, {lbl_GSTIN, txt_GSTIN}});
        Pair_Layout(jPanel3, new JComponent[][]{{lbl_CustomerName, txt_CustomerName}, {lbl_Address, txt_Address1}, {new JLabel(), txt_Address2},
            {lbl_District, txt_District}, {lbl_State, cbo_State}, {lbl_PinCode, txt_PinCode}});
        PromptSupport.setPrompt("Type Supplier Name here", txt_CustomerName);
        setFond(lbl_CustomerCode, "\u0d15\u0d4b\u0d21\u0d4d");
        setFond(lbl_CustomerName, "\u0d07\u0d1f\u0d2a\u0d3e\u0d1f\u0d41\u0d15\u0d3e\u0d30\u0d7b");
        setFond(lbl_Address, "\u0d35\u0d3f\u0d32\u0d3e\u0d38\u0d02");
        setFond(lbl_District, "\u0d1c\u0d3f\u0d32\u0d4d\u0d32");
        setFond(lbl_State, "\u0d38\u0d02\u0d38\u0d4d\u0d25\u0d3e\u0d28\u0d02");
        setFond(lbl_PinCode, "\u0d2a\u0d3f\u0d7b\u0d15\u0d4b\u0d21\u0d4d");
        setFond(lbl_Mobile, "\u0d2e\u0d4a\u0d2c\u0d48\u0d7d \u0d28\u0d02\u0d2c\u0d7c");
        Jobs(this::Insert_Customer, this::Update_Customer, this::Delete_Customer, this::set_Customer_Field);
        // The reset reads the next code, the states and the grid.
        Start(tbl_Customer, txt_CustomerId, txt_CustomerCode, "SELECT COALESCE(MAX(cast(customercode as int)), 0) FROM Customer", SEARCH_SQL,
            txt_CustomerCode, txt_CustomerName, txt_Address1, txt_Address2, txt_District, txt_PinCode, txt_Mobile, txt_Email, txt_GSTIN);
    }

    /** Clears the inputs, then lists the states after a "Select" entry and selects the company's own. */
    protected void Refresh() throws SQLException {
        super.Refresh();
        // Emptied first so that repeated refreshes do not stack up the states.
        cbo_State.removeAllItems();
        // The "Select" entry, with id "0", keeps the list from ever being empty, so the cast in
        // Values always finds a ComboItem. Saving with it still chosen stores 0 as the state.
        cbo_State.addItem(new ComboItem("0", "Select"));
        ResultSet rs = con.stmt.executeQuery("select StateId,SName from State order by SName asc");
        while (rs.next()) {
            cbo_State.addItem(new ComboItem(rs.getString("StateId"), rs.getString("SName")));
        }
        // The company's state, Global_2.StateId, which is 1 until login, is chosen by default.
        BrasaTra_2.setSelectedValue(cbo_State, Global_2.StateId);
    }

    /**
     * A supplier needs a name, and a code that is a whole number: the next code is proposed from
     * the highest one saved. Says what is wrong in Malayalam and returns false.
     */
    protected boolean Required_Fields() {
        // The name is checked first, so when both are wrong only the name warning shows.
        if (txt_CustomerName.getText().trim().isEmpty()) {
            Warn("\u0d07\u0d1f\u0d2a\u0d3e\u0d1f\u0d41\u0d15\u0d3e\u0d30\u0d7b \u0d2a\u0d42\u0d30\u0d3f\u0d2a\u0d4d\u0d2a\u0d3f\u0d15\u0d4d\u0d15\u0d41\u0d15");
            return false;
        } else if (!txt_CustomerCode.getText().trim().matches("\\d{1,9}")) {
            Warn("\u0d15\u0d4b\u0d21\u0d4d \u0d28\u0d02\u0d2c\u0d7c \u0d06\u0d2f\u0d3f \u0d28\u0d7d\u0d15\u0d41\u0d15");
            return false;
        }
        return true;
    }

    void Insert_Customer() throws SQLException {
        // Eleven placeholders: the ten form values, then the company.
        Run("INSERT INTO Customer(customercode,CustomerName,Address1,Address2,District,State,PinCode,Mobile,Email,GSTIN,CompanyId) "
            + "VALUES(?,?,?,?,?,?,?,?,?,?,?)", Values(Global_2.COM_ID));
    }

    void Update_Customer() throws SQLException {
        // The supplier's id goes eleventh, into the where clause.
        Run("Update Customer set customercode=?,CustomerName=?,Address1=?,Address2=?,District=?,State=?,PinCode=?,Mobile=?,Email=?,GSTIN=? "
            + "where CustomerId=?", Values(txt_CustomerId.getText()));
    }

    /** The supplier's columns in the order of the insert and the update, then the last value. */
    private Object[] Values(Object last) {
        // State is saved as the chosen item's id, not its name. The combo holds only ComboItems,
        // all of them added by Refresh.
        return new Object[]{txt_CustomerCode.getText().trim(), txt_CustomerName.getText().trim(), txt_Address1.getText().trim(),
            txt_Address2.getText().trim(), txt_District.getText().trim(), ((ComboItem) cbo_State.getSelectedItem()).getid(),
            txt_PinCode.getText().trim(), txt_Mobile.getText().trim(), txt_Email.getText().trim(), txt_GSTIN.getText().trim(), last};
    }

    void Delete_Customer() throws SQLException {
        // Deletes by the hidden id, so only the loaded supplier is removed.
        Run("Delete from Customer where CustomerId = ?", txt_CustomerId.getText());
    }

    /** Loads the supplier chosen in the search window into the form. */
    void set_Customer_Field(int value) throws SQLException {
        // The ten fields take the first ten columns in order. State comes last and is read from
        // the returned row to pick the combo entry.
        ResultSet rs = Load("select CustomerId,customercode,CustomerName,Address1,Address2,District,PinCode,Mobile,Email,GSTIN,State "
            + "from Customer where CustomerId = ?", value, txt_CustomerId, txt_CustomerCode, txt_CustomerName, txt_Address1, txt_Address2,
            txt_District, txt_PinCode, txt_Mobile, txt_Email, txt_GSTIN);
        if (rs != null) {
            BrasaTra_2.setSelectedValue(cbo_State, rs.getInt("State"));
        }
    }

    /** Fills the grid with every saved supplier, numbered from 1. */
    protected void Reports() throws SQLException {
        // Address2, district, state, pincode and email appear only in the form, not in the grid.
        Fill_Grid("select customercode,CustomerName,Address1,Mobile,GSTIN from Customer order by cast(customercode as int) asc",
            "\u0d15\u0d4b\u0d21\u0d4d", "\u0d07\u0d1f\u0d2a\u0d3e\u0d1f\u0d41\u0d15\u0d3e\u0d30\u0d7b", "\u0d35\u0d3f\u0d32\u0d3e\u0d38\u0d02",
            "\u0d2e\u0d4a\u0d2c\u0d48\u0d7d \u0d28\u0d02\u0d2c\u0d7c", "GSTIN");
    }
}
