/*
 * Exercises the Booking_CrRcpt screen, where credit bookings are listed as pending and turned into
 * receipts, through Counter. The pending table tbl_Booking_CrRpt and the receipt table
 * tbl_Booking_Rpt each end in a total row. A double click on a pending row loads its amount, Save
 * writes a Booking_Rcpt row and starts a 3-inch receipt, and Edit, Reset and Delete load, renew
 * and remove receipts. Bookings are matched by their ids, which the setup makes differ from their
 * booking numbers, and rows() reads the receipts back for each check.
 */
package Temple;

import static Temple.Counter.drawn;
import static Temple.Counter.press;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import BrasaTra.DbConn;

import Global.Person;

import Booking.Temple_BookingReceipt_3inch_Mal1;

import java.awt.KeyboardFocusManager;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.nio.file.Path;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Tag;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Booking Credit on a display, as Counter runs the counter screens. */
@Tag("window")
class Booking_CrRcptTest {

    /**
     * Shared start of a booking insert; each use appends one or more value tuples, with
     * PaymentType 1 in each.
     */
    static final String BOOKING = "insert into Booking (BookingNo, B_Date, Name, StarId, BookingType, BookingHeadId, BookType, Nos, TotalAmount, PaymentType, CareOf, Co_MobileNo, CompanyId, FinYearId) values ";

    @BeforeAll
    static void db(@TempDir Path dir) throws Exception {
        System.setProperty("mssql.standin.dir", dir.toString());
        DbConn con = new DbConn();
        con.stmt.execute("insert into Stars (Code, Star_Name) values ('1', N'Aswathi')");
        con.stmt.execute("insert into Vazhipad_Head (Vzpd_Head, Vzpd_Amt) values (N'Pushpanjali', 20), (N'Ganapathi Homam', 50)");
        con.stmt.execute("insert into Thulabharam_Type (Thu_Name, SaleRate) values (N'Banana', 10)");
        // two credit bookings, as Booking saves them; the last was deleted once, so booking 2 has id 3
        con.stmt.execute(BOOKING + "(1, '12-12-2026', N'Raman', 1, 0, 1, 1, 1, 20, 1, N'Gopalan', '9400000001', 1, 1), (2, '12-12-2026', N'X', 1, 0, 1, 1, 1, 5, 1, N'X', '0', 1, 1)");
        // Deleting and reinserting booking 2 spends id 2, so the second booking gets id 3 and the
        // pending table shows ids that differ from BookingNo.
        con.stmt.execute("delete from Booking where BookingNo = 2");
        con.stmt.execute(BOOKING + "(2, '12-12-2026', N'Sita', 1, 0, 2, 1, 1, 50, 1, N'Gopalan', '9400000001', 1, 1)");
        con.connection.close();
    }

    @Test
    void receiptsCreditBookingsFindsEditsAndPrints() throws Exception {
        Counter.onEdt(Booking_CrRcptTest::job);
    }

    private static void job() throws Exception {
        Booking_CrRcpt s = new Booking_CrRcpt();
        JFrame window = Counter.shown(s, "Booking_CrRcpt");
        JTable pending = (JTable) Bills.field(s, "tbl_Booking_CrRpt");
        // the two bookings and their total row, every column read-only
        assertEquals(3, pending.getRowCount());
        assertFalse(pending.isCellEditable(0, 8));
        assertFalse(((JTable) Bills.field(s, "tbl_Booking_Rpt")).isCellEditable(0, 8));
        // Id 3 is the head-2 booking of 50, so the receipt amount fills with its TotalAmount 50.0.
        pick(s, pending, "3");
        assertEquals("50.0", text(s, "txt_RcptAmt"));
        press(s, "btn_SaveActionPerformed", null);
        // Receipt 1 now belongs to booking id 3, for 50.0.
        assertEquals(List.of("1:3:50.0"), rows());
        // the 3-inch receipt the save started
        List<String> receipt = drawn(new Temple_BookingReceipt_3inch_Mal1());
        // The receipt shows the CareOf name, the head, and the amount in two formats.
        assertTrue(receipt.containsAll(List.of("Gopalan", "Ganapathi Homam", "50.0", "50.00")), receipt.toString());
        assertTrue(receipt.stream().anyMatch(t -> t.endsWith(":1")), receipt.toString());

        // The received booking drops off the list: one pending booking plus the total row.
        assertEquals(2, pending.getRowCount());
        // the pick leaves no connection open, and the save closes the connection it replaces
        Statement sessions = new DbConn().stmt;
        // The counting statement stays open across both counts, so its own session is in each.
        int open = sessions(sessions);
        pick(s, pending, "1");
        assertEquals(open, sessions(sessions));
        // con is read before Save because Save replaces it; this older reference is the one
        // checked afterwards.
        DbConn before = (DbConn) Bills.field(s, "con");
        press(s, "btn_SaveActionPerformed", null);
        assertTrue(before.connection.isClosed());
        assertEquals(List.of("1:3:50.0", "2:1:20.0"), rows());
        // the receipts of today and their total row
        assertEquals(3, ((JTable) Bills.field(s, "tbl_Booking_Rpt")).getRowCount());

        press(s, "btn_EditActionPerformed", null);
        JTextField no = (JTextField) Bills.field(s, "txt_RcptNo");
        no.setText("1");
        press(s, "txt_RcptNoKeyPressed", new KeyEvent(no, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ENTER, '\n'));
        // Edit with receipt number 1 and Enter reloads its 50.0; saving 45 then rewrites receipt 1
        // rather than adding a receipt.
        assertEquals("50.0", text(s, "txt_RcptAmt"));
        ((JTextField) Bills.field(s, "txt_RcptAmt")).setText("45");
        press(s, "btn_SaveActionPerformed", null);
        assertEquals(List.of("1:3:45.0", "2:1:20.0"), rows());

        // after the edit the page is back to new receipts: a booking made since gets its own receipt
        new DbConn().stmt.execute(BOOKING + "(3, '12-12-2026', N'Gopi', 1, 0, 1, 1, 1, 20, 1, N'Gopalan', '9400000001', 1, 1)");
        // Reset comes before the pick, which needs the new booking in the pending table.
        press(s, "btn_ResetActionPerformed", null);
        pick(s, pending, "4");
        press(s, "btn_SaveActionPerformed", null);
        assertEquals(List.of("1:3:45.0", "2:1:20.0", "3:4:20.0"), rows());

        // no booking chosen: F5 asks and gives the error once, and nothing is written
        assertEquals(2, Person.answers(() -> KeyboardFocusManager.getCurrentKeyboardFocusManager()
            .dispatchEvent(new KeyEvent(pending, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_F5, KeyEvent.CHAR_UNDEFINED))).size());
        assertEquals(3, rows().size());

        // a receipt loaded through Edit is deleted, and its booking is pending again
        press(s, "btn_EditActionPerformed", null);
        no.setText("2");
        press(s, "txt_RcptNoKeyPressed", new KeyEvent(no, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ENTER, '\n'));
        // Deleting receipt 2 returns booking id 1 to the pending table, where it is now the first
        // row ahead of the total.
        press(s, "btn_DeleteActionPerformed", null);
        assertEquals(List.of("1:3:45.0", "3:4:20.0"), rows());
        assertEquals("1", pending.getValueAt(0, 1));
        window.dispose();
    }

    /** A double click on the pending booking of that id. */
    private static void pick(Booking_CrRcpt s, JTable pending, String bookingId) throws Exception {
        // Column 1 holds the booking id as a String, so it is compared with equals; every matching
        // row gets the click.
        for (int row = 0; row < pending.getRowCount(); row++) {
            if (bookingId.equals(pending.getValueAt(row, 1))) {
                // The point lies one pixel inside the row's column 2 cell, and the click count of
                // 2 makes it a double click for tbl_Booking_CrRptMouseClicked.
                Rectangle r = pending.getCellRect(row, 2, true);
                press(s, "tbl_Booking_CrRptMouseClicked", new MouseEvent(pending, MouseEvent.MOUSE_CLICKED, 0, 0, r.x + 1, r.y + 1, 2, false));
            }
        }
    }

    private static String text(Object s, String field) throws Exception {
        return ((JTextField) Bills.field(s, field)).getText();
    }

    /** The database's open connections. */
    private static int sessions(Statement st) throws Exception {
        // Counts every session INFORMATION_SCHEMA.SESSIONS lists, including the one st itself
        // uses.
        ResultSet rs = st.executeQuery("select count(*) from INFORMATION_SCHEMA.SESSIONS");
        rs.next();
        return rs.getInt(1);
    }

    /** Each receipt as RcptNo:BookingId:RcptAmt. */
    private static List<String> rows() throws Exception {
        // Receipt amounts come back as doubles, so 50 reads as 50.0.
        ResultSet rs = new DbConn().stmt.executeQuery("select RcptNo, BookingId, RcptAmt from Booking_Rcpt order by RcptNo");
        List<String> out = new ArrayList<>();
        while (rs.next()) {
            out.add(rs.getInt(1) + ":" + rs.getInt(2) + ":" + rs.getDouble(3));
        }
        return out;
    }
}
