package Temple;

import static Temple.Counter.drawn;
import static Temple.Counter.press;
import static Temple.Counter.shown;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import BrasaTra.BrasaTra_2;
import BrasaTra.DbConn;

import FendeTix.Vazhipadu_HalfA4;

import Print_A4.TempleVazhipad_Report_A4;

import QuaneZo.Temple_Vazhipadu_3inch_Mal;

import java.awt.event.KeyEvent;
import java.nio.file.Path;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Tag;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Vazhipadu on a display, as Counter runs the counter screens. */
@Tag("window")
class VzpdTest {

    @BeforeAll
    static void db(@TempDir Path dir) throws Exception {
        System.setProperty("mssql.standin.dir", dir.toString());
        DbConn con = new DbConn();
        con.stmt.execute("insert into Stars (Code, ECode, Star_Name, Mltt_Star_Name) values ('1', 'AS', N'Aswathi', 'AizzXn'), ('2', 'BH', N'Bharani', '`cWn')");
        con.stmt.execute("insert into Prathishta (PrathishtaCode, PrathishtaName, Mltt_Prathishta) values ('1', N'Devi', 'tZhn')");
        con.stmt.execute("insert into Vazhipad_Head (Vzpd_code, VzpdE_Code, Vzpd_Head, Vzpd_Amt, Mltt_Vazhipad) values ('1', 'PA', N'Pushpanjali', 20, ']pjv]mRvenP'), ('2', 'GH', N'Ganapathi Homam', 50, 'KW]Xn tlmaw')");
        con.connection.close();
    }

    @Test
    void savesFindsEditsPrintsAndDeletesAnOffering() throws Exception {
        Counter.onEdt(VzpdTest::job);
    }

    private static void job() throws Exception {
        Vzpd s = new Vzpd();
        JFrame window = shown(s, "Vazhipad");
        // a star is asked for on line 1 only
        line(s, 1, "Ravi", 1, "1");
        line(s, 2, "Sita", 0, "2");
        assertEquals("70.00", text(s, "txt_Total"));
        DbConn before = (DbConn) Bills.field(s, "con");
        press(s, "btn_SaveActionPerformed", null);
        assertEquals(List.of("1:Ravi:1:1:20.0:70.0", "2:Sita:0:2:50.0:70.0"), rows());
        // the save closes the connection it replaces
        assertTrue(before.connection.isClosed());
        // the 3-inch receipt (PageSize 3) the save started
        List<String> receipt = drawn(new Temple_Vazhipadu_3inch_Mal());
        assertTrue(receipt.containsAll(List.of("Ravi", "Sita", "Pushpanjali", "Ganapathi Homam", "20.0", "50.0", "70.00")), receipt.toString());
        assertTrue(receipt.stream().anyMatch(t -> t.endsWith(":1")), receipt.toString());
        // the review tab lists the day's lines; Print there prints the year's review on A4
        JTable reports = (JTable) Bills.field(s, "tbl_Vazhipad_Reports");
        assertEquals(2, reports.getRowCount());
        assertFalse(reports.isCellEditable(0, reports.getColumnCount() - 1));
        JTabbedPane tabs = (JTabbedPane) Bills.field(s, "jTabbedPane1");
        tabs.setSelectedIndex(1);
        press(s, "btn_PrintActionPerformed", null);
        List<String> review = drawn(new TempleVazhipad_Report_A4());
        assertTrue(review.containsAll(List.of("PUSHPANJALI", "GANAPATHI HOMAM", "1.0", "2.0", "70.00")), review.toString());
        tabs.setSelectedIndex(0);

        // found, then the half-A4 receipt (PageSize 2) from Print: both lines, the total in words
        new DbConn().stmt.execute("update Settings set PageSize = 2");
        find(s);
        assertEquals("Sita", text(s, "txt_Name2"));
        assertEquals("70.00", text(s, "txt_Total"));
        press(s, "btn_PrintActionPerformed", null);
        List<String> half = drawn(new Vazhipadu_HalfA4());
        assertTrue(half.containsAll(List.of("1", "Ravi", "AizzXn", "]pjv]mRvenP", "20.00", "Sita", "KW]Xn tlmaw", "50.00", "70.00")), half.toString());
        assertTrue(half.stream().anyMatch(t -> t.startsWith("Seventy Rupees")), half.toString());

        // edited: line 2's code cleared, as the code box empties its line, and line 1 renamed
        ((JTextField) Bills.field(s, "txt_VzpdId2")).setText("0");
        ((JTextField) Bills.field(s, "txt_VazhipadAmt2")).setText("0.00");
        ((JTextField) Bills.field(s, "txt_Name1")).setText("Ravi K");
        press(s, "btn_SaveActionPerformed", null);
        assertEquals(List.of("1:Ravi K:1:1:20.0:20.0"), rows());

        // a line typed on the new entry is emptied when bill 1, of one line, is found
        line(s, 2, "Sita", 0, "2");
        find(s);
        assertEquals("", text(s, "txt_Name2") + text(s, "txt_StarCode2"));
        assertEquals("20.00", text(s, "txt_Total"));
        press(s, "btn_DeleteActionPerformed", null);
        assertEquals(List.of(), rows());

        // a star but no offering: the warning, nothing written, and the entry kept
        BrasaTra_2.setSelectedValue((JComboBox) Bills.field(s, "cbo_Star1"), 1);
        ((JTextField) Bills.field(s, "txt_Name1")).setText("Ravi");
        press(s, "btn_SaveActionPerformed", null);
        assertEquals(List.of(), rows());
        assertEquals("Ravi", text(s, "txt_Name1"));
        window.dispose();
    }

    /** Fills entry line n as the clerk does: name, star, then the offering picked in the code search. */
    private static void line(Vzpd s, int n, String name, int star, String headId) throws Exception {
        ((JTextField) Bills.field(s, "txt_Name" + n)).setText(name);
        BrasaTra_2.setSelectedValue((JComboBox) Bills.field(s, "cbo_Star" + n), star);
        Bills.call(s, "Fill_Vazhipad", headId, Bills.field(s, "txt_VzpdCode" + n), Bills.field(s, "txt_Vazhipad" + n),
            Bills.field(s, "txt_VazhipadAmt" + n), Bills.field(s, "txt_VzpdId" + n), Bills.field(s, "txt_StarCode" + n));
    }

    /** Edit, bill number 1 typed in the code box, Enter, and the search window's row chosen. */
    private static void find(Vzpd s) throws Exception {
        press(s, "btn_EditActionPerformed", null);
        JTextField code = (JTextField) Bills.field(s, "txt_Code");
        code.setText("1");
        press(s, "txt_CodeKeyPressed", new KeyEvent(code, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ENTER, '\n'));
    }

    private static String text(Object s, String field) throws Exception {
        return ((JTextField) Bills.field(s, field)).getText();
    }

    /** Each row of bill 1 as SlNo:Name1:Star_Id:Vzpd_Id:Vzpd_Rate:GTotal. */
    private static List<String> rows() throws Exception {
        ResultSet rs = new DbConn().stmt.executeQuery("select SlNo, Name1, Star_Id, Vzpd_Id, Vzpd_Rate, GTotal from Vazhipad_Creation where Vzhpd_Cr_Code = 1 order by SlNo");
        List<String> out = new ArrayList<>();
        while (rs.next()) {
            out.add(rs.getInt(1) + ":" + rs.getString(2) + ":" + rs.getInt(3) + ":" + rs.getInt(4) + ":" + rs.getDouble(5) + ":" + rs.getDouble(6));
        }
        return out;
    }
}
