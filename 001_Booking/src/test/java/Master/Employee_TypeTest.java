/*
 * Drives the Employee Type screen directly, without a display. It inserts two types, which moves
 * the number field from 1 to 3, then finds the second row's id through the search query and loads
 * it. It renames the type and checks the table, refuses a blank name and deletes, leaving the
 * first type.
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

class Employee_TypeTest {

    @BeforeAll
    static void db(@TempDir Path dir) {
        // Set before the screen is created, to this class's temporary directory.
        System.setProperty("mssql.standin.dir", dir.toString());
    }

    @Test
    void savesFindsEditsRefusesAnEmptyNameAndDeletes() throws Exception {
        Employee_Type s = new Employee_Type();
        assertEquals("1", s.txt_EmpTypeNo.getText());
        s.txt_EmpTypeCode.setText("P");
        s.txt_EmpTypeName.setText("\u0d38\u0d4d\u0d25\u0d3f\u0d30\u0d02");
        s.Insert_EmpType();
        s.txt_EmpTypeCode.setText("T");
        s.txt_EmpTypeName.setText("\u0d24\u0d3e\u0d24\u0d4d\u0d15\u0d3e\u0d32\u0d3f\u0d15\u0d02");
        s.Insert_EmpType();
        assertEquals("3", s.txt_EmpTypeNo.getText());
        assertEquals(2, s.tbl_EmpType.getRowCount());

        // the search window's list: the id of the row numbered 2
        int id = 0;
        // Column 1 is the id and column 2 the number. The loop keeps the id of the last row
        // numbered 2, and stays 0 if there is none.
        ResultSet rs = new DbConn().stmt.executeQuery(Employee_Type.SEARCH_SQL);
        while (rs.next()) {
            id = "2".equals(rs.getString(2)) ? rs.getInt(1) : id;
        }
        s.set_EmpType_Field(id);
        assertEquals("T", s.txt_EmpTypeCode.getText());
        s.txt_EmpTypeName.setText("\u0d26\u0d3f\u0d35\u0d38\u0d35\u0d47\u0d24\u0d28\u0d02");
        s.Update_EmpType();
        // The table is EmployeeType, and the row must keep company id 1 after the update.
        rs = new DbConn().stmt.executeQuery("select EmpTypeName, CompanyId from EmployeeType where EmpTypeId = " + id);
        rs.next();
        assertEquals("\u0d26\u0d3f\u0d35\u0d38\u0d35\u0d47\u0d24\u0d28\u0d02", rs.getString(1));
        assertEquals(1, rs.getInt(2));

        s.set_EmpType_Field(id);
        // A single space counts as missing, as the throw shows.
        s.txt_EmpTypeName.setText(" ");
        // headless, the warning that refuses the save throws
        assertThrows(HeadlessException.class, s::Required_Fields);
        // The remaining row is the first type, whose code is in grid column 2.
        s.Delete_EmpType();
        assertEquals(1, s.tbl_EmpType.getRowCount());
        assertEquals("P", s.tbl_EmpType.getValueAt(0, 2));
    }
}
