/*
 * Checks the booking report screen against a database seeded once per class with one vazhipadu
 * spanning a month and one single-day thulabharam. Each test sets the screen's date and print
 * type, calls Report() to fill tbl_BookingRpt, then reads the table or draws the matching A4
 * report on an image. The four print types map in order to the per-head vazhipadu, per-head
 * thulabharam, vazhipadu-by-name and thulabharam-by-name reports. Each test books on a day of its
 * own, so the shared rows leave the other tests' counts alone whatever order they run in.
 */
package Reports;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import BrasaTra.DbConn;

import Booking.Temple_BookingThula_WithName_Report_A4;
import Booking.Temple_BookingThula__Report_A4;
import Booking.Temple_BookingVazhipad_WithName_Report_A4;
import Booking.Temple_BookingVazhipad__Report_A4;

import java.awt.Graphics2D;
import java.awt.HeadlessException;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.nio.file.Path;
import java.text.SimpleDateFormat;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.mockito.AdditionalAnswers;
import org.mockito.Mockito;

class BookingRptTest {

    @BeforeAll
    static void db(@TempDir Path dir) throws Exception {
        // The property is set to this class's fresh temporary directory before the first DbConn is
        // opened.
        System.setProperty("mssql.standin.dir", dir.toString());
        DbConn con = new DbConn();
        // The bookings below refer to the head, the thulabharam type and the star by id 1, the
        // first row of each of these tables.
        con.stmt.executeUpdate("insert into Vazhipad_Head (Vzpd_Head) values (N'Pushpanjali')");
        con.stmt.executeUpdate("insert into Thulabharam_Type (Thu_Code, Thu_Name, SaleRate) values ('B1', N'Banana', 10)");
        con.stmt.executeUpdate("insert into Stars (Star_Name) values (N'Aswathi')");
        // a vazhipadu every day of June and a thulabharam of 5 kg at 10 on the 15th
        con.stmt.executeUpdate("insert into Booking (Name, Mobile, StarId, B_StartDate, B_EndDate, BookingType, BookingHeadId, BookType, Nos, HeadAmt, TotalAmount, CompanyId, FinYearId)"
                + " values (N'Raman', '9400000001', 1, '01-06-2026', '30-06-2026', 0, 1, 1, 2, 50, 100, 1, 1)");
        con.stmt.executeUpdate("insert into Booking (Name, Mobile, StarId, B_StartDate, B_EndDate, BookingType, BookingHeadId, BookType, Nos, Weight, Rate, HeadAmt, TotalAmount, CompanyId, FinYearId)"
                + " values (N'Sita', '9400000002', 1, '15-06-2026', '15-06-2026', 1, 1, 0, 1, 5, 10, 0, 50, 1, 1)");
        // Only the seeding connection is closed here; each test that writes opens its own.
        con.connection.close();
    }

    @Test
    void listsAndPrintsTheDaysBookingsInEachPrintType() throws Exception {
        BookingRpt rpt = new BookingRpt();
        rpt.dtp_Date.setDate(new SimpleDateFormat("dd-MM-yyyy").parse("15-06-2026"));
        // Column 0 is left out of the joined row, so each expectation is matched inside the other
        // columns: per head the head, count and amount (2 vazhipadus for 100, 5 kg for 50); by
        // name the name and mobile joined by ' - '.
        String[] expect = {"|Pushpanjali|2|100|", "|Banana|5|50|", "|Raman - 9400000001|", "|Sita - 9400000002|"};
        Printable[] reports = {new Temple_BookingVazhipad__Report_A4(), new Temple_BookingThula__Report_A4(),
            new Temple_BookingVazhipad_WithName_Report_A4(), new Temple_BookingThula_WithName_Report_A4()};
        // Each type gives one row: the month-long vazhipadu is listed once, with its full Nos 2
        // and total 100, on a day inside its range, and the thulabharam appears on its own day.
        for (int type = 0; type < 4; type++) {
            rpt.cbo_PrintType_Rpt.setSelectedIndex(type);
            rpt.Report();
            assertEquals(1, rpt.tbl_BookingRpt.getRowCount());
            StringBuilder row = new StringBuilder("|");
            for (int c = 1; c < rpt.tbl_BookingRpt.getColumnCount(); c++) {
                row.append(rpt.tbl_BookingRpt.getValueAt(0, c)).append('|');
            }
            assertTrue(row.toString().contains(expect[type]), row + " lacks " + expect[type]);
            // the print type's A4 report draws the rows print() hands it (the print dialog is headless here)
            assertThrows(HeadlessException.class, rpt::print);
            BufferedImage page = new BufferedImage(595, 842, BufferedImage.TYPE_INT_RGB);
            // An A4-sized image takes the drawing; the single row fits on page 0, so page index 1
            // gives NO_SUCH_PAGE.
            assertEquals(Printable.PAGE_EXISTS, reports[type].print(page.createGraphics(), new PageFormat(), 0));
            assertEquals(Printable.NO_SUCH_PAGE, reports[type].print(page.createGraphics(), new PageFormat(), 1));
        }
        rpt.cbo_PrintType_Rpt.setSelectedIndex(0);
        // A day past the vazhipadu's end date leaves print type 0 with an empty table.
        rpt.dtp_Date.setDate(new SimpleDateFormat("dd-MM-yyyy").parse("01-07-2026"));
        rpt.Report();
        assertEquals(0, rpt.tbl_BookingRpt.getRowCount());
    }

    @Test
    void thulabharamPerHeadSumsTheDaysBookings() throws Exception {
        DbConn con = new DbConn();
        // Two thulabharams of the same type on one day: 5 kg for 50 and 3 kg for 30.
        for (int kg : new int[]{5, 3}) {
            con.stmt.executeUpdate("insert into Booking (Name, StarId, B_StartDate, B_EndDate, BookingType, BookingHeadId, BookType, Nos, Weight, Rate, HeadAmt, TotalAmount, CompanyId, FinYearId)"
                    + " values (N'Gita', 1, '20-06-2026', '20-06-2026', 1, 1, 0, 1, " + kg + ", 10, 0, " + kg * 10 + ", 1, 1)");
        }
        BookingRpt rpt = new BookingRpt();
        rpt.dtp_Date.setDate(new SimpleDateFormat("dd-MM-yyyy").parse("20-06-2026"));
        rpt.cbo_PrintType_Rpt.setSelectedIndex(1);
        rpt.Report();
        // Print type 1 merges them into one row per type: the type name in column 2, weight 5 + 3
        // = 8 in column 3 and amount 50 + 30 = 80 in column 4.
        assertEquals("Banana|8|80", rpt.tbl_BookingRpt.getValueAt(0, 2) + "|" + rpt.tbl_BookingRpt.getValueAt(0, 3) + "|" + rpt.tbl_BookingRpt.getValueAt(0, 4));
    }

    @Test
    void aTwoPageListByNameTotalsEveryRowOnItsLastPage() throws Exception {
        DbConn con = new DbConn();
        // 28 rows are enough to spill the by-name thulabharam report onto a second page.
        for (int n = 0; n < 28; n++) {
            con.stmt.executeUpdate("insert into Booking (Name, StarId, B_StartDate, B_EndDate, BookingType, BookingHeadId, BookType, Nos, Weight, Rate, HeadAmt, TotalAmount, CompanyId, FinYearId)"
                    + " values (N'Gita', 1, '25-06-2026', '25-06-2026', 1, 1, 0, 1, 2, 10, 0, 20, 1, 1)");
        }
        BookingRpt rpt = new BookingRpt();
        rpt.dtp_Date.setDate(new SimpleDateFormat("dd-MM-yyyy").parse("25-06-2026"));
        rpt.cbo_PrintType_Rpt.setSelectedIndex(3);
        rpt.Report();
        assertThrows(HeadlessException.class, rpt::print);
        Printable report = new Temple_BookingThula_WithName_Report_A4();
        // The mock forwards every call to a real image's graphics, so drawing works as usual while
        // Mockito records each drawString for the check below.
        Graphics2D g = Mockito.mock(Graphics2D.class, AdditionalAnswers.delegatesTo(new BufferedImage(595, 842, BufferedImage.TYPE_INT_RGB).createGraphics()));
        // Page index 1 is the second page; PAGE_EXISTS shows the 28 rows did not fit on one.
        assertEquals(Printable.PAGE_EXISTS, report.print(g, new PageFormat(), 1));
        // page 2 holds the 28th row of 2 kg, and the total row the 56 kg of all 28
        assertTrue(Mockito.mockingDetails(g).getInvocations().stream().anyMatch(i -> i.getMethod().getName().equals("drawString") && "56.0".equals(i.getArgument(0))));
    }
}
