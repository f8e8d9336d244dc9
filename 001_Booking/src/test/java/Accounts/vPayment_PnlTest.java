/*
 * Saves a two-line payment for one party, finds it, removes its first grid row and saves again,
 * checking that the removed line is gone from the table. It then deletes the voucher.
 */
package Accounts;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;
import java.util.List;

import javax.swing.table.DefaultTableModel;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class vPayment_PnlTest {

    @BeforeAll
    static void db(@TempDir Path dir) {
        System.setProperty("mssql.standin.dir", dir.toString());
    }

    @Test
    void savesFindsEditsAndDeletesAPaymentItsRemovedLineGoingToo() throws Exception {
        int shop = Desk.party("Shop");
        int oil = Desk.head("Oil", 0), flowers = Desk.head("Flowers", 0);
        vPayment_Pnl p = new vPayment_Pnl();
        assertEquals("Please select Member...", p.Voucher_Error());
        p.txt_CustomerId.setText(String.valueOf(shop));
        Desk.line(p, 0, oil, "40", null);
        Desk.line(p, 1, flowers, "25", null);
        // With the party set and two lines entered, Voucher_Error has nothing to report.
        assertEquals(null, p.Voucher_Error());
        p.Save_Voucher();
        p.Reset();

        p.Find_Voucher("1");
        assertEquals("Shop", p.txt_CustName.getText());
        ((DefaultTableModel) p.tbl_Voucher.getModel()).removeRow(0);
        p.Save_Voucher();
        // Only the second head's 25 remains, and its SlNo is now 1 rather than 2.
        assertEquals(List.of("1|" + flowers + "|25.0"), Desk.rows("select SlNo, AcHeadId, V_Amt from v_Payment where V_No = 1"));

        p.Find_Voucher("1");
        p.Delete_Voucher();
        assertEquals(List.of(), Desk.rows("select V_No from v_Payment"));
    }
}
