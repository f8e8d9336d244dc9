/*
 * Drives the staff screen directly, without a display. Two designations are saved first through
 * the Designation screen, in the same temporary data, so the staff screen's list has something to
 * offer. Two staff members are inserted and the second is loaded by id and moved to the other
 * designation. The test then reads them back with the queries Annadhanam uses, refuses a missing
 * designation and deletes.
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

class Staff_PnlTest {

    @BeforeAll
    static void db(@TempDir Path dir) {
        // Set before either screen is created, to this class's temporary directory.
        System.setProperty("mssql.standin.dir", dir.toString());
    }

    @Test
    void savesFindsEditsRefusesAMissingDesignationAndDeletes() throws Exception {
        Designation d = new Designation();
        d.txt_DesignationName.setText("\u0d36\u0d3e\u0d28\u0d4d\u0d24\u0d3f");
        d.Insert_Designation();
        d.txt_DesignationName.setText("\u0d15\u0d34\u0d15\u0d02");
        d.Insert_Designation();

        Staff_Pnl s = new Staff_Pnl();
        // The list holds three items for two designations, and the tests use index 0 as no
        // designation.
        assertEquals(3, s.cbo_Designation.getItemCount());
        s.txt_Name.setText("Raman");
        s.cbo_Designation.setSelectedIndex(1);
        // Both staff members are saved with the first designation.
        s.Insert_Staff();
        s.txt_Name.setText("Krishnan");
        s.cbo_Designation.setSelectedIndex(1);
        s.txt_Qualification.setText("SSLC");
        s.Insert_Staff();
        assertEquals("3", s.txt_StaffNo.getText());
        assertEquals(2, s.tbl_Staff.getRowCount());

        // the search window's list: the id of the row numbered 2
        int id = 0;
        // Column 1 is the id and column 2 the number. The loop keeps the id of the last row
        // numbered 2, and stays 0 if there is none.
        ResultSet rs = new DbConn().stmt.executeQuery(Staff_Pnl.SEARCH_SQL);
        while (rs.next()) {
            id = "2".equals(rs.getString(2)) ? rs.getInt(1) : id;
        }
        s.set_Staff_Field(id);
        assertEquals("Krishnan", s.txt_Name.getText());
        assertEquals("SSLC", s.txt_Qualification.getText());
        // Index 2 is the second designation saved above.
        s.cbo_Designation.setSelectedIndex(2);
        s.Update_Staff();

        // Annadhanam's care-of list and its report's care-of column
        rs = new DbConn().stmt.executeQuery("select StaffId,Name FROM O_Staff_Reg ORDER BY StaffId asc");
        rs.next();
        assertEquals("Raman", rs.getString("Name"));
        // The care-of text joins the name and the designation with a slash. The designation name
        // shows index 2 was stored as the second designation's id.
        rs = new DbConn().stmt.executeQuery("select isnull(S.Name+' / '+D.Designation,'') as CareOff from O_Staff_Reg S "
            + "left join Designation D on D.DesignationId=S.Designation where S.StaffId = " + id);
        rs.next();
        assertEquals("Krishnan / \u0d15\u0d34\u0d15\u0d02", rs.getString("CareOff"));

        s.set_Staff_Field(id);
        // Index 0 is refused as a missing designation.
        s.cbo_Designation.setSelectedIndex(0);
        // headless, the warning that refuses the save throws
        assertThrows(HeadlessException.class, s::Required_Fields);
        // The delete still goes through with no designation selected, and one staff member
        // remains.
        s.Delete_Staff();
        assertEquals(1, s.tbl_Staff.getRowCount());
    }
}
