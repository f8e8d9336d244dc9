/*
 * Walks the Month_Star screen through adding two stars, finding the second through the search
 * query, and changing its print name. It then checks that the Vazhipadu screen's star list shows
 * the stars, that a blank name is refused, and that deleting leaves only the first star. Each
 * result is read back from the screen's table, the Stars table or the Vzpd combo.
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

class Month_StarTest {

    /**
     * The property is set before any screen is built. The assertion that the first code is 1
     * counts on the Stars table starting empty in this class's directory.
     */
    @BeforeAll
    static void db(@TempDir Path dir) {
        System.setProperty("mssql.standin.dir", dir.toString());
    }

    @Test
    void savesFindsEditsRefusesAndDeletesAStarThatVazhipaduLists() throws Exception {
        Month_Star s = new Month_Star();
        assertEquals("1", s.txt_Code.getText());
        s.txt_ECode.setText("ASW");
        s.txt_StarName.setText("\u0d05\u0d36\u0d4d\u0d35\u0d24\u0d3f");
        s.txt_MlttStar.setText("AizXn");
        s.Insert_Star();
        s.txt_ECode.setText("BHA");
        s.txt_StarName.setText("\u0d2d\u0d30\u0d23\u0d3f");
        s.txt_MlttStar.setText("`cWn");
        s.Insert_Star();
        // Two inserts move the next code from 1 to 3.
        assertEquals("3", s.txt_Code.getText());

        // the search window's list: the id of the star numbered 2
        int id = 0;
        ResultSet rs = new DbConn().stmt.executeQuery(Month_Star.SEARCH_SQL);
        while (rs.next()) {
            // Column 2 holds the star's number and column 1 its id; the last row numbered 2 gives
            // the id.
            id = "2".equals(rs.getString(2)) ? rs.getInt(1) : id;
        }
        // Edit is pressed before the row is loaded, the order a clerk follows.
        s.btnEditActionPerformed(null);
        s.set_Star_Field(id);
        assertEquals("BHA", s.txt_ECode.getText());
        s.txt_MlttStar.setText("`cWo");
        s.Update_Star();
        // both print columns carry the print name
        rs = new DbConn().stmt.executeQuery("select Mltt_Star, Mltt_Star_Name from Stars where Id = " + id);
        rs.next();
        assertEquals("`cWo", rs.getString(1));
        assertEquals("`cWo", rs.getString(2));

        // the Vazhipadu screen's star list
        Field f = Vzpd.class.getDeclaredField("cbo_Star1");
        f.setAccessible(true);
        JComboBox stars = (JComboBox) f.get(new Vzpd());
        // Two stars were saved and the list has three items; the second star sits at index 2.
        assertEquals(3, stars.getItemCount());
        assertEquals("\u0d2d\u0d30\u0d23\u0d3f", stars.getItemAt(2).toString());

        s.set_Star_Field(id);
        s.txt_StarName.setText("");
        // headless, the warning that refuses the save throws
        assertThrows(HeadlessException.class, s::Required_Fields);
        // After the delete, one row remains, and its code column holds the first star's ASW.
        s.Delete_Star();
        assertEquals(1, s.tbl_Star.getRowCount());
        assertEquals("ASW", s.tbl_Star.getValueAt(0, 2));
    }
}
