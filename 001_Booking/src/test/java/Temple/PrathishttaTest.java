/*
 * Walks the Prathishtta screen through adding two entries, finding the second through the search
 * query, and changing its print name. It then checks that the Vazhipadu screen's list shows both
 * entries, that a name of one space is refused, and that deleting leaves only the first entry.
 * Results are read from the screen's table, the Prathishta table and the Vzpd combo.
 */
package Temple;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import BrasaTra.DbConn;

import java.awt.HeadlessException;
import java.lang.reflect.Field;
import java.nio.file.Path;
import java.sql.ResultSet;

import javax.swing.JComboBox;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PrathishttaTest {

    @BeforeAll
    static void db(@TempDir Path dir) {
        // Set before any screen is built. The first code of 1 counts on an empty Prathishta table
        // in this class's directory.
        System.setProperty("mssql.standin.dir", dir.toString());
    }

    @Test
    void savesFindsEditsRefusesAndDeletesAPrathishtaThatVazhipaduLists() throws Exception {
        Prathishtta s = new Prathishtta();
        assertEquals("1", s.txt_Code.getText());
        s.txt_PrathishtaName.setText("\u0d36\u0d3f\u0d35\u0d7b");
        s.txt_MlttPrathishta.setText("inh");
        s.Insert_Prathishta();
        s.txt_PrathishtaName.setText("\u0d17\u0d23\u0d2a\u0d24\u0d3f");
        // Only the name changes for the second insert; the print name typed for the first is saved
        // again.
        s.Insert_Prathishta();
        // Two inserts move the code from 1 to 3.
        assertEquals("3", s.txt_Code.getText());

        // the search window's list: the id of the prathishta numbered 2
        int id = 0;
        ResultSet rs = new DbConn().stmt.executeQuery(Prathishtta.SEARCH_SQL);
        while (rs.next()) {
            // Column 2 is the entry's number and column 1 its id; the last row numbered 2 gives
            // the id.
            id = "2".equals(rs.getString(2)) ? rs.getInt(1) : id;
        }
        s.btnEditActionPerformed(null);
        s.set_Prathishta_Field(id);
        assertEquals("\u0d17\u0d23\u0d2a\u0d24\u0d3f", s.txt_PrathishtaName.getText());
        s.txt_MlttPrathishta.setText("KW]Xn");
        s.Update_Prathishta();
        // Only Mltt_Prathishta is checked after the update.
        rs = new DbConn().stmt.executeQuery("select Mltt_Prathishta from Prathishta where PrathishtaId = " + id);
        rs.next();
        assertEquals("KW]Xn", rs.getString(1));

        // the Vazhipadu screen's prathishta list
        Field f = Vzpd.class.getDeclaredField("cbo_Prathishta");
        f.setAccessible(true);
        JComboBox list = (JComboBox) f.get(new Vzpd());
        assertEquals(3, list.getItemCount());
        assertEquals("\u0d17\u0d23\u0d2a\u0d24\u0d3f", list.getItemAt(2).toString());

        s.set_Prathishta_Field(id);
        // A single space counts as no name.
        s.txt_PrathishtaName.setText(" ");
        // headless, the warning that refuses the save throws
        assertThrows(HeadlessException.class, s::Required_Fields);
        s.Delete_Prathishta();
        // After the delete, the table keeps one row, the first entry.
        assertEquals(1, s.tbl_Prathishta.getRowCount());
        assertEquals("\u0d36\u0d3f\u0d35\u0d7b", s.tbl_Prathishta.getValueAt(0, 2));
    }
}
