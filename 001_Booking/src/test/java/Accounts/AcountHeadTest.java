/*
 * Drives the AcountHead screen through its fields and methods, checking both its table and the
 * AcHead and AccountHead rows read back through Desk.rows. Two heads are saved, then one is found,
 * edited, saved again and finally deleted.
 */
package Accounts;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class AcountHeadTest {

    @BeforeAll
    static void db(@TempDir Path dir) {
        // Set once, before any screen is built, to a fresh JUnit temporary directory.
        System.setProperty("mssql.standin.dir", dir.toString());
    }

    @Test
    void savesFindsEditsAndDeletesAHeadTheReportsReadAsAccountHead() throws Exception {
        AcountHead s = new AcountHead();
        s.txt_AcHead.setText("Building");
        s.cbo_Group.setSelectedIndex(1);
        s.cbo_CrDr.setSelectedIndex(1);
        s.txt_OpBal.setText("2500");
        s.dtp_AcDate.setDate(s.dtpFormat.parse("01-04-2026"));
        s.Save_Head();
        s.txt_AcHead.setText("Rent");
        s.Save_Head();
        assertEquals(2, s.tbl_AcHead.getRowCount());
        assertEquals("Fixed Assets", s.tbl_AcHead.getValueAt(0, 2));
        int id = Integer.parseInt(Desk.rows("select AcHeadId from AcHead where AcHead = 'Building'").get(0));
        // Saving a head also writes an AccountHead row whose GroupId equals the new AcHeadId, with
        // group index 1 stored as GroupUnder 16.
        assertEquals(List.of(id + "|16"), Desk.rows("select GroupId, GroupUnder from AccountHead where GroupName = 'Building'"));

        s.Find_Head(id);
        assertEquals("Dr", s.cbo_CrDr.getSelectedItem().toString());
        assertEquals("2500.00", s.txt_OpBal.getText());
        s.txt_AcHead.setText("Temple Building");
        s.cbo_Group.setSelectedIndex(4);
        s.Save_Head();
        // Saving after Find_Head updates the same id instead of adding a row: group index 4
        // becomes GroupUnder 23, and the Dr side, balance and date are kept.
        assertEquals(List.of("Temple Building|23|Dr|2500.0|01-04-2026"),
                Desk.rows("select AcHead, GroupUnder, CrDr, openingBalance, AcDate from AcHead where AcHeadId = ?", id));

        s.Find_Head(id);
        s.Delete_Head();
        assertEquals(List.of("Rent"), Desk.rows("select AcHead from AcHead"));
        assertEquals(1, s.tbl_AcHead.getRowCount());
    }
}
