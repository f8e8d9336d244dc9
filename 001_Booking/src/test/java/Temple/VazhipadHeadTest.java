/*
 * Walks the VazhipadHead screen through adding two offering heads, finding the second through the
 * search query, and raising its amount. It then checks that Vzpd's private Fill_Vazhipad fills a
 * line from that head, that an empty amount is refused, and that deleting leaves only the first
 * head.
 */
package Temple;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import BrasaTra.DbConn;

import java.awt.HeadlessException;
import java.lang.reflect.Method;
import java.nio.file.Path;
import java.sql.ResultSet;

import javax.swing.JTextField;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class VazhipadHeadTest {

    @BeforeAll
    static void db(@TempDir Path dir) {
        System.setProperty("mssql.standin.dir", dir.toString());
    }

    @Test
    void savesFindsEditsRefusesAndDeletesAHeadThatVazhipaduFills() throws Exception {
        VazhipadHead s = new VazhipadHead();
        assertEquals("1", s.txt_VzpdCode.getText());
        s.txt_VzpdECode.setText("PA");
        s.txt_VzpdHead.setText("\u0d2a\u0d41\u0d37\u0d4d\u0d2a\u0d3e\u0d1e\u0d4d\u0d1c\u0d32\u0d3f");
        s.txt_MlttVazhipad.setText("]pjv]mRvenP");
        s.txt_VzpdAmt.setText("20");
        s.Insert_VzpdHead();
        s.txt_VzpdECode.setText("GH");
        s.txt_VzpdHead.setText("\u0d17\u0d23\u0d2a\u0d24\u0d3f \u0d39\u0d4b\u0d2e\u0d02");
        s.txt_VzpdAmt.setText("50");
        s.Insert_VzpdHead();
        // Two inserts move the code from 1 to 3 and leave two rows in the screen's table.
        assertEquals("3", s.txt_VzpdCode.getText());
        assertEquals(2, s.tbl_VzpdHead.getRowCount());

        // the search window's list: the id of the head numbered 2
        int id = 0;
        ResultSet rs = new DbConn().stmt.executeQuery(VazhipadHead.SEARCH_SQL);
        while (rs.next()) {
            // Column 2 is the head's number and column 1 its id; the last row numbered 2 gives the
            // id.
            id = "2".equals(rs.getString(2)) ? rs.getInt(1) : id;
        }
        s.btnEditActionPerformed(null);
        s.set_VzpdHead_Field(id);
        assertEquals("GH", s.txt_VzpdECode.getText());
        // 75.5 is saved here; the Vazhipadu line later shows it as "75.50".
        s.txt_VzpdAmt.setText("75.5");
        s.Update_VzpdHead();

        // the Vazhipadu screen fills an offering line from the head
        JTextField code = new JTextField(), name = new JTextField(), amt = new JTextField();
        // Fill_Vazhipad is private. It takes the head id and five text fields, and only the first
        // three (code, name, amount) are checked here.
        Method fill = Vzpd.class.getDeclaredMethod("Fill_Vazhipad", String.class, JTextField.class, JTextField.class,
            JTextField.class, JTextField.class, JTextField.class);
        fill.setAccessible(true);
        fill.invoke(new Vzpd(), String.valueOf(id), code, name, amt, new JTextField(), new JTextField());
        assertEquals("GH", code.getText());
        assertEquals("\u0d17\u0d23\u0d2a\u0d24\u0d3f \u0d39\u0d4b\u0d2e\u0d02", name.getText());
        assertEquals("75.50", amt.getText());

        // Edit is pressed again before the head is reloaded for the refusal and the delete.
        s.btnEditActionPerformed(null);
        s.set_VzpdHead_Field(id);
        s.txt_VzpdAmt.setText("");
        // headless, the warning that refuses the save throws
        assertThrows(HeadlessException.class, s::Required_Fields);
        s.Delete_VzpdHead();
        // After the delete, one row is left, holding the first head's code PA.
        assertEquals(1, s.tbl_VzpdHead.getRowCount());
        assertEquals("PA", s.tbl_VzpdHead.getValueAt(0, 2));
    }
}
