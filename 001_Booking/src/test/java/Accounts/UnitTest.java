/*
 * Drives the Unit screen through adding two units, loading one by its id, changing its code,
 * refusing a blank name and deleting it. After each step it checks the screen's fields, its grid
 * or the stored row.
 */
package Accounts;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.awt.HeadlessException;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class UnitTest {

    @BeforeAll
    static void db(@TempDir Path dir) {
        System.setProperty("mssql.standin.dir", dir.toString());
    }

    @Test
    void savesFindsEditsRefusesAnEmptyNameAndDeletes() throws Exception {
        Unit s = new Unit();
        assertEquals("1", s.txt_UnitNo.getText());
        s.txt_UnitCode.setText("KG");
        s.txt_UnitName.setText("\u0d15\u0d3f\u0d32\u0d4b");
        s.Insert_Unit();
        s.txt_UnitCode.setText("L");
        s.txt_UnitName.setText("\u0d32\u0d3f\u0d31\u0d4d\u0d31\u0d7c");
        s.Insert_Unit();
        // After two inserts the unit number on offer has moved from 1 to 3, one step per saved
        // unit.
        assertEquals("3", s.txt_UnitNo.getText());
        assertEquals(2, s.tbl_Unit.getRowCount());

        // The generated UnitId is unknown to the test, so it is read back by number; UnitNo 2 is
        // the second unit saved.
        int id = Integer.parseInt(Desk.rows("select UnitId from Unit where UnitNo = 2").get(0));
        s.set_Unit_Field(id);
        assertEquals("L", s.txt_UnitCode.getText());
        s.txt_UnitCode.setText("LTR");
        s.Update_Unit();
        // The stored row keeps its number and takes the new code, with company and year ids of 1.
        assertEquals(List.of("2|LTR|1|1"), Desk.rows("select UnitNo, UnitCode, CompanyId, FinYearId from Unit where UnitId = ?", id));

        s.set_Unit_Field(id);
        s.txt_UnitName.setText(" ");
        // headless, the warning that refuses the save throws
        assertThrows(HeadlessException.class, s::Required_Fields);
        // Delete_Unit removes the unit that set_Unit_Field loaded, so only the first unit remains,
        // its code in grid column 2.
        s.Delete_Unit();
        assertEquals(1, s.tbl_Unit.getRowCount());
        assertEquals("KG", s.tbl_Unit.getValueAt(0, 2));
    }
}
