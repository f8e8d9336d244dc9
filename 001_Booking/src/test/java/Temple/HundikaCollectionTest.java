/*
 * Tests the HundikaCollection screen by calling its methods directly rather than through a window:
 * collect() fills the hundika, employee and note counts, while notes() and id() read back the
 * stored denominations and the search window's id. The first test saves, reloads, edits, refuses
 * and deletes collections; the second saves two and checks where the A4 print draws their fields.
 * Both read the next collection code from a fresh screen, so their numbers hold whichever runs
 * first on the shared database.
 */
package Temple;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import BrasaTra.DbConn;

import Global.Person;

import QuaneZo.Temple_Hundikacollection_A4print;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.image.BufferedImage;
import java.nio.file.Path;
import java.sql.ResultSet;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class HundikaCollectionTest {

    @BeforeAll
    static void db(@TempDir Path dir) throws Exception {
        System.setProperty("mssql.standin.dir", dir.toString());
        DbConn con = new DbConn();
        // The assertions below find Main at combo index 1 and Side at index 2, and the one
        // employee at staff index 1.
        con.stmt.executeUpdate("insert into HundikaCreation (HundikaCode, HundikaName, FinYearId, CompanyId) values (1, N'Main', 1, 1), (2, N'Side', 1, 1)");
        con.stmt.executeUpdate("insert into O_Staff_Reg (Name, Qualification) values (N'Raman', N'Priest')");
    }

    /** Counts the notes of that value and chooses the hundika and the first employee. */
    static void collect(HundikaCollection h, int hundika, int... valueCount) {
        h.cbo_Hundika.setSelectedIndex(hundika);
        h.cbo_Staff.setSelectedIndex(1);
        // valueCount is read as value, count pairs; a value missing from DENOMINATIONS changes
        // nothing, and an odd length throws at valueCount[i + 1].
        for (int i = 0; i < valueCount.length; i += 2) {
            for (int row = 0; row < HundikaCollection.DENOMINATIONS.length; row++) {
                if (HundikaCollection.DENOMINATIONS[row] == valueCount[i]) {
                    // The count goes into column 1 of the matching denomination row, and the
                    // amount then follows from the table, e.g. 500 × 2 + 10 × 5 = 1050.
                    h.dm_Denomination.setValueAt(valueCount[i + 1], row, 1);
                }
            }
        }
    }

    static String notes(int code) throws Exception {
        // Each stored note row as value x count = total / grand total, ordered by value; an empty
        // string when the collection has none.
        ResultSet rs = new DbConn().stmt.executeQuery("select Rs, Nos, Total, GTotal from Denomination_Hundika where CollectionCode = " + code + " order by Rs");
        StringBuilder all = new StringBuilder();
        while (rs.next()) {
            all.append(rs.getInt(1)).append('x').append(rs.getInt(2)).append('=').append(rs.getInt(3)).append('/').append(rs.getInt(4)).append(';');
        }
        return all.toString();
    }

    /** The id the search window gives for the collection of that code. */
    static String id(int code) throws Exception {
        ResultSet rs = new DbConn().stmt.executeQuery(HundikaCollection.SEARCH_SQL);
        String id = "";
        while (rs.next()) {
            // Keeps column 1 of the last row whose column 2 equals the code, or the empty string
            // when no row matches.
            id = rs.getInt(2) == code ? rs.getString(1) : id;
        }
        return id;
    }

    @Test
    void savesFindsEditsRefusesAndDeletes() throws Exception {
        HundikaCollection h = new HundikaCollection();
        int code = Integer.parseInt(h.txt_CollectionCode.getText());
        // Both a form with nothing chosen and a hundika with no notes are refused.
        assertTrue(Clerk.refuses(h::Required_Fields));
        collect(h, 1);
        assertTrue(Clerk.refuses(h::Required_Fields));
        collect(h, 1, 500, 2, 10, 5);
        assertEquals("1050.00", h.txt_Amount.getText());
        assertTrue(h.Required_Fields());
        assertTrue(h.Insert_Collection());
        collect(h, 2, 100, 3);
        assertTrue(h.Insert_Collection());
        // Two inserts move the next code on by 2 and put the form's amount back to 0.00.
        assertEquals(String.valueOf(code + 2), h.txt_CollectionCode.getText());
        assertEquals("0.00", h.txt_Amount.getText());
        assertEquals("Main|Raman|1050.00", h.tbl_HundikaCollection.getValueAt(0, 3) + "|" + h.tbl_HundikaCollection.getValueAt(0, 4) + "|" + h.tbl_HundikaCollection.getValueAt(0, 5));

        h.set_Collection_Field(id(code));
        assertEquals("1050.00", h.txt_Amount.getText());
        // Setting the 10s to 0 and adding one 2000 leaves 500 × 2 + 2000 × 1 = 3000; the zero row
        // is not stored, and each stored row carries the 3000 grand total.
        collect(h, 1, 10, 0, 2000, 1);
        assertTrue(h.Update_Collection());
        assertEquals("500x2=1000/3000;2000x1=2000/3000;", notes(code));
        ResultSet rs = new DbConn().stmt.executeQuery("select H_CollectionAmt, GroupUnder, StaffId, SlNo from HundikaCollection where H_CollectionCode = " + code);
        rs.next();
        // The header row has amount 3000, staff 1 and SlNo 1, with GroupUnder stored as 20.
        assertEquals("3000 20 1 1", rs.getInt(1) + " " + rs.getInt(2) + " " + rs.getInt(3) + " " + rs.getInt(4));
        // an update refused for a code that is no number keeps the stored notes
        h.set_Collection_Field(id(code));
        h.txt_CollectionCode.setText("1a");
        // The refusal comes before the stored notes are touched, so notes() is unchanged.
        assertTrue(Clerk.refuses(h::Update_Collection));
        assertEquals("500x2=1000/3000;2000x1=2000/3000;", notes(code));

        h.set_Collection_Field(id(code + 1));
        assertTrue(h.Delete_Collection());
        // Both the search entry and the notes of the deleted collection are gone, leaving one
        // listed row.
        assertEquals("", id(code + 1) + notes(code + 1));
        assertEquals(1, h.tbl_HundikaCollection.getRowCount());
    }

    @Test
    void itsPrintDrawsTheCollectionAndItsNotes() throws Exception {
        HundikaCollection h = new HundikaCollection();
        int code = Integer.parseInt(h.txt_CollectionCode.getText());
        collect(h, 1, 500, 4);
        h.Insert_Collection();
        collect(h, 2, 100, 3, 10, 5);
        h.Insert_Collection();
        // the screen's print of the second; headless its print dialog throws
        Person.answers(() -> h.Print_Bill(String.valueOf(code + 1)));
        BufferedImage page = Clerk.page(new Temple_Hundikacollection_A4print(), 595);
        Font bold = new Font("AnjaliNewLipi", Font.BOLD, 10), notes = new Font("Serif", Font.PLAIN, 9);
        FontMetrics serif = page.createGraphics().getFontMetrics(new Font("Serif", Font.PLAIN, 10));
        assertTrue(Clerk.drawn(page, ": Side", new Font("AnjaliNewLipi", Font.BOLD, 12), 64, 124));
        assertTrue(Clerk.drawn(page, String.valueOf(code + 1), bold, 45, 175));
        assertTrue(Clerk.drawn(page, "Raman", bold, 105, 175));
        // Right-aligned amounts are placed by subtracting their width measured in 10-point Serif
        // from the right edge: 100.0 ends at 55, 50.0 at 290 and 350.00 at 340.
        assertTrue(Clerk.drawn(page, "100.0", notes, 55 - serif.stringWidth("100.0"), 270));
        assertTrue(Clerk.drawn(page, "3", notes, 156, 270));
        assertTrue(Clerk.drawn(page, "50.0", notes, 290 - serif.stringWidth("50.0"), 290));
        // 350.00 is the second collection's total, 100 × 3 + 10 × 5.
        assertTrue(Clerk.drawn(page, "350.00", bold, 340 - serif.stringWidth("350.00"), 305));
    }
}
