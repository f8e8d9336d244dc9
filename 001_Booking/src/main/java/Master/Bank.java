package Master;

import Global.Global_2;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.prompt.PromptSupport;

/**
 * Banks (Bank): a code, the bank and branch, the account number and IFSC, the address and contact
 * numbers. The bank marked default is the one every print's bank line reads for the company, and
 * the Deposits and Withdraws vouchers pick banks from here. Laid out and run like Dprmnt (MasterPnl).
 */
public class Bank extends MasterPnl {

    /**
     * Lists every bank for the search window. The text typed in the code field goes to the
     * window's filter box, which narrows the list, so no typed value goes into the SQL.
     */
    static final String SEARCH_SQL = "select BankId,BankCode as '\u0d15\u0d4b\u0d21\u0d4d',Name as '\u0d2c\u0d3e\u0d19\u0d4d\u0d15\u0d4d',Branch as '\u0d36\u0d3e\u0d16',"
        + "AcNo as '\u0d05\u0d15\u0d4d\u0d15\u0d57\u0d23\u0d4d\u0d1f\u0d4d \u0d28\u0d02\u0d2c\u0d7c',Ifsc as 'IFSC' from Bank order by cast(BankCode as int) asc";

    private final JLabel lbl_AcNo = new JLabel(), lbl_Address = new JLabel(), lbl_BankCode = new JLabel(), lbl_Branch = new JLabel(),
        lbl_ConNum = new JLabel(), lbl_DefaultBnk = new JLabel("Default"), lbl_Email = new JLabel("Email"), lbl_IFSC = new JLabel("IFSC"),
        lbl_Name = new JLabel(), lbl_Pincode = new JLabel();
    JTable tbl_Bank = new JTable(new DefaultTableModel());
    // the loaded bank's id: never shown, it decides between insert and update
    JTextField txt_BankId = new JTextField();
    JTextField txt_BankCode = new JTextField();
    JCheckBox chk_DefaultBnk = new JCheckBox();
    JTextField txt_AcNo = new JTextField();
    JTextField txt_Address = new JTextField();
    JTextField txt_Branch = new JTextField();
    JTextField txt_ConNum = new JTextField();
    JTextField txt_Email = new JTextField();
    JTextField txt_IFSC = new JTextField();
    JTextField txt_Name = new JTextField();
    JTextField txt_Pincode = new JTextField();

    public Bank() {
        super("\u0d2c\u0d3e\u0d19\u0d4d\u0d15\u0d4d");
        chk_DefaultBnk.setOpaque(false);
        Pair_Layout(jPanel2, new JComponent[][]{{lbl_BankCode, txt_BankCode}, {lbl_AcNo, txt_AcNo},
            {lbl_IFSC, txt_IFSC}, {lbl_DefaultBnk, chk_DefaultBnk}});
        Pair_Layout(jPanel3, new JComponent[][]{{lbl_Name, txt_Name}, {lbl_Branch, txt_Branch}, {lbl_Address, txt_Address},
            {lbl_Pincode, txt_Pincode}, {lbl_ConNum, txt_ConNum}, {lbl_Email, txt_Email}});
        PromptSupport.setPrompt("Type Bank Name here", txt_Name);
        setFond(lbl_BankCode, "\u0d15\u0d4b\u0d21\u0d4d");
        setFond(lbl_Name, "\u0d2c\u0d3e\u0d19\u0d4d\u0d15\u0d4d");
        setFond(lbl_Branch, "\u0d36\u0d3e\u0d16");
        setFond(lbl_AcNo, "\u0d05\u0d15\u0d4d\u0d15\u0d57\u0d23\u0d4d\u0d1f\u0d4d \u0d28\u0d02\u0d2c\u0d7c");
        setFond(lbl_Address, "\u0d35\u0d3f\u0d32\u0d3e\u0d38\u0d02");
        setFond(lbl_Pincode, "\u0d2a\u0d3f\u0d7b\u0d15\u0d4b\u0d21\u0d4d");
        setFond(lbl_ConNum, "\u0d2b\u0d4b\u0d7a");
        Jobs(this::Insert_Bank, this::Update_Bank, this::Delete_Bank, this::set_Bank_Field);
        // COALESCE gives 0 while there is no bank yet. Codes sort and count as numbers, so 10
        // comes after 9, not after 1.
        Start(tbl_Bank, txt_BankId, txt_BankCode, "SELECT COALESCE(MAX(cast(BankCode as int)), 0) FROM Bank", SEARCH_SQL,
            txt_BankCode, txt_Name, txt_Branch, txt_AcNo, txt_IFSC, txt_Address, txt_Pincode, txt_ConNum, txt_Email);
    }

    /** Clears the inputs and the default mark. */
    protected void Refresh() throws SQLException {
        super.Refresh();
        // The tick is cleared here because it is not one of the text fields handed to Start.
        chk_DefaultBnk.setSelected(false);
    }

    /**
     * A bank needs its name, and a code that is a whole number: the next code is proposed from the
     * highest one saved. Says what is wrong in Malayalam and returns false.
     */
    protected boolean Required_Fields() {
        // The name is checked first, so when both are wrong only the name warning shows.
        if (txt_Name.getText().trim().isEmpty()) {
            Warn("\u0d2c\u0d3e\u0d19\u0d4d\u0d15\u0d4d \u0d2a\u0d47\u0d30\u0d4d \u0d2a\u0d42\u0d30\u0d3f\u0d2a\u0d4d\u0d2a\u0d3f\u0d15\u0d4d\u0d15\u0d41\u0d15");
            return false;
        } else if (!txt_BankCode.getText().trim().matches("\\d{1,9}")) {
            Warn("\u0d15\u0d4b\u0d21\u0d4d \u0d28\u0d02\u0d2c\u0d7c \u0d06\u0d2f\u0d3f \u0d28\u0d7d\u0d15\u0d41\u0d15");
            return false;
        }
        return true;
    }

    void Insert_Bank() throws SQLException {
        // Runs before the write, so the saved row ends up the only one marked. When the box is
        // left unticked, the other banks keep their marks.
        clear_Default();
        // Thirteen placeholders: the eleven form values, then the company and the year.
        Run("INSERT INTO Bank(BankCode,Name,BankName,Branch,AcNo,Ifsc,Address,Pincode,ConNum,Email,DefaultBnk,CompanyId,FinYearId) "
            + "VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?)", Values(Global_2.COM_ID, Global_2.FIN_ID));
    }

    void Update_Bank() throws SQLException {
        clear_Default();
        // Twelve placeholders: the eleven form values, then the bank's id for the where clause.
        Run("Update Bank set BankCode=?,Name=?,BankName=?,Branch=?,AcNo=?,Ifsc=?,Address=?,Pincode=?,ConNum=?,Email=?,DefaultBnk=? "
            + "where BankId=?", Values(txt_BankId.getText()));
    }

    /**
     * The prints take the company's first bank marked default, so marking this one takes the mark
     * off the company's others.
     */
    private void clear_Default() throws SQLException {
        if (chk_DefaultBnk.isSelected()) {
            // Clears the mark on all of the company's banks, this one included; the insert or
            // update that follows sets it again.
            pst = con.connection.prepareStatement("Update Bank set DefaultBnk=0 where CompanyId=?");
            pst.setInt(1, Global_2.COM_ID);
            pst.execute();
        }
    }

    /**
     * The bank's columns in the order of the insert and the update, then the rest. Name and
     * BankName both hold the bank: the vouchers read the one, the prints the other.
     */
    private Object[] Values(Object... rest) {
        // The name is passed twice, once for Name and once for BankName. That makes eleven values,
        // with the Default tick stored as 1 or 0.
        List<Object> values = new ArrayList<Object>(Arrays.asList(txt_BankCode.getText().trim(), txt_Name.getText().trim(), txt_Name.getText().trim(),
            txt_Branch.getText().trim(), txt_AcNo.getText().trim(), txt_IFSC.getText().trim(), txt_Address.getText().trim(),
            txt_Pincode.getText().trim(), txt_ConNum.getText().trim(), txt_Email.getText().trim(), chk_DefaultBnk.isSelected() ? 1 : 0));
        values.addAll(Arrays.asList(rest));
        return values.toArray();
    }

    void Delete_Bank() throws SQLException {
        // Deletes by the hidden id, so only the loaded bank is removed.
        Run("Delete from Bank where BankId = ?", txt_BankId.getText());
    }

    /** Loads the bank chosen in the search window into the form. */
    void set_Bank_Field(int value) throws SQLException {
        // The ten fields take the first ten columns in order. DefaultBnk comes last and is read
        // from the returned row.
        ResultSet rs = Load("select BankId,BankCode,Name,Branch,AcNo,Ifsc,Address,Pincode,ConNum,Email,DefaultBnk from Bank where BankId = ?", value,
            txt_BankId, txt_BankCode, txt_Name, txt_Branch, txt_AcNo, txt_IFSC, txt_Address, txt_Pincode, txt_ConNum, txt_Email);
        if (rs != null) {
            // Only a stored 1 ticks the box; any other value leaves it clear.
            chk_DefaultBnk.setSelected(rs.getInt("DefaultBnk") == 1);
        }
    }

    /** Fills the grid with every saved bank, numbered from 1; the default one is marked. */
    protected void Reports() throws SQLException {
        // The last column has an empty heading and shows "Default" only on the default bank.
        Fill_Grid("select BankCode,Name,Branch,AcNo,Ifsc,case when DefaultBnk=1 then 'Default' else '' end from Bank order by cast(BankCode as int) asc",
            "\u0d15\u0d4b\u0d21\u0d4d", "\u0d2c\u0d3e\u0d19\u0d4d\u0d15\u0d4d", "\u0d36\u0d3e\u0d16",
            "\u0d05\u0d15\u0d4d\u0d15\u0d57\u0d23\u0d4d\u0d1f\u0d4d \u0d28\u0d02\u0d2c\u0d7c", "IFSC", "");
    }
}
