/*
 * Drives the Designation screen directly, without a display. It inserts two names, which moves the
 * number field from 1 to 3, then finds the second row's id through the search query and loads it.
 * It renames the row and checks the table, refuses an empty name and deletes the row.
 */
package Master;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import BrasaTra.DbConn;

import java.awt.HeadlessException;
import java.nio.file.Path;
import java.sql.ResultSet;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DesignationTest {

    @BeforeAll
    static void db(@TempDir Path dir) {
        // Set before the screen is created, to this class's temporary directory.
        System.setProperty("mssql.standin.dir", dir.toString());
    }

    @Test
    void savesFindsEditsRefusesAnEmptyNameAndDeletes() throws Exception {
        Designation s = new Designation();
        assertEquals("1", s.txt_DesignationNo.getText());
        s.txt_DesignationName.setText("\u0d36\u0d3e\u0d28\u0d4d\u0d24\u0d3f");
        s.Insert_Designation();
        s.txt_DesignationName.setText("\u0d2e\u0d47\u0d7d\u0d36\u0d3e\u0d28\u0d4d\u0d24\u0d3f");
        s.Insert_Designation();
        assertEquals("3", s.txt_DesignationNo.getText());
        assertEquals(2, s.tbl_Designation.getRowCount());

        // the search window's list: the id of the row numbered 2
        int id = 0;
        // Column 1 is the id and column 2 the number. The loop keeps the id of the last row
        // numbered 2, and stays 0 if there is none.
        ResultSet rs = new DbConn().stmt.executeQuery(Designation.SEARCH_SQL);
        while (rs.next()) {
            id = "2".equals(rs.getString(2)) ? rs.getInt(1) : id;
        }
        s.set_Designation_Field(id);
        assertEquals("\u0d2e\u0d47\u0d7d\u0d36\u0d3e\u0d28\u0d4d\u0d24\u0d3f", s.txt_DesignationName.getText());
        s.txt_DesignationName.setText("\u0d15\u0d34\u0d15\u0d02");
        s.Update_Designation();
        // The new name is read straight from the Designation table by id.
        rs = new DbConn().stmt.executeQuery("select Designation from Designation where DesignationId = " + id);
        rs.next();
        assertEquals("\u0d15\u0d34\u0d15\u0d02", rs.getString(1));

        s.set_Designation_Field(id);
        s.txt_DesignationName.setText("");
        // headless, the warning that refuses the save throws
        assertThrows(HeadlessException.class, s::Required_Fields);
        // The delete goes through even though the name field was cleared, leaving one row in the
        // grid.
        s.Delete_Designation();
        assertEquals(1, s.tbl_Designation.getRowCount());
    }
}
