/*
 * Drives the Booking_2 screen through Counter, the way a clerk at the counter would, against a
 * database seeded once per class. Fields are reached by name through Bills, handlers are fired
 * through Counter.press, and each save or print is checked twice: in the Booking rows read back by
 * rows(), and in the text the matching slip report draws through Counter.drawn. The one test saves
 * a vazhipadu and a thulabharam, finds and renames the first, prints its half-A4 slip, deletes it,
 * and finally sees a save with no head refused.
 */
package Temple;

import static Temple.Counter.drawn;
import static Temple.Counter.press;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import BrasaTra.BrasaTra_2;
import BrasaTra.DbConn;

import FendeTix.Booking_HalfA4;

import QuaneZo.Temple_BookingThulabharam_3Inches_Mal1;
import QuaneZo.Temple_BookingVazhipad_3Inches_Mal;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.nio.file.Path;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.MenuSelectionManager;
import javax.swing.text.JTextComponent;

import org.jdesktop.swingx.JXDatePicker;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Tag;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Booking on a display, as Counter runs the counter screens. */
@Tag("window")
class Booking_2Test {

    @BeforeAll
    static void db(@TempDir Path dir) throws Exception {
        System.setProperty("mssql.standin.dir", dir.toString());
        DbConn con = new DbConn();
        con.stmt.execute("insert into Stars (Code, Star_Name, Mltt_Star_Name) values ('1', N'Aswathi', 'AizzXn'), ('2', N'Bharani', '`cWn')");
        // a head deleted before these were made: the heads' ids no longer follow their rows
        con.stmt.execute("insert into Vazhipad_Head (VzpdE_Code, Vzpd_Head, Vzpd_Amt, Mltt_Vazhipad) values ('OL', N'Old', 5, 'Old'), ('PA', N'Pushpanjali', 20, ']pjv]mRvenP'), ('GH', N'Ganapathi Homam', 50, 'KW]Xn tlmaw')");
        // After the delete Pushpanjali is the first remaining head and Ganapathi Homam the second,
        // yet the expected row below stores head id 3 for GH, so a head taken by its row position
        // would give the wrong id.
        con.stmt.execute("delete from Vazhipad_Head where VzpdE_Code = 'OL'");
        con.stmt.execute("insert into Thulabharam_Type (Thu_Code, Thu_Name, Thu_Amt, SaleRate, Mltt_Thulabharam) values ('B1', N'Banana', 0, 10, 'ItZenaw')");
        con.connection.close();
    }

    @Test
    void booksFindsEditsPrintsAndDeletes() throws Exception {
        Counter.onEdt(Booking_2Test::job);
    }

    private static void job() throws Exception {
        Booking_2 s = new Booking_2();
        JFrame window = Counter.shown(s, "Booking");
        // a vazhipadu for two days, its head picked by the code typed in the head code box
        type(s, "txt_Name", "Raman");
        type(s, "txtA_Address", "Thrissur");
        select(s, "cbo_Star", 1);
        pickHead(s, "GH");
        JXDatePicker start = (JXDatePicker) Bills.field(s, "dtp_Starting_Date");
        ((JXDatePicker) Bills.field(s, "dtp_Ending_Date")).setDate(new Date(start.getDate().getTime() + 86400000L));
        select(s, "cbo_BookType", 1);
        select(s, "cbo_PostalType", 1);
        type(s, "txt_PostalCharge", "10");
        // The expected row below shows the result: HeadAmt 50, Nos 2, PostalAmt 10 and TotalAmount
        // 50 × 2 + 10 = 110.
        Bills.call(s, "calc_Booking");
        press(s, "btn_SaveActionPerformed", null);
        // The vazhipadu slip is drawn straight after its own save, before the thulabharam save
        // that follows.
        List<String> vazhipadu = drawn(new Temple_BookingVazhipad_3Inches_Mal());
        // a thulabharam of 5 kg at 10
        type(s, "txt_Name", "Sita");
        select(s, "cbo_Star", 2);
        select(s, "cbo_BookingType", 1);
        // the code popup now lists the thulabharam heads
        pickHead(s, "B1");
        select(s, "cbo_BookType", 1);
        select(s, "cbo_PostalType", 2);
        // 5 kg at the type's SaleRate 10 gives the total 50; with postal type 2 the row below has
        // PostalAmt 0.0 and HeadAmt 0.0.
        type(s, "txt_Weight", "5");
        Bills.call(s, "calc_Booking");
        press(s, "btn_SaveActionPerformed", null);
        assertEquals(List.of("1:Raman:0:3:2:50.0:10.0:110.0", "2:Sita:1:1:1:0.0:0.0:50.0"), rows());
        // the 3-inch slips the two saves started (PageSize 3); the head is the one typed, GH
        assertTrue(vazhipadu.containsAll(List.of(": Raman", ": Ganapathi Homam", ": 2", "100.00")), vazhipadu.toString());
        assertTrue(vazhipadu.stream().anyMatch(t -> t.endsWith(": 1")), vazhipadu.toString());
        List<String> thulabharam = drawn(new Temple_BookingThulabharam_3Inches_Mal1());
        assertTrue(thulabharam.containsAll(List.of(": Sita", ": Banana", ": 5.0", "50.00")), thulabharam.toString());
        assertTrue(thulabharam.stream().anyMatch(t -> t.endsWith(": 2")), thulabharam.toString());

        find(s);
        assertEquals("Raman", ((JTextField) Bills.field(s, "txt_Name")).getText());
        type(s, "txt_Name", "Raman K");
        press(s, "btn_SaveActionPerformed", null);
        // The rename is saved over booking 1 in place: BookingNo 1 is still the first row, with
        // every other value as before.
        assertEquals("1:Raman K:0:3:2:50.0:10.0:110.0", rows().get(0));

        // the half-A4 slip (PageSize 2) from Print on the booking found again
        new DbConn().stmt.execute("update Settings set PageSize = 2");
        find(s);
        press(s, "btn_PrintActionPerformed", null);
        List<String> half = drawn(new Booking_HalfA4());
        // The half-A4 slip upper-cases name and address, shows the head's stored Mltt_Vazhipad
        // text rather than its English name, and carries both the two days' 100.0 and the 110.0
        // with postage.
        assertTrue(half.containsAll(List.of("1", "RAMAN K", "THRISSUR", "KW]Xn tlmaw", "100.0", "110.0")), half.toString());

        press(s, "btn_DeleteActionPerformed", null);
        // Only the found booking goes; the thulabharam keeps BookingNo 2.
        assertEquals(List.of("2:Sita:1:1:1:0.0:0.0:50.0"), rows());

        // a star but no head: the warning, and nothing written
        type(s, "txt_Name", "Gopi");
        select(s, "cbo_Star", 1);
        press(s, "btn_SaveActionPerformed", null);
        assertEquals(1, rows().size());
        window.dispose();
    }

    /** The head code typed in the head code box and the popup's first row chosen with Enter. */
    private static void pickHead(Booking_2 s, String code) throws Exception {
        // Typing the code must leave the head popup first on the menu selection path, holding a
        // JScrollPane whose view is the head table; otherwise the casts or the [0] index throw.
        type(s, "txt_VzpdCode", code);
        JTable heads = (JTable) ((JScrollPane) ((JPopupMenu) MenuSelectionManager.defaultManager().getSelectedPath()[0]).getComponent(0)).getViewport().getView();
        heads.setRowSelectionInterval(0, 0);
        // Enter goes straight to the table's key listeners rather than through focus dispatch,
        // after row 0 has been selected for them to act on.
        for (KeyListener l : heads.getKeyListeners()) {
            l.keyPressed(new KeyEvent(heads, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ENTER, '\n'));
        }
    }

    private static void type(Object s, String field, String text) throws Exception {
        ((JTextComponent) Bills.field(s, field)).setText(text);
    }

    private static void select(Object s, String combo, int id) throws Exception {
        // The number is handed to BrasaTra_2.setSelectedValue; callers pass the star, booking
        // type, book type or postal type they want rather than a list position.
        BrasaTra_2.setSelectedValue((JComboBox) Bills.field(s, combo), id);
    }

    /** Edit, booking number 1 typed in the code box, Enter, and the search window's row chosen. */
    private static void find(Booking_2 s) throws Exception {
        press(s, "btn_EditActionPerformed", null);
        JTextField code = (JTextField) Bills.field(s, "txt_Code");
        code.setText("1");
        // The Enter event is handed to txt_CodeKeyPressed directly, so the code box's text has to
        // be set first.
        press(s, "txt_CodeKeyPressed", new KeyEvent(code, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ENTER, '\n'));
    }

    /** Each booking as BookingNo:Name:BookingType:BookingHeadId:Nos:HeadAmt:PostalAmt:TotalAmount. */
    private static List<String> rows() throws Exception {
        // A fresh DbConn reads the table for each call; ordering by BookingNo lets the
        // expectations compare whole lists by position.
        ResultSet rs = new DbConn().stmt.executeQuery("select BookingNo, Name, BookingType, BookingHeadId, Nos, HeadAmt, PostalAmt, TotalAmount from Booking order by BookingNo");
        List<String> out = new ArrayList<>();
        while (rs.next()) {
            // Amounts are read as doubles, hence 50.0 and 0.0 in the expected strings.
            out.add(rs.getInt(1) + ":" + rs.getString(2) + ":" + rs.getInt(3) + ":" + rs.getInt(4) + ":" + rs.getInt(5) + ":" + rs.getDouble(6) + ":" + rs.getDouble(7) + ":" + rs.getDouble(8));
        }
        return out;
    }
}
