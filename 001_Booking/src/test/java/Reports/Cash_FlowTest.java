/*
 * Checks the cash flow report over June. The seeded vouchers are read back through Report into the
 * table and the credit and debit totals, and the A4 cash flow print is then drawn to an image. The
 * seed holds one receipt and one payment in June and a receipt of 999 on 1 July, so the date range
 * has to keep the July row out.
 */
package Reports;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import BrasaTra.DbConn;

import Print_A4.Temple_CashFlow_A4;

import java.awt.HeadlessException;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.nio.file.Path;
import java.text.SimpleDateFormat;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class Cash_FlowTest {

    @BeforeAll
    static void db(@TempDir Path dir) throws Exception {
        // Set before the first DbConn is opened, with this class's temporary directory as its
        // value.
        System.setProperty("mssql.standin.dir", dir.toString());
        DbConn con = new DbConn();
        con.stmt.executeUpdate("insert into AcHead (AcHead, GroupUnder) values (N'Rent', 16)");
        con.stmt.executeUpdate("insert into v_Receipt (V_No, V_Date, AcHeadId, V_Amt, CompanyId, FinYearId) values (7, '10-06-2026', 1, 250.5, 1, 1)");
        con.stmt.executeUpdate("insert into v_Payment (V_No, V_Date, AcHeadId, V_Amt, CompanyId, FinYearId) values (3, '11-06-2026', 1, 100, 1, 1)");
        // Dated 1 July, past the 01-06 to 30-06 range set below, so the two-row count holds only
        // if this row is filtered out.
        con.stmt.executeUpdate("insert into v_Receipt (V_No, V_Date, AcHeadId, V_Amt, CompanyId, FinYearId) values (8, '01-07-2026', 1, 999, 1, 1)");
        con.connection.close();
    }

    @Test
    void showsTheReceiptsAndPaymentsOfThePeriodWithTotals() throws Exception {
        Cash_Flow flow = new Cash_Flow();
        SimpleDateFormat d = new SimpleDateFormat("dd-MM-yyyy");
        flow.dtp_FromDate.setDate(d.parse("01-06-2026"));
        flow.dtp_ToDate.setDate(d.parse("30-06-2026"));
        flow.Report();
        // Two rows: receipt 7 and payment 3, with the July receipt of 999 left out.
        assertEquals(2, flow.tbl_CashFlow.getRowCount());
        assertEquals("7", flow.tbl_CashFlow.getValueAt(0, 1));
        // The date is inserted as dd-MM-yyyy but the table shows it as yyyy-MM-dd.
        assertEquals("2026-06-10", flow.tbl_CashFlow.getValueAt(0, 2));
        assertEquals("Rent", flow.tbl_CashFlow.getValueAt(0, 4));
        assertEquals("250.50", flow.tbl_CashFlow.getValueAt(0, 5));
        // Receipts add up as credit (250.5, shown to two places) and payments as debit (100).
        assertEquals("250.50", flow.txt_TotalCr.getText());
        assertEquals("100.00", flow.txt_TotalDr.getText());

        // the A4 print runs its queries (the print dialog is headless here)
        assertThrows(HeadlessException.class, flow::print);
        Temple_CashFlow_A4 a4 = new Temple_CashFlow_A4();
        // 595 by 842 is the A4 page in points. Page 0 must exist and page 1 must not, so the
        // period's rows fit on one page.
        BufferedImage page = new BufferedImage(595, 842, BufferedImage.TYPE_INT_RGB);
        assertEquals(Printable.PAGE_EXISTS, a4.print(page.createGraphics(), new PageFormat(), 0));
        assertEquals(Printable.NO_SUCH_PAGE, a4.print(page.createGraphics(), new PageFormat(), 1));
    }
}
