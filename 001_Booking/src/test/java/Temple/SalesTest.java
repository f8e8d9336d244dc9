/*
 * Tests the Sales screen and the half-A4 bill prints. The tests cover the shared save, find, edit
 * and delete job, the checks that refuse a bill, pixel checks on a rendered Sales_HalfA4 page, and
 * that the Sales, SalesReturn and Damage prints give 127.5 in words with paise. Warnings and the
 * printer request throw HeadlessException here, so the tests assert that exception where a dialog
 * would appear. After Autoprint throws, print is called directly with the queries Autoprint
 * already set.
 */
package Temple;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import BrasaTra.DbConn;

import FendeTix.Damage_HalfA4;
import FendeTix.SalesReturn_HalfA4;
import FendeTix.Sales_HalfA4;

import Global.Global_2;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.HeadlessException;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.Printable;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SalesTest {

    @BeforeAll
    static void db(@TempDir Path dir) throws Exception {
        System.setProperty("mssql.standin.dir", dir.toString());
        Bills.seed();
    }

    @Test
    void savesFindsEditsAndDeletesABill() throws Exception {
        Bills.saveFindEditDelete(Sales::new, "Sales");
    }

    @Test
    void refusesABillWithNoCustomerNoItemOrNoneChosen() {
        Sales s = new Sales();
        // headless, the warning that refuses the save throws
        assertThrows(HeadlessException.class, s::Check_Bill);
        s.txt_CustomerId.setText("1");
        // A customer alone still fails, because the bill has no line yet.
        assertThrows(HeadlessException.class, s::Check_Bill);
        Bills.line(s.tbl_Bill, "1", "20", "1");
        // With customer 1 and one line of item 1, the check passes and returns true.
        assertTrue(s.Check_Bill());
        // Edit pressed, no bill chosen: nothing to update
        s.btn_EditActionPerformed(null);
        assertThrows(HeadlessException.class, s::Check_Bill);
    }

    @Test
    void printsTheSavedBillOnHalfA4() throws Exception {
        Sales s = new Sales();
        s.txt_CustomerId.setText("1");
        // There are two lines: item 1 at 20 × 2 and item 2 at 50 × 1.
        Bills.line(s.tbl_Bill, "1", "20", "2");
        Bills.line(s.tbl_Bill, "2", "50", "1");
        s.Total();
        s.Save_Bill();
        Sales_HalfA4 prn = new Sales_HalfA4();
        // Autoprint sets the bill's queries, then asks for a printer: headless, that throws
        assertThrows(HeadlessException.class, prn::Autoprint);
        // The page is drawn in black on a white 600 × 400 image, so any pixel that is not white
        // inside a box shows that something was printed there.
        BufferedImage img = new BufferedImage(600, 400, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 600, 400);
        g.setColor(Color.BLACK);
        PageFormat pf = new PageFormat();
        Paper paper = new Paper();
        // The imageable area is widened to the whole paper, so the imageable origin is 0, 0.
        paper.setImageableArea(0, 0, paper.getWidth(), paper.getHeight());
        pf.setPaper(paper);
        assertEquals(Printable.PAGE_EXISTS, prn.print(g, pf, 0));
        // After the save and the print, Global_2.BILL_NO and the screen's code box hold the same
        // number.
        assertEquals(Global_2.BILL_NO, s.txt_Code.getText());
        // Each box is where one item should appear; the bill number, for example, covers x 60 to
        // 80 and y 95 to 106.
        assertTrue(inked(img, 60, 95, 80, 106), "the bill number");
        assertTrue(inked(img, 54, 165, 150, 176) && inked(img, 54, 180, 150, 191), "the two lines");
        assertTrue(inked(img, 18, 308, 120, 319), "the total in words");
    }

    @Test
    void halfA4BillsReadFiftyPaiseInWords() throws Exception {
        DbConn con = new DbConn();
        // Bill 900 gets one line in each table. The column list is the same apart from the rate
        // column, which is named after its table, and the total is 127.5 in each.
        for (String table : new String[]{"Sales", "SalesReturn", "Damage"}) {
            con.stmt.execute("insert into " + table + " (BillNo, CustId, InventoryDate, Slno, Thu_Id, " + table + "_Rate, Qty, Total, Net_Value, RoundOff, DiscRs, G_total, CompanyId, FinYearId)"
                    + " values (900, 1, '12-12-2026', 1, 1, 127.5, 1, 127.5, 127.5, 0, 0, 127.5, 1, 1)");
        }
        con.connection.close();
        Global_2.BILL_NO = "900";
        Sales_HalfA4 sales = new Sales_HalfA4();
        SalesReturn_HalfA4 salesReturn = new SalesReturn_HalfA4();
        Damage_HalfA4 damage = new Damage_HalfA4();
        // each Autoprint sets its bill's queries, then asks for a printer: headless, that throws
        assertThrows(HeadlessException.class, sales::Autoprint);
        // The check uses contains, so whatever words come before "Twenty Seven" for the hundred
        // are not checked. On failure, the message shows all the drawn text.
        assertTrue(words(sales).contains("Twenty Seven Rupees and Fifty Paise Only"), words(sales));
        assertThrows(HeadlessException.class, salesReturn::Autoprint);
        assertTrue(words(salesReturn).contains("Twenty Seven Rupees and Fifty Paise Only"), words(salesReturn));
        assertThrows(HeadlessException.class, damage::Autoprint);
        assertTrue(words(damage).contains("Twenty Seven Rupees and Fifty Paise Only"), words(damage));
    }

    /**
     * Joins every string drawn on page 0 and collapses runs of spaces, so a phrase spread over
     * several drawString calls still matches as one.
     */
    private static String words(Printable prn) {
        return String.join(" ", Counter.drawn(prn)).replaceAll(" +", " ");
    }

    /**
     * Returns true at the first pixel in [x0, x1) × [y0, y1) that is not pure white, and false if
     * the whole box is white.
     */
    private static boolean inked(BufferedImage img, int x0, int y0, int x1, int y1) {
        for (int x = x0; x < x1; x++) {
            for (int y = y0; y < y1; y++) {
                if (img.getRGB(x, y) != Color.WHITE.getRGB()) {
                    return true;
                }
            }
        }
        return false;
    }
}
