/*
 * Drives the Annadhanam entry screen through its buttons and checks the rows stored in the
 * database. It then prints the three-inch receipt of one entry and compares its text with the page
 * pixel by pixel. Button clicks and Enter run inside Person.answers because they can open dialogs.
 * Both tests share the class's one database, so the receipt test removes its entry 9 before its
 * own checks.
 */
package Temple;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import BrasaTra.DbConn;

import Global.Global_2;
import Global.Person;

import QuaneZo.Temple_Annadhanam_3Inches_Mal;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.image.BufferedImage;
import java.nio.file.Path;
import java.sql.ResultSet;

import javax.swing.JButton;
import javax.swing.JTextField;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Tag;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

@Tag("window")
class AnnadhanamTest {

    @BeforeAll
    static void db(@TempDir Path dir) {
        System.setProperty("mssql.standin.dir", dir.toString());
    }

    /**
     * Lists every entry as code, name and amount ended by ';', so a whole table compares as one
     * string. An amount reads back with a decimal, as in 500.0.
     */
    static String rows() throws Exception {
        ResultSet rs = new DbConn().stmt.executeQuery("select AnnadhanamCode, Name, Amount from Annadhanam order by AnnadhanamCode");
        StringBuilder all = new StringBuilder();
        while (rs.next()) {
            all.append(rs.getString(1)).append(' ').append(rs.getString(2)).append(' ').append(rs.getString(3)).append(';');
        }
        return all.toString();
    }

    @Test
    void savesFindsEditsRefusesNoAmountAndDeletesThroughItsButtons() throws Exception {
        Annadhanam a = new Annadhanam();
        JTextField code = Clerk.part(a, "txt_Code"), name = Clerk.part(a, "txt_Name"), amount = Clerk.part(a, "txt_Amount");
        JButton save = Clerk.part(a, "btn_Save"), edit = Clerk.part(a, "btn_Edit"), delete = Clerk.part(a, "btn_Delete");
        name.setText("Sita");
        // A name with no amount is not saved, so the table stays empty.
        Person.answers(save::doClick);
        assertEquals("", rows());
        amount.setText("500");
        Person.answers(save::doClick);
        name.setText("Gita");
        amount.setText("250");
        Person.answers(save::doClick);
        // After two saves the code field shows the next code, 3.
        assertEquals("3", code.getText());
        assertEquals("1 Sita 500.0;2 Gita 250.0;", rows());

        // number 2 found through the search window and changed
        Person.answers(edit::doClick);
        code.setText("2");
        // Enter in the code field loads the entry with that code, here Gita.
        Clerk.enter(code);
        assertEquals("Gita", name.getText());
        amount.setText("300");
        Person.answers(save::doClick);
        Person.answers(edit::doClick);
        code.setText("1");
        Clerk.enter(code);
        // Entry 1 is loaded, then deleted. Gita keeps code 2 and its new amount of 300.
        Person.answers(delete::doClick);
        assertEquals("2 Gita 300.0;", rows());
        // saved in edit mode with nothing found: a new entry, not the one found before
        Person.answers(edit::doClick);
        name.setText("Rama");
        amount.setText("100");
        Person.answers(save::doClick);
        assertEquals("2 Gita 300.0;3 Rama 100.0;", rows());
    }

    @Test
    void itsThreeInchReceiptDrawsTheEntry() throws Exception {
        new DbConn().stmt.executeUpdate("insert into Annadhanam (AnnadhanamCode, AnnadhanamDate, Name, Address, Amount, CompanyId, FinYearId)"
                + " values (9, '05-03-2027', N'Lakshmi', N'Thalassery', 750, 1, 1)");
        // The global bill number is set to the entry's code before the receipt is made and
        // printed.
        Global_2.BILL_NO = "9";
        Temple_Annadhanam_3Inches_Mal receipt = new Temple_Annadhanam_3Inches_Mal();
        Person.answers(receipt::Autoprint);
        // 216 is the page width. Clerk.page also fails unless the print is exactly one page.
        BufferedImage page = Clerk.page(receipt, 216);
        new DbConn().stmt.executeUpdate("delete from Annadhanam where AnnadhanamCode = 9");
        Font row = new Font("AnjaliNewLipi", Font.PLAIN, 9), bold = new Font("AnjaliNewLipi", Font.BOLD, 9);
        FontMetrics serif = page.createGraphics().getFontMetrics(new Font(Font.SERIF, Font.PLAIN, 10));
        assertTrue(Clerk.drawn(page, "\u0d2c\u0d3f\u0d7d \u0d28\u0d2c\u0d7c : 9", bold, 9, 110));
        // 194 minus the Serif 10 width of the date, so the date is expected to end at x 194 on the
        // heading's baseline, 110.
        assertTrue(Clerk.drawn(page, "05/03/2027", bold, 194 - serif.stringWidth("05/03/2027"), 110));
        assertTrue(Clerk.drawn(page, "Lakshmi", row, 37, 160));
        assertTrue(Clerk.drawn(page, "Thalassery", row, 37, 172));
        // The amount sits on the name's baseline, 160, and ends at x 197. The address is one line
        // lower, at 172.
        assertTrue(Clerk.drawn(page, "750.0", row, 197 - serif.stringWidth("750.0"), 160));
    }
}
