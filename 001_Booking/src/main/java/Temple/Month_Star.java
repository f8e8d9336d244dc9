package Temple;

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
 * Star master (Stars): the birth stars that the Vazhipadu and Booking screens list and their
 * receipts print. Vazhipadu finds a star by its number (Code) or by its code word (ECode). Laid
 * out and run like Master/Dprmnt (MasterPnl).
 */
public class Month_Star extends MasterPnl {

    /**
     * Lists every star for the search window. The text typed in the number field is shown in the
     * window's filter box, which narrows the list, so no typed value goes into the SQL.
     */
    static final String SEARCH_SQL = "select Id,Code as '\u0d28\u0d2e\u0d4d\u0d2a\u0d7c',ECode as '\u0d17\u0d42\u0d22\u0d2d\u0d3e\u0d37',"
        + "Star_Name as '\u0d28\u0d15\u0d4d\u0d37\u0d24\u0d4d\u0d30\u0d02' from Stars order by Id asc";

    private final JLabel lbl_Code = new JLabel(), lbl_ECode = new JLabel(), lbl_StarName = new JLabel(), lbl_MlttStar = new JLabel();
    JTable tbl_Star = new JTable(new DefaultTableModel());
    JTextField txt_Code = new JTextField();
    JTextField txt_ECode = new JTextField();
    JTextField txt_MlttStar = new JTextField();
    JTextField txt_StarId = new JTextField();
    JTextField txt_StarName = new JTextField();

    public Month_Star() {
        super("\u0d28\u0d3e\u0d7e");
        // The main window gives this tab no title to compare, so F5 checks only that the panel shows.
        F5_Title = null;
        Edit_Rule = true;
        Pair_Layout(jPanel2, new JComponent[][]{{lbl_Code, txt_Code}, {lbl_ECode, txt_ECode}});
        Pair_Layout(jPanel3, new JComponent[][]{{lbl_StarName, txt_StarName}, {lbl_MlttStar, txt_MlttStar}});
        PromptSupport.setPrompt("Type the code word here", txt_ECode);
        PromptSupport.setPrompt("Type the star here", txt_StarName);
        PromptSupport.setPrompt("Type the print name here", txt_MlttStar);
        // Enter moves on from field to field and from the print name to Save.
        Enter_Order(txt_ECode, txt_StarName, txt_MlttStar, btnSave);
        setFond(lbl_Code, "\u0d28\u0d2e\u0d4d\u0d2a\u0d7c");
        setFond(lbl_ECode, "\u0d17\u0d42\u0d22\u0d2d\u0d3e\u0d37");
        setFond(lbl_StarName, "\u0d28\u0d15\u0d4d\u0d37\u0d24\u0d4d\u0d30\u0d02");
        setFond(lbl_MlttStar, "\u0d2a\u0d4d\u0d30\u0d3f\u0d28\u0d4d\u0d31\u0d4d \u0d2a\u0d47\u0d30\u0d4d");
        txt_StarName.setFont(Mal_font);
        // The print name is typed in the font the receipts print it with.
        txt_MlttStar.setFont(new Font("ML-TTKarthika", Font.PLAIN, 16));
        new MalayalamWords().MalayalamWords(txt_StarName);
        Jobs(this::Insert_Star, this::Update_Star, this::Delete_Star, this::set_Star_Field);
        // The count query casts Code to int, so codes are ordered as numbers: with codes 9 and 10
        // it returns 10, where text order would give 9. COALESCE turns an empty table's NULL into
        // 0. Every saved Code must be digits for the cast to work.
        Start(tbl_Star, txt_StarId, txt_Code, "SELECT COALESCE(MAX(cast(Code as int)), 0) FROM Stars", SEARCH_SQL,
            txt_Code, txt_ECode, txt_StarName, txt_MlttStar);
    }

    /** A star needs a name. Says so and returns false when it is missing. */
    protected boolean Required_Fields() {
        // The name is trimmed first, so a name of only spaces counts as missing.
        if (txt_StarName.getText().trim().isEmpty()) {
            JOptionPane.showMessageDialog(this, "Enter the star");
            txt_StarName.requestFocus();
            return false;
        }
        return true;
    }

    /** The print name goes to both columns the prints read: Mltt_Star_Name and Mltt_Star. */
    void Insert_Star() throws SQLException {
        // The print name is the only value stored untrimmed, so it reaches the receipts exactly as
        // it was typed in the print font.
        Run("INSERT INTO Stars(Code,ECode,Star_Name,Mltt_Star_Name,Mltt_Star) VALUES(?,?,?,?,?)", txt_Code.getText().trim(),
            txt_ECode.getText().trim(), txt_StarName.getText().trim(), txt_MlttStar.getText(), txt_MlttStar.getText());
    }

    void Update_Star() throws SQLException {
        Run("Update Stars set Code=?,ECode=?,Star_Name=?,Mltt_Star_Name=?,Mltt_Star=? where Id=?", txt_Code.getText().trim(),
            txt_ECode.getText().trim(), txt_StarName.getText().trim(), txt_MlttStar.getText(), txt_MlttStar.getText(), txt_StarId.getText());
    }

    void Delete_Star() throws SQLException {
        // Deletes by Id, the hidden key that set_Star_Field loads, not by the number shown.
        Run("Delete from Stars where Id = ?", txt_StarId.getText());
    }

    /** Loads the star chosen in the search window into the form. */
    void set_Star_Field(int value) throws SQLException {
        // Of the two print columns only Mltt_Star_Name is read back. Insert and Update always
        // write both with the same value.
        Load("select Id,Code,ECode,Star_Name,Mltt_Star_Name from Stars where Id = ?", value, txt_StarId, txt_Code, txt_ECode, txt_StarName, txt_MlttStar);
    }

    /** Fills the grid with every saved star, numbered from 1. */
    protected void Reports() throws SQLException {
        Fill_Grid("select Code,ECode,Star_Name from Stars order by Id asc", "\u0d28\u0d2e\u0d4d\u0d2a\u0d7c", "\u0d17\u0d42\u0d22\u0d2d\u0d3e\u0d37",
            "\u0d28\u0d15\u0d4d\u0d37\u0d24\u0d4d\u0d30\u0d02");
        // Counting the grid's leading number column as 0, column 2 is ECode, the short code word,
        // so it is kept narrow.
        tbl_Star.getColumnModel().getColumn(2).setMaxWidth(80);
    }
}
