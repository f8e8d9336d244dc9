/*
 * Saves a two-line receipt with a date set by hand, then a second receipt, and checks the stored
 * lines, narrations, date and party. It then finds the first receipt again, edits one amount and
 * deletes it, leaving only voucher 2.
 */
package Accounts;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class vReceipt_PnlTest {

    @BeforeAll
    static void db(@TempDir Path dir) {
        System.setProperty("mssql.standin.dir", dir.toString());
    }

    @Test
    void savesFindsEditsAndDeletesAReceipt() throws Exception {
        int raman = Desk.party("Raman");
        int rent = Desk.head("Rent", 20), gift = Desk.head("Gift", 20);
        vReceipt_Pnl p = new vReceipt_Pnl();
        Desk.line(p, 0, rent, "100", null);
        Desk.line(p, 1, gift, "50.5", null);
        assertEquals("Please select Member...", p.Voucher_Error());
        p.txt_CustomerId.setText(String.valueOf(raman));
        assertNull(p.Voucher_Error());
        // The label sums the lines, 100 plus 50.5, and shows 150.50 with two decimals.
        assertEquals("150.50", p.lbl_Amt.getText());
        p.dtp_Date.setDate(p.dtpFormat.parse("15-03-2027"));
        p.Save_Voucher();
        p.Reset();
        // After voucher 1 is saved, Reset offers the next number, 2.
        assertEquals("2", p.txt_VoucherNo.getText());
        p.txt_CustomerId.setText(String.valueOf(raman));
        Desk.line(p, 0, rent, "7", null);
        p.Save_Voucher();
        String lines = "select SlNo, AcHeadId, V_Amt, V_Narration, V_Date, CustomerId from v_Receipt where V_No = ? order by SlNo";
        assertEquals(List.of("1|" + rent + "|100.0|line 1|15-03-2027|" + raman, "2|" + gift + "|50.5|line 2|15-03-2027|" + raman), Desk.rows(lines, 1));

        p.Reset();
        p.Find_Voucher("1");
        assertEquals("Raman", p.txt_CustName.getText());
        assertEquals("Gift", p.tbl_Voucher.getValueAt(1, p.AcHead_Field));
        // The two found lines fill three grid rows, so the grid loads with one row beyond the
        // lines.
        assertEquals(3, p.tbl_Voucher.getRowCount());
        p.tbl_Voucher.setValueAt("60.00", 1, p.Amt_Field);
        p.Save_Voucher();
        assertEquals(List.of("1|100.0", "2|60.0"), Desk.rows("select SlNo, V_Amt from v_Receipt where V_No = ? order by SlNo", 1));

        p.Find_Voucher("1");
        p.Delete_Voucher();
        // Deleting voucher 1 removes all of its lines and leaves voucher 2 untouched.
        assertEquals(List.of("2"), Desk.rows("select distinct V_No from v_Receipt"));
    }
}
