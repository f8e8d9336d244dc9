/*
 * Drives the Country screen directly, without a display. It inserts two rows, which moves the
 * number field from 1 to 3, then finds the second row's id through the screen's search query and
 * loads it. It then edits the row and checks the table, refuses a blank name and deletes, leaving
 * the first row.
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

class CountryTest {

    @BeforeAll
    static void db(@TempDir Path dir) {
        // Set before the screen is created, to this class's temporary directory.
        System.setProperty("mssql.standin.dir", dir.toString());
    }

    @Test
    void savesFindsEditsRefusesAnEmptyNameAndDeletes() throws Exception {
        Country s = new Country();
        assertEquals("1", s.txt_CountryNo.getText());
        s.txt_CountryCode.setText("IN");
        s.txt_CountryName.setText("\u0d07\u0d28\u0d4d\u0d24\u0d4d\u0d2f");
        s.Insert_Country();
        s.txt_CountryCode.setText("NP");
        s.txt_CountryName.setText("\u0d28\u0d47\u0d2a\u0d3e\u0d33\u0d02");
        s.Insert_Country();
        assertEquals("3", s.txt_CountryNo.getText());
        assertEquals(2, s.tbl_Country.getRowCount());

        // the search window's list: the id of the row numbered 2
        int id = 0;
        // Column 1 is the id and column 2 the number shown. The loop keeps the id of the last row
        // numbered 2, and stays 0 if there is none.
        ResultSet rs = new DbConn().stmt.executeQuery(Country.SEARCH_SQL);
        while (rs.next()) {
            id = "2".equals(rs.getString(2)) ? rs.getInt(1) : id;
        }
        s.set_Country_Field(id);
        assertEquals("NP", s.txt_CountryCode.getText());
        s.txt_CountryName.setText("\u0d28\u0d47\u0d2a\u0d3e\u0d7e");
        s.Update_Country();
        // The update is checked in the table itself, including the company id it stores.
        rs = new DbConn().stmt.executeQuery("select CountryName, CompanyId from Country where CountryId = " + id);
        rs.next();
        assertEquals("\u0d28\u0d47\u0d2a\u0d3e\u0d7e", rs.getString(1));
        assertEquals(1, rs.getInt(2));

        s.set_Country_Field(id);
        // A single space counts as missing, as the throw shows.
        s.txt_CountryName.setText(" ");
        // headless, the warning that refuses the save throws
        assertThrows(HeadlessException.class, s::Required_Fields);
        // The delete still goes through with the blank name in the field. The remaining row is the
        // first insert, whose code is in grid column 2.
        s.Delete_Country();
        assertEquals(1, s.tbl_Country.getRowCount());
        assertEquals("IN", s.tbl_Country.getValueAt(0, 2));
    }
}
