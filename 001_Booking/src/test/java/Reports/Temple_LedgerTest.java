/*
 * Checks the ledger screen over June. Its private Report fills the grid from the seeded vouchers,
 * then its print handler and the A4 ledger print run, and every drawString the print makes is
 * recorded and searched. Private fields are reached through Temple_StockRptTest.field and private
 * methods through call. The print handler runs before the A4 page is drawn, since the page is
 * expected to show the heading dates that the handler set.
 */
package Reports;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import BrasaTra.DbConn;

import Print_A4.GST_A4_Ledger;

import java.awt.Graphics2D;
import java.awt.HeadlessException;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.JTable;

import org.jdesktop.swingx.JXDatePicker;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.mockito.AdditionalAnswers;
import org.mockito.Mockito;

class Temple_LedgerTest {

    @BeforeAll
    static void db(@TempDir Path dir) throws Exception {
        System.setProperty("mssql.standin.dir", dir.toString());
        DbConn con = new DbConn();
        con.stmt.executeUpdate("insert into Customer (customercode, CustomerName, CompanyId) values ('1', N'Ravi', 1)");
        con.stmt.executeUpdate("insert into AcHead (AcHead, GroupUnder) values (N'Rent', 16)");
        // a receipt and a payment voucher in June, as Accounts/Voucher_Pnl writes them, and one in July
        con.stmt.executeUpdate("insert into v_Receipt (V_No, SlNo, V_Date, CustomerId, AcHeadId, V_Amt, V_Narration, UserId, CompanyId, FinYearId) values (7, 1, '10-06-2026', 1, 1, 250.5, '', 1, 1, 1)");
        con.stmt.executeUpdate("insert into v_Payment (V_No, SlNo, V_Date, CustomerId, AcHeadId, V_Amt, V_Narration, UserId, CompanyId, FinYearId) values (3, 1, '11-06-2026', 1, 1, 100, '', 1, 1, 1)");
        // Dated 1 July, past the range set below, so the credit total of 250.5 holds only if this
        // voucher is left out.
        con.stmt.executeUpdate("insert into v_Receipt (V_No, SlNo, V_Date, CustomerId, AcHeadId, V_Amt, V_Narration, UserId, CompanyId, FinYearId) values (8, 1, '01-07-2026', 1, 1, 999, '', 1, 1, 1)");
        con.connection.close();
    }

    /** Runs the screen's own private method; a handler gets a null event. */
    static void call(Object o, String name) throws Exception {
        // Only the name is matched. If the method is overloaded, whichever one getDeclaredMethods
        // returns first is run, and that order is not fixed.
        for (Method m : o.getClass().getDeclaredMethods()) {
            if (m.getName().equals(name)) {
                m.setAccessible(true);
                // The arguments are an array of nulls sized to the parameter count, so each
                // argument, an event included, is null. An exception thrown by the method comes
                // back wrapped in InvocationTargetException.
                m.invoke(o, new Object[m.getParameterCount()]);
                return;
            }
        }
        throw new NoSuchMethodException(name);
    }

    @Test
    void showsTheMonthsVouchersAndPrintsThemWithTotals() throws Exception {
        Temple_Ledger ledger = new Temple_Ledger();
        SimpleDateFormat d = new SimpleDateFormat("dd-MM-yyyy");
        ((JXDatePicker) Temple_StockRptTest.field(ledger, "dtp_FromDate")).setDate(d.parse("01-06-2026"));
        ((JXDatePicker) Temple_StockRptTest.field(ledger, "dtp_ToDate")).setDate(d.parse("30-06-2026"));
        call(ledger, "Report");
        JTable grid = (JTable) Temple_StockRptTest.field(ledger, "tbl_LedgerRpt");
        assertEquals(2, grid.getRowCount());
        // Column 5 holds the debit and column 6 the credit: the payment of 100 is a debit and the
        // receipt of 250.5 a credit.
        float dr = 0, cr = 0;
        for (int r = 0; r < 2; r++) {
            dr += Temple_StockRptTest.cell(grid, r, 5);
            cr += Temple_StockRptTest.cell(grid, r, 6);
        }
        assertEquals("7", grid.getValueAt(0, 1));
        assertEquals("Ravi", grid.getValueAt(0, 3));
        assertEquals("Rent", grid.getValueAt(0, 4));
        assertEquals(100f, dr);
        assertEquals(250.5f, cr);

        // Print sets the heading and dates, then the print dialog (headless here) stops it
        try {
            call(ledger, "btn_PrintActionPerformed");
        } catch (InvocationTargetException e) {
            // Only a headless print dialog is accepted as the cause. A handler that returns
            // without throwing also lets the test go on.
            assertTrue(e.getCause() instanceof HeadlessException);
        }
        // The mock passes each call on to a real image's graphics, so drawing works as usual while
        // Mockito keeps every call for the search below.
        Graphics2D g = Mockito.mock(Graphics2D.class, AdditionalAnswers.delegatesTo(
                new BufferedImage(900, 1300, BufferedImage.TYPE_INT_RGB).createGraphics()));
        GST_A4_Ledger a4 = new GST_A4_Ledger();
        assertEquals(Printable.PAGE_EXISTS, a4.print(g, new PageFormat(), 0));
        assertEquals(Printable.NO_SUCH_PAGE, a4.print(g, new PageFormat(), 1));
        // drawString is overloaded, so only calls whose first argument is a String are kept as
        // text.
        List<String> drawn = Mockito.mockingDetails(g).getInvocations().stream()
                .filter(i -> i.getMethod().getName().equals("drawString") && i.getArgument(0) instanceof String)
                .map(i -> (String) i.getArgument(0)).collect(Collectors.toList());
        assertTrue(drawn.contains("From Date :01-06-2026  To Date :30-06-2026"), drawn.toString());
        // The customer Ravi is expected in capitals on the page, next to the two voucher kinds.
        assertTrue(drawn.contains("Receipt") && drawn.contains("Payment") && drawn.contains("RAVI"), drawn.toString());
        // the page totals of debit and credit
        assertTrue(drawn.contains("100.00") && drawn.contains("250.50"), drawn.toString());
    }
}
