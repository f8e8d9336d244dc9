package Temple;

import Global.Global_2;

import BrasaTra.MalayalamWords;

import Master.MasterPnl;

import java.awt.Font;
import java.sql.SQLException;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.prompt.PromptSupport;

/**
 * Products master (Thulabharam_Type): the thulabharam heads that Booking lists, with their amount
 * (Thu_Amt) and rate (SaleRate), and the stock items that sales, returns, damage and the stock
 * report read. Laid out and run like Master/Dprmnt (MasterPnl).
 */
public class Products extends MasterPnl {

    /**
     * Lists every product for the search window. The text typed in the number field is shown in the
     * window's filter box, which narrows the list, so no typed value goes into the SQL.
     */
    static final String SEARCH_SQL = "select Thu_Id,Thu_Code as '\u0d28\u0d2e\u0d4d\u0d2a\u0d7c',Thu_Name as '\u0d09\u0d32\u0d4d\u0d2a\u0d28\u0d4d\u0d28\u0d02',"
        + "Thu_Amt as '\u0d24\u0d41\u0d32\u0d3e\u0d2d\u0d3e\u0d30\u0d02 \u0d24\u0d41\u0d15',SaleRate as '\u0d35\u0d3f\u0d32\u0d4d\u0d2a\u0d28 \u0d28\u0d3f\u0d30\u0d15\u0d4d\u0d15\u0d4d' from Thulabharam_Type order by Thu_Id asc";

    private final JLabel lbl_Code = new JLabel(), lbl_ThuName = new JLabel(), lbl_MlttThulabharam = new JLabel(), lbl_ThuAmt = new JLabel(),
        lbl_SaleRate = new JLabel();
    JTable tbl_Products = new JTable(new DefaultTableModel());
    JTextField txt_Code = new JTextField();
    JTextField txt_MlttThulabharam = new JTextField();
    JTextField txt_ThuId = new JTextField();
    JTextField txt_ThuName = new JTextField();
    JTextField txt_SaleRate = new JTextField();
    JTextField txt_ThuAmt = new JTextField();

    public Products() {
        super("\u0d24\u0d41\u0d32\u0d3e\u0d2d\u0d3e\u0d30\u0d02/\u0d09\u0d7d\u0d2a\u0d4d\u0d2a\u0d28\u0d4d\u0d28\u0d02");
        Edit_Rule = true;
        txt_ThuAmt.setHorizontalAlignment(JTextField.RIGHT);
        txt_SaleRate.setHorizontalAlignment(JTextField.RIGHT);
        Pair_Layout(jPanel2, new JComponent[][]{{lbl_Code, txt_Code}});
        Pair_Layout(jPanel3, new JComponent[][]{{lbl_ThuName, txt_ThuName}, {lbl_MlttThulabharam, txt_MlttThulabharam},
            {lbl_ThuAmt, txt_ThuAmt}, {lbl_SaleRate, txt_SaleRate}});
        PromptSupport.setPrompt("Type the product here", txt_ThuName);
        PromptSupport.setPrompt("Type the print name here", txt_MlttThulabharam);
        PromptSupport.setPrompt("Type the thulabharam amount here", txt_ThuAmt);
        PromptSupport.setPrompt("Type the sale rate here", txt_SaleRate);
        // Enter moves on from field to field and from the sale rate to Save.
        Enter_Order(txt_ThuName, txt_MlttThulabharam, txt_ThuAmt, txt_SaleRate, btnSave);
        setFond(lbl_Code, "\u0d28\u0d2e\u0d4d\u0d2a\u0d7c");
        setFond(lbl_ThuName, "\u0d09\u0d32\u0d4d\u0d2a\u0d28\u0d4d\u0d28\u0d02");
        setFond(lbl_ThuAmt, "\u0d24\u0d41\u0d32\u0d3e\u0d2d\u0d3e\u0d30\u0d02 \u0d24\u0d41\u0d15");
        setFond(lbl_SaleRate, "\u0d35\u0d3f\u0d32\u0d4d\u0d2a\u0d28 \u0d28\u0d3f\u0d30\u0d15\u0d4d\u0d15\u0d4d");
        setFond(lbl_MlttThulabharam, "\u0d2a\u0d4d\u0d30\u0d3f\u0d28\u0d4d\u0d31\u0d4d \u0d2a\u0d47\u0d30\u0d4d");
        txt_ThuName.setFont(Mal_font);
        // The print name is typed in the font the receipts print it with.
        txt_MlttThulabharam.setFont(new Font("ML-TTKarthika", Font.PLAIN, 16));
        new MalayalamWords().MalayalamWords(txt_ThuName);
        Jobs(this::Insert_Products, this::Update_Products, this::Delete_Products, this::set_Products_Field);
        // Thu_Code is cast to int, so the highest code counts by number (10 above 9), and COALESCE
        // makes an empty table give 0. Every code must be digits for the cast to work.
        Start(tbl_Products, txt_ThuId, txt_Code, "SELECT COALESCE(MAX(cast(Thu_Code as int)), 0) FROM Thulabharam_Type", SEARCH_SQL,
            txt_Code, txt_ThuName, txt_MlttThulabharam, txt_ThuAmt, txt_SaleRate);
    }

    /** Clears the inputs, the amount and the rate to 0.00. */
    protected void Refresh() throws SQLException {
        // The parent's clearing runs first. The two numbers are set after it, so they are not
        // wiped again.
        super.Refresh();
        // The fields are set to 0.00 rather than left blank, so a product saved without touching
        // the amount or the rate passes the number check in Required_Fields.
        txt_ThuAmt.setText("0.00");
        txt_SaleRate.setText("0.00");
    }

    /**
     * A product needs a name, and an amount and a rate that are numbers: Booking and the stock
     * screens reckon with them. Says what is missing and returns false.
     */
    protected boolean Required_Fields() {
        if (txt_ThuName.getText().trim().isEmpty()) {
            JOptionPane.showMessageDialog(this, "Enter the product");
            txt_ThuName.requestFocus();
            return false;
        }
        // Both fields are checked in turn, and the first one that does not parse gets the focus. A
        // blank field fails the parse too.
        for (JTextField t : new JTextField[]{txt_ThuAmt, txt_SaleRate}) {
            try {
                // Only whether the text parses matters here; the trimmed text itself is what gets
                // stored.
                Double.parseDouble(t.getText().trim());
            } catch (NumberFormatException e) {
                JOptionPane.showMessageDialog(this, "Enter the amount and the rate as numbers");
                t.requestFocus();
                return false;
            }
        }
        return true;
    }

    void Insert_Products() throws SQLException {
        // The amount and the rate go in as trimmed text, the same form that was checked. The print
        // name is kept untrimmed for the receipts.
        Run("INSERT INTO Thulabharam_Type(Thu_Code,Thu_Name,Mltt_Thulabharam,Thu_Amt,SaleRate) VALUES(?,?,?,?,?)", txt_Code.getText().trim(),
            txt_ThuName.getText().trim(), txt_MlttThulabharam.getText(), txt_ThuAmt.getText().trim(), txt_SaleRate.getText().trim());
    }

    void Update_Products() throws SQLException {
        Run("Update Thulabharam_Type set Thu_Code=?,Thu_Name=?,Mltt_Thulabharam=?,Thu_Amt=?,SaleRate=? where Thu_Id=?", txt_Code.getText().trim(),
            txt_ThuName.getText().trim(), txt_MlttThulabharam.getText(), txt_ThuAmt.getText().trim(), txt_SaleRate.getText().trim(), txt_ThuId.getText());
    }

    void Delete_Products() throws SQLException {
        // Deletes by the hidden Thu_Id, not by the code shown.
        Run("Delete from Thulabharam_Type where Thu_Id = ?", txt_ThuId.getText());
    }

    /** Loads the product chosen in the search window into the form. */
    void set_Products_Field(int value) throws SQLException {
        // Six columns fill the six fields after value, in order, so Thu_Amt and SaleRate land in
        // the right-aligned fields.
        Load("select Thu_Id,Thu_Code,Thu_Name,Mltt_Thulabharam,Thu_Amt,SaleRate from Thulabharam_Type where Thu_Id = ?", value,
            txt_ThuId, txt_Code, txt_ThuName, txt_MlttThulabharam, txt_ThuAmt, txt_SaleRate);
    }

    /** Fills the grid with every saved product, numbered from 1. */
    protected void Reports() throws SQLException {
        Fill_Grid("select Thu_Code,Thu_Name,Thu_Amt,SaleRate from Thulabharam_Type order by Thu_Id asc", "\u0d28\u0d2e\u0d4d\u0d2a\u0d7c",
            "\u0d09\u0d32\u0d4d\u0d2a\u0d28\u0d4d\u0d28\u0d02", "\u0d24\u0d41\u0d32\u0d3e\u0d2d\u0d3e\u0d30\u0d02 \u0d24\u0d41\u0d15",
            "\u0d35\u0d3f\u0d32\u0d4d\u0d2a\u0d28 \u0d28\u0d3f\u0d30\u0d15\u0d4d\u0d15\u0d4d");
        // Counting the leading number column as 0, columns 3 and 4 are the amount and the rate,
        // aligned right like their entry fields.
        Global_2.tbl_Align_Column_Right(tbl_Products, 3);
        Global_2.tbl_Align_Column_Right(tbl_Products, 4);
    }
}
