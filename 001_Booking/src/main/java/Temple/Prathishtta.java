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
 * Prasthishta master (Prathishta): the deities an offering is made to, which the Vazhipadu screen
 * lists and its receipts print. Laid out and run like Master/Dprmnt (MasterPnl).
 */
public class Prathishtta extends MasterPnl {

    /**
     * Lists every prathishta for the search window. The text typed in the number field is shown in the
     * window's filter box, which narrows the list, so no typed value goes into the SQL.
     */
    static final String SEARCH_SQL = "select PrathishtaId,PrathishtaCode as '\u0d28\u0d2e\u0d4d\u0d2a\u0d7c',"
        + "PrathishtaName as '\u0d2a\u0d4d\u0d30\u0d24\u0d3f\u0d37\u0d4d\u0d20' from Prathishta order by PrathishtaId asc";

    private final JLabel lbl_Code = new JLabel(), lbl_PrathishtaName = new JLabel(), lbl_MlttPrathishta = new JLabel();
    JTable tbl_Prathishta = new JTable(new DefaultTableModel());
    JTextField txt_Code = new JTextField();
    JTextField txt_MlttPrathishta = new JTextField();
    JTextField txt_PrathishtaId = new JTextField();
    JTextField txt_PrathishtaName = new JTextField();

    public Prathishtta() {
        super("\u0d2a\u0d4d\u0d30\u0d24\u0d3f\u0d37\u0d4d\u0d20");
        Edit_Rule = true;
        Pair_Layout(jPanel2, new JComponent[][]{{lbl_Code, txt_Code}});
        Pair_Layout(jPanel3, new JComponent[][]{{lbl_PrathishtaName, txt_PrathishtaName}, {lbl_MlttPrathishta, txt_MlttPrathishta}});
        PromptSupport.setPrompt("Type the prathishta here", txt_PrathishtaName);
        PromptSupport.setPrompt("Type the print name here", txt_MlttPrathishta);
        // Enter moves on from field to field and from the print name to Save.
        Enter_Order(txt_PrathishtaName, txt_MlttPrathishta, btnSave);
        setFond(lbl_Code, "\u0d28\u0d2e\u0d4d\u0d2a\u0d7c");
        setFond(lbl_PrathishtaName, "\u0d2a\u0d4d\u0d30\u0d24\u0d3f\u0d37\u0d4d\u0d20");
        setFond(lbl_MlttPrathishta, "\u0d2a\u0d4d\u0d30\u0d3f\u0d28\u0d4d\u0d31\u0d4d \u0d2a\u0d47\u0d30\u0d4d");
        txt_PrathishtaName.setFont(Mal_font);
        // The print name is typed in the font the receipts print it with.
        txt_MlttPrathishta.setFont(new Font("ML-TTKarthika", Font.PLAIN, 16));
        new MalayalamWords().MalayalamWords(txt_PrathishtaName);
        Jobs(this::Insert_Prathishta, this::Update_Prathishta, this::Delete_Prathishta, this::set_Prathishta_Field);
        // PrathishtaCode is cast to int, so the highest code is found by number (10 above 9), and
        // COALESCE gives 0 on an empty table. Every saved code has to be digits for the cast to
        // work.
        Start(tbl_Prathishta, txt_PrathishtaId, txt_Code, "SELECT COALESCE(MAX(cast(PrathishtaCode as int)), 0) FROM Prathishta", SEARCH_SQL,
            txt_Code, txt_PrathishtaName, txt_MlttPrathishta);
    }

    /** A prathishta needs a name. Says so and returns false when it is missing. */
    protected boolean Required_Fields() {
        // The name is trimmed, so a name of only spaces is refused.
        if (txt_PrathishtaName.getText().trim().isEmpty()) {
            JOptionPane.showMessageDialog(this, "Enter the prathishta");
            txt_PrathishtaName.requestFocus();
            return false;
        }
        return true;
    }

    void Insert_Prathishta() throws SQLException {
        // The code and the name are trimmed; the print name is kept as typed, for the receipts.
        Run("INSERT INTO Prathishta(PrathishtaCode,PrathishtaName,Mltt_Prathishta) VALUES(?,?,?)",
            txt_Code.getText().trim(), txt_PrathishtaName.getText().trim(), txt_MlttPrathishta.getText());
    }

    void Update_Prathishta() throws SQLException {
        Run("Update Prathishta set PrathishtaCode=?,PrathishtaName=?,Mltt_Prathishta=? where PrathishtaId=?",
            txt_Code.getText().trim(), txt_PrathishtaName.getText().trim(), txt_MlttPrathishta.getText(), txt_PrathishtaId.getText());
    }

    void Delete_Prathishta() throws SQLException {
        // Deletes by PrathishtaId, the hidden key that set_Prathishta_Field fills, not by the code
        // on screen.
        Run("Delete from Prathishta where PrathishtaId = ?", txt_PrathishtaId.getText());
    }

    /** Loads the prathishta chosen in the search window into the form. */
    void set_Prathishta_Field(int value) throws SQLException {
        // Four columns fill the four fields after value, in the same order: id, code, name, print
        // name.
        Load("select PrathishtaId,PrathishtaCode,PrathishtaName,Mltt_Prathishta from Prathishta where PrathishtaId = ?", value,
            txt_PrathishtaId, txt_Code, txt_PrathishtaName, txt_MlttPrathishta);
    }

    /** Fills the grid with every saved prathishta, numbered from 1. */
    protected void Reports() throws SQLException {
        // The grid shows only the code and the name; the print name stays out of it.
        Fill_Grid("select PrathishtaCode,PrathishtaName from Prathishta order by PrathishtaId asc", "\u0d28\u0d2e\u0d4d\u0d2a\u0d7c",
            "\u0d2a\u0d4d\u0d30\u0d24\u0d3f\u0d37\u0d4d\u0d20");
    }
}
