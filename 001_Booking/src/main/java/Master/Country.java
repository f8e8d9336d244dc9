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
 * Countries (Country): a number, a code and a Malayalam name. Laid out and run like
 * Dprmnt (MasterPnl).
 */
public class Country extends MasterPnl {

    /**
     * Lists every country for the search window. The text typed in the number field goes to the
     * window's filter box, which narrows the list, so no typed value goes into the SQL.
     */
    static final String SEARCH_SQL = "select CountryId,CountryNo as '\u0d28\u0d02\u0d2c\u0d7c\u200d',CountryCode as '\u0d15\u0d4b\u0d21\u0d4d',"
        + "CountryName as '\u0d30\u0d3e\u0d1c\u0d4d\u0d2f\u0d02' from Country order by CountryNo asc";

    private final JLabel lbl_CountryNo = new JLabel(), lbl_CountryCode = new JLabel(), lbl_CountryName = new JLabel();
    JTable tbl_Country = new JTable(new DefaultTableModel());
    JTextField txt_CountryCode = new JTextField();
    // the loaded country's id: never shown, it decides between insert and update
    JTextField txt_CountryId = new JTextField();
    JTextField txt_CountryNo = new JTextField();
    JTextField txt_CountryName = new JTextField();

    public Country() {
        super("\u0d30\u0d3e\u0d1c\u0d4d\u0d2f\u0d02");
        Pair_Layout(jPanel2, new JComponent[][]{{lbl_CountryNo, txt_CountryNo}});
        Pair_Layout(jPanel3, new JComponent[][]{{lbl_CountryCode, txt_CountryCode}, {lbl_CountryName, txt_CountryName}});
        PromptSupport.setPrompt("Type Country Code here", txt_CountryCode);
        PromptSupport.setPrompt("Type Country here", txt_CountryName);
        Enter_Order(txt_CountryCode, txt_CountryName);
        setFond(lbl_CountryNo, "\u0d28\u0d02\u0d2c\u0d7c\u200d");
        setFond(lbl_CountryCode, "\u0d15\u0d4b\u0d21\u0d4d");
        setFond(lbl_CountryName, "\u0d30\u0d3e\u0d1c\u0d4d\u0d2f\u0d02");
        txt_CountryName.setFont(Mal_font);
        // Keys typed into the name field give Malayalam letters, which Mal_font displays.
        new MalayalamWords().MalayalamWords(txt_CountryName);
        Jobs(this::Insert_Country, this::Update_Country, this::Delete_Country, this::set_Country_Field);
        // COALESCE gives 0 while the table is empty.
        Start(tbl_Country, txt_CountryId, txt_CountryNo, "SELECT COALESCE(MAX(CountryNo), 0) FROM Country", SEARCH_SQL,
            txt_CountryNo, txt_CountryCode, txt_CountryName);
    }

    /** A country needs its name; says so in Malayalam and returns false when it is empty. */
    protected boolean Required_Fields() {
        if (txt_CountryName.getText().trim().isEmpty()) {
            Warn("\u0d30\u0d3e\u0d1c\u0d4d\u0d2f\u0d02 \u0d2a\u0d42\u0d30\u0d3f\u0d2a\u0d4d\u0d2a\u0d3f\u0d15\u0d4d\u0d15\u0d41\u0d15");
            // Puts the cursor in the empty name so it can be typed straight away.
            txt_CountryName.requestFocus();
            return false;
        }
        return true;
    }

    void Insert_Country() throws SQLException {
        // Four placeholders: number, code, name, then the company.
        Run("INSERT INTO Country(CountryNo,CountryCode,CountryName,CompanyId) VALUES(?,?,?,?)",
            txt_CountryNo.getText().trim(), txt_CountryCode.getText().trim(), txt_CountryName.getText().trim(), Global_2.COM_ID);
    }

    void Update_Country() throws SQLException {
        // The id goes last, for the where clause.
        Run("Update Country set CountryNo=?,CountryCode=?,CountryName=? where CountryId=?",
            txt_CountryNo.getText().trim(), txt_CountryCode.getText().trim(), txt_CountryName.getText().trim(), txt_CountryId.getText());
    }

    void Delete_Country() throws SQLException {
        // Deletes by the hidden id, so only the loaded country is removed.
        Run("Delete from Country where CountryId = ?", txt_CountryId.getText());
    }

    /** Loads the country chosen in the search window into the form. */
    void set_Country_Field(int value) throws SQLException {
        // The four fields take the four columns in order, the hidden id first.
        Load("select CountryId,CountryNo,CountryCode,CountryName from Country where CountryId = ?", value,
            txt_CountryId, txt_CountryNo, txt_CountryCode, txt_CountryName);
    }

    /** Fills the grid with every saved country, numbered from 1. */
    protected void Reports() throws SQLException {
        Fill_Grid("select CountryNo,CountryCode,CountryName from Country order by CountryNo asc",
            "\u0d28\u0d02\u0d2c\u0d7c\u200d", "\u0d15\u0d4b\u0d21\u0d4d", "\u0d30\u0d3e\u0d1c\u0d4d\u0d2f\u0d02");
        tbl_Country.getColumnModel().getColumn(2).setMaxWidth(80);
    }
}
