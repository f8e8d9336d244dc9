/*
 * Tests the Temple_Booking_Vazhi_Thula report screen against a database whose files go in a
 * temporary directory named through a system property. Setup seeds one head, one thulabharam type,
 * one star and two bookings for company 2, year 2. One test switches the globals to that company
 * and runs Report and print through reflection for each of the six layouts, checking the grid rows
 * and the strings each Printable draws into a recorded Graphics2D. The other fills one day of
 * company 1 with 28 bookings and checks that the name list reaches a second page carrying the
 * total.
 */
package Booking;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import BrasaTra.DbConn;

import Global.Global_2;

import java.awt.Graphics2D;
import java.awt.HeadlessException;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import javax.swing.JComboBox;
import javax.swing.JTable;

import org.jdesktop.swingx.JXDatePicker;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.mockito.AdditionalAnswers;
import org.mockito.Mockito;

class Temple_Booking_Vazhi_ThulaTest {

    @BeforeAll
    static void db(@TempDir Path dir) throws Exception {
        System.setProperty("mssql.standin.dir", dir.toString());
        DbConn con = new DbConn();
        // Each of these first rows gets id 1, which the bookings below use as BookingHeadId and
        // StarId.
        con.stmt.executeUpdate("insert into Vazhipad_Head (Vzpd_Head) values (N'Pushpanjali')");
        con.stmt.executeUpdate("insert into Thulabharam_Type (Thu_Code, Thu_Name, SaleRate) values ('B1', N'Banana', 10)");
        con.stmt.executeUpdate("insert into Stars (Star_Name) values (N'Aswathi')");
        // as Temple/Booking_2 writes them for a second company and year: two pushpanjalis every
        // day of June, and a thulabharam of 5 kg at 10 on the 15th
        con.stmt.executeUpdate("insert into Booking (GroupUnder, BookingNo, B_Date, Name, Mobile, StarId, B_StartDate, B_EndDate, BookingType, BookingHeadId, BookType, Nos, HeadAmt, TotalAmount, PaymentType, CompanyId, FinYearId)"
                + " values (20, 1, '01-06-2026', N'Raman', '9400000001', 1, '01-06-2026', '30-06-2026', 0, 1, 1, 2, 50, 100, 0, 2, 2)");
        // A weighed booking: weight 5 at rate 10, with a total of 50.
        con.stmt.executeUpdate("insert into Booking (GroupUnder, BookingNo, B_Date, Name, Mobile, StarId, B_StartDate, B_EndDate, BookingType, BookingHeadId, BookType, Nos, Weight, Rate, HeadAmt, TotalAmount, PaymentType, CompanyId, FinYearId)"
                + " values (20, 2, '01-06-2026', N'Sita', '9400000002', 1, '15-06-2026', '15-06-2026', 1, 1, 0, 1, 5, 10, 0, 50, 0, 2, 2)");
        // Closes the setup connection; each report opens its own.
        con.connection.close();
    }

    static Object field(Object o, String name) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    /**
     * Runs a private no-argument method; an exception other than HeadlessException fails the test
     * with its cause in the message.
     */
    static void call(Object o, String name) throws Exception {
        Method m = o.getClass().getDeclaredMethod(name);
        m.setAccessible(true);
        try {
            m.invoke(o);
        } catch (InvocationTargetException e) {
            // the print dialog, headless here
            assertTrue(e.getCause() instanceof HeadlessException, e.getCause().toString());
        }
    }

    static List<String> drawn(Printable print) throws Exception {
        // The mock passes every call to a real image's graphics, so drawing succeeds while Mockito
        // records each call for inspection.
        Graphics2D g = Mockito.mock(Graphics2D.class, AdditionalAnswers.delegatesTo(
                new BufferedImage(900, 1300, BufferedImage.TYPE_INT_RGB).createGraphics()));
        assertEquals(Printable.PAGE_EXISTS, print.print(g, new PageFormat(), 0));
        // Page 0 exists and page 1 does not, so every layout here fits on one page.
        assertEquals(Printable.NO_SUCH_PAGE, print.print(g, new PageFormat(), 1));
        // Keeps only drawString calls whose first argument is a String, excluding the overload
        // that takes an AttributedCharacterIterator.
        return Mockito.mockingDetails(g).getInvocations().stream()
                .filter(i -> i.getMethod().getName().equals("drawString") && i.getArgument(0) instanceof String)
                .map(i -> (String) i.getArgument(0)).collect(Collectors.toList());
    }

    @Test
    void listsAndPrintsTheDaysBookingsInEachLayout() throws Exception {
        // The seeded bookings belong to company 2, year 2; the finally block restores 1 so the
        // other test reads company 1.
        Global_2.COM_ID = Global_2.FIN_ID = 2;
        try {
            layouts();
        } finally {
            Global_2.COM_ID = Global_2.FIN_ID = 1;
        }
    }

    @Test
    void aTwoPageListByNameTotalsEveryRowOnItsLastPage() throws Exception {
        DbConn con = new DbConn();
        // 28 bookings of one each at 50, all on the same day.
        for (int n = 0; n < 28; n++) {
            con.stmt.executeUpdate("insert into Booking (GroupUnder, BookingNo, B_Date, Name, Mobile, StarId, B_StartDate, B_EndDate, BookingType, BookingHeadId, BookType, Nos, HeadAmt, TotalAmount, PaymentType, CompanyId, FinYearId)"
                    + " values (20, " + (n + 1) + ", '20-06-2026', N'Gopi', '9400000003', 1, '20-06-2026', '20-06-2026', 0, 1, 1, 1, 50, 50, 0, 1, 1)");
        }
        Temple_Booking_Vazhi_Thula rpt = new Temple_Booking_Vazhi_Thula();
        ((JXDatePicker) field(rpt, "dtp_Date")).setDate(new SimpleDateFormat("dd-MM-yyyy").parse("20-06-2026"));
        ((JComboBox) field(rpt, "cbo_PrintType_Rpt")).setSelectedIndex(5);
        call(rpt, "Report");
        call(rpt, "print");
        Graphics2D g = Mockito.mock(Graphics2D.class, AdditionalAnswers.delegatesTo(
                new BufferedImage(900, 1300, BufferedImage.TYPE_INT_RGB).createGraphics()));
        // Asking for page index 1 and getting PAGE_EXISTS shows the list overflowed onto a second
        // page.
        assertEquals(Printable.PAGE_EXISTS, new Temple_BookingVazhi_Thula_WithName_Report_A4().print(g, new PageFormat(), 1));
        // page 2 holds the 28th booking of one, and the total row the 28 of all
        assertTrue(Mockito.mockingDetails(g).getInvocations().stream().anyMatch(i -> i.getMethod().getName().equals("drawString") && "28.0".equals(i.getArgument(0))));
    }

    private static void layouts() throws Exception {
        Temple_Booking_Vazhi_Thula rpt = new Temple_Booking_Vazhi_Thula();
        ((JXDatePicker) field(rpt, "dtp_Date")).setDate(new SimpleDateFormat("dd-MM-yyyy").parse("15-06-2026"));
        JComboBox combo = (JComboBox) field(rpt, "cbo_PrintType_Rpt");
        JTable grid = (JTable) field(rpt, "tbl_BookingRpt");
        // each layout's rows (head, count, amount, or the person), and what its print draws
        int[] count = {1, 1, 1, 1, 2, 2};
        String[][] rows = {{"|Pushpanjali|2.0|100.0|"}, {"|Banana|5.0|50.0|"}, {"|Raman - 9400000001|", "|Pushpanjali|2|"},
            {"|Sita - 9400000002|", "|Banana|5.0|"}, {"|Pushpanjali|2.0|100.0|", "|Banana|5.0|50.0|"},
            {"|Raman - 9400000001|", "|Sita - 9400000002|"}};
        List<Supplier<Printable>> prints = List.of(Temple_Booking_Vazhi_3inch_Mal::new, Temple_Booking_Thula_3inch_Mal1::new,
                Temple_Booking_Vazhi_Name_3inch::new, Temple_Booking_Thula_Name_3inch::new,
                Temple_BookingVahi_Thula_Report_A4::new, Temple_BookingVazhi_Thula_WithName_Report_A4::new);
        // In the A4 layouts the totals add both bookings: counts 2 + 5 = 7.0 and amounts 100 + 50
        // = 150.00.
        String[][] printed = {{"Pushpanjali", "02.00"}, {"Banana", "05.00"}, {"Raman - 9400000001", "02.00"},
            {"Sita - 9400000002", "05.00"}, {"PUSHPANJALI", "BANANA", "7.0", "150.00"}, {"RAMAN - 9400000001", "SITA - 9400000002", "7.0"}};
        for (int type = 0; type < 6; type++) {
            combo.setSelectedIndex(type);
            call(rpt, "Report");
            // Joins every cell from column 1 on with "|", skipping column 0, so each expected
            // fragment can be looked up as a substring.
            StringBuilder all = new StringBuilder("|");
            for (int r = 0; r < grid.getRowCount(); r++) {
                for (int c = 1; c < grid.getColumnCount(); c++) {
                    all.append(grid.getValueAt(r, c)).append('|');
                }
            }
            // The joined cells are the failure message, so a wrong row count shows what the grid
            // held.
            assertEquals(count[type], grid.getRowCount(), all.toString());
            for (String row : rows[type]) {
                assertTrue(all.toString().contains(row), all + " lacks " + row);
            }
            call(rpt, "print");
            List<String> drawn = drawn(prints.get(type).get());
            for (String text : printed[type]) {
                assertTrue(drawn.contains(text), drawn + " lacks " + text);
            }
        }
    }
}
