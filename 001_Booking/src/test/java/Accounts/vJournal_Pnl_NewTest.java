/*
 * Steps a journal through Voucher_Error's checks in the order they report: a missing member, a
 * line without Cr/Dr, then unequal totals. It saves only once the error is null, then finds
 * voucher 1, edits both amounts and saves again, and finally deletes it, checking the stored lines
 * each time.
 */
package Accounts;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class vJournal_Pnl_NewTest {

    @BeforeAll
    static void db(@TempDir Path dir) {
        System.setProperty("mssql.standin.dir", dir.toString());
    }

    @Test
    void savesOnlyABalancedJournalThenFindsEditsAndDeletesIt() throws Exception {
        int bank = Desk.party("Bank");
        int loan = Desk.head("Loan", 23), building = Desk.head("Building", 16);
        vJournal_Pnl_New p = new vJournal_Pnl_New();
        assertEquals("Please select Member...", p.Voucher_Error());
        p.txt_CustomerId.setText(String.valueOf(bank));
        Desk.line(p, 0, building, "500", "Dr");
        // The second line has no side and an amount of 400 against 500, so each fix brings out the
        // next message.
        Desk.line(p, 1, loan, "400", null);
        assertEquals("Please select Cr/Dr...", p.Voucher_Error());
        p.tbl_Voucher.setValueAt("Cr", 1, p.CrDr_Field);
        assertEquals("Debit and Credit totals differ", p.Voucher_Error());
        p.tbl_Voucher.setValueAt("500", 1, p.Amt_Field);
        assertNull(p.Voucher_Error());
        p.Save_Voucher();
        p.Reset();

        p.Find_Voucher("1");
        assertEquals("Cr", p.tbl_Voucher.getValueAt(1, p.CrDr_Field).toString());
        // After the find, the label shows both totals with two decimals.
        assertEquals("Dr 500.00   Cr 500.00", p.lbl_Amt.getText());
        p.tbl_Voucher.setValueAt("450", 0, p.Amt_Field);
        // Both amounts are changed so the debit and credit totals still agree, at 450 each.
        p.tbl_Voucher.setValueAt("450", 1, p.Amt_Field);
        p.Save_Voucher();
        assertEquals(List.of("1|Dr|450.0", "2|Cr|450.0"), Desk.rows("select SlNo, CrDr, V_Amt from v_Journal where V_No = 1 order by SlNo"));

        p.Find_Voucher("1");
        p.Delete_Voucher();
        assertEquals(List.of(), Desk.rows("select V_No from v_Journal"));
    }
}
