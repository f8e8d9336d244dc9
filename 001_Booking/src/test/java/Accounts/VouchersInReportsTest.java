/*
 * Saves four vouchers (a receipt dated today, a receipt dated ten days back, a payment and a
 * journal), then opens the Cash_Flow and Temple_Ledger reports and reads their grids. The cash
 * flow shows only today's receipt and payment. The ledger shows those plus both journal lines, and
 * the earlier receipt shows in neither. The helpers find each report's first JTable by a
 * depth-first walk and flatten chosen columns into sorted strings, so the checks do not depend on
 * row order.
 */
package Accounts;

import static org.junit.jupiter.api.Assertions.assertEquals;

import Reports.Cash_Flow;
import Reports.Temple_Ledger;

import java.awt.Component;
import java.awt.Container;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import javax.swing.JTable;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class VouchersInReportsTest {

    @BeforeAll
    static void db(@TempDir Path dir) {
        System.setProperty("mssql.standin.dir", dir.toString());
    }

    @Test
    void todaysReceiptAndPaymentShowInTodaysLedgerAndCashFlowTheJournalInTheLedgerOnly() throws Exception {
        int raman = Desk.party("Raman");
        int rent = Desk.head("Rent", 20), oil = Desk.head("Oil", 0);
        Voucher_Pnl today = new vReceipt_Pnl(), earlier = new vReceipt_Pnl(), paid = new vPayment_Pnl(), journal = new vJournal_Pnl_New();
        Desk.line(today, 0, rent, "100", null);
        Desk.line(earlier, 0, rent, "9", null);
        Desk.line(paid, 0, oil, "40", null);
        Desk.line(journal, 0, oil, "5", "Dr");
        Desk.line(journal, 1, rent, "5", "Cr");
        save(today, raman, 0);
        // Dated ten days before today, this receipt's 9 falls outside reports that open on today's
        // date.
        save(earlier, raman, -10);
        save(paid, raman, 0);
        save(journal, raman, 0);

        // both reports open on today's date, as the main window builds them
        assertEquals(List.of("1|Raman|Oil|0.00|40.00", "1|Raman|Rent|100.00|0.00"), rows(new Cash_Flow(), 1, 3, 4, 5, 6));
        // In the ledger, the payment's 40 and the journal's Dr 5 fill one amount column and the
        // receipt's 100 and the journal's Cr 5 fill the other; each row carries its voucher type.
        assertEquals(List.of("1|Raman|Oil|40.0|0.0|Payment", "1|Raman|Oil|5.0|0.0|Journal", "1|Raman|Rent|0.0|100.0|Receipt",
                "1|Raman|Rent|0.0|5.0|Journal"), rows(new Temple_Ledger(), 1, 3, 4, 5, 6, 7));
    }

    /** Saves the voucher in the screen's grid dated days from today. */
    private static void save(Voucher_Pnl p, int party, int days) throws Exception {
        p.txt_CustomerId.setText(String.valueOf(party));
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, days);
        p.dtp_Date.setDate(c.getTime());
        // Voucher_Error returns null when the screen's checks pass, so a failing check stops the
        // test before the save.
        assertEquals(null, p.Voucher_Error());
        p.Save_Voucher();
    }

    /** The given columns of each row of the report's grid, joined by '|', in sorted order. */
    private static List<String> rows(Container report, int... cols) {
        JTable t = table(report);
        List<String> rows = new ArrayList<>();
        for (int r = 0; r < t.getRowCount(); r++) {
            StringBuilder row = new StringBuilder();
            for (int c : cols) {
                // A bar goes before every cell except while the row is still empty; an empty first
                // cell therefore leaves no bar before the second.
                row.append(row.length() == 0 ? "" : "|").append(t.getValueAt(r, c));
            }
            rows.add(row.toString());
        }
        // Sorting makes the comparison independent of the order in which the report fills its
        // rows.
        Collections.sort(rows);
        return rows;
    }

    /**
     * Depth-first in component order, the first JTable found wins; the method returns null when
     * the container holds none.
     */
    private static JTable table(Container c) {
        for (Component k : c.getComponents()) {
            JTable t = k instanceof JTable ? (JTable) k : k instanceof Container ? table((Container) k) : null;
            if (t != null) {
                return t;
            }
        }
        return null;
    }
}
