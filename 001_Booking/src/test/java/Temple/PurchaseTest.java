/*
 * Runs the shared bill job on the Purchase screen. It then checks that a purchase of 10 and a
 * later sale of 3 of the same item reach the stock quantity report as separate lines and as
 * totals.
 */
package Temple;

import static org.junit.jupiter.api.Assertions.assertEquals;

import Reports.Temple_StockRpt;

import java.nio.file.Path;

import javax.swing.JTable;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PurchaseTest {

    @BeforeAll
    static void db(@TempDir Path dir) throws Exception {
        System.setProperty("mssql.standin.dir", dir.toString());
        Bills.seed();
    }

    @Test
    void savesFindsEditsAndDeletesABill() throws Exception {
        Bills.saveFindEditDelete(Purchase::new, "Purchase");
    }

    @Test
    void aPurchaseThenASaleShowInTheStockReport() throws Exception {
        // Each bill is built the way the screen builds it: customer 1, one line of item "2" given
        // as rate then quantity, then Total, then Save_Bill.
        Purchase p = new Purchase();
        p.txt_CustomerId.setText("1");
        Bills.line(p.tbl_Bill, "2", "45", "10");
        p.Total();
        p.Save_Bill();
        Sales s = new Sales();
        s.txt_CustomerId.setText("1");
        Bills.line(s.tbl_Bill, "2", "50", "3");
        s.Total();
        s.Save_Bill();
        // tbl_Stock_Qty_Rpt is not public, so Bills.field reads it right after the report is
        // built.
        JTable qty = (JTable) Bills.field(new Temple_StockRpt(), "tbl_Stock_Qty_Rpt");
        // a row per line, then the totals: purchased 10, sold 3 of Ghee
        assertEquals(3, qty.getRowCount());
        assertEquals("Ghee", qty.getValueAt(0, 2));
        // Row 2 holds the totals, with column 3 for purchases and column 4 for sales. Comparing
        // against 10f and 3f needs the cells to hold Float values.
        assertEquals(10f, qty.getValueAt(2, 3));
        assertEquals(3f, qty.getValueAt(2, 4));
    }
}
