/*
 * Checks the Donation screen against its database and both donation prints. The first test covers
 * refusing a blank amount, saving two donors, the running total and care-of columns, finding a row
 * through the search query, editing and deleting. The second inserts its own entry, code 7, and
 * checks where each print draws it. The staff row seeded once in @BeforeAll feeds the care-of
 * combo, and both tests share the class's database.
 */
package Temple;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import BrasaTra.DbConn;

import FendeTix.Donation_HalfA4;

import Global.Global_2;
import Global.Person;

import QuaneZo.Temple_Donation_3Inches_Mal1;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.image.BufferedImage;
import java.nio.file.Path;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DonationTest {

    /**
     * Runs once for the class. The staff row names Designation 1, expected to be the row inserted
     * just before it, so the care-of column reads "Raman / Priest".
     */
    @BeforeAll
    static void db(@TempDir Path dir) throws Exception {
        System.setProperty("mssql.standin.dir", dir.toString());
        DbConn con = new DbConn();
        con.stmt.executeUpdate("insert into Designation (Designation) values (N'Priest')");
        con.stmt.executeUpdate("insert into O_Staff_Reg (Name, Designation) values (N'Raman', 1)");
    }

    /**
     * Sets only the fields the tests vary; the address stays fixed. Passing an amount of a single
     * space trips the required-field check.
     */
    static void fill(Donation d, String name, String amount) {
        d.txt_Name.setText(name);
        d.txtA_Address.setText("Kannur");
        d.txt_Amount.setText(amount);
    }

    /** The id the search window gives for the donor's row. */
    static String found(String name) throws Exception {
        ResultSet rs = new DbConn().stmt.executeQuery(Donation.SEARCH_SQL);
        String id = "";
        // Every row of the search query is scanned, and the first column of the last row whose
        // CustName equals name is kept. With no match, id keeps its starting value.
        while (rs.next()) {
            id = name.equals(rs.getString("CustName")) ? rs.getString(1) : id;
        }
        return id;
    }

    @Test
    void savesFindsEditsRefusesNoAmountAndDeletes() throws Exception {
        Donation d = new Donation();
        // The code a fresh screen shows is the next one to be used; each save must advance it by
        // one.
        int next = Integer.parseInt(d.txt_Code.getText());
        fill(d, "Sita", " ");
        // A blank amount has to be refused before anything is inserted.
        assertTrue(Clerk.refuses(d::Required_Fields));
        fill(d, "Sita", "500");
        // Index 1 is the staff member seeded above. It must still be selected when the row is
        // loaded again after the edit.
        d.cbo_CareOff.setSelectedIndex(1);
        assertTrue(d.Insert_Donation());
        fill(d, "Gita", "250.5");
        assertTrue(d.Insert_Donation());
        assertEquals(String.valueOf(next + 2), d.txt_Code.getText());
        // Row 2 is the total below the two donors: 500 + 250.5 = 750.5, shown to two places as
        // "750.50".
        assertEquals("750.50", d.tbl_Report.getValueAt(2, 6));
        assertEquals("Raman / Priest", d.tbl_Report.getValueAt(0, 7));

        // Loads Sita's row by the id the search query gives, as choosing her row in the search
        // window would.
        d.set_Donation_Field(found("Sita"));
        assertEquals("Sita", d.txt_Name.getText());
        assertEquals(1, d.cbo_CareOff.getSelectedIndex());
        d.txt_Amount.setText("600");
        assertTrue(d.Update_Donation());
        // Reads back the row saved under Sita's code. The date is stored as today's text in
        // dd-MM-yyyy, GroupUnder as 20 and CareOff as 1.
        ResultSet rs = new DbConn().stmt.executeQuery("select CustName, Amount, DonDate, GroupUnder, CareOff from Donation where DonationCode = " + next);
        rs.next();
        assertEquals("Sita|600.0|" + new SimpleDateFormat("dd-MM-yyyy").format(new Date()) + "|20|1",
                rs.getString(1) + "|" + rs.getString(2) + "|" + rs.getString(3) + "|" + rs.getString(4) + "|" + rs.getString(5));

        d.set_Donation_Field(found("Gita"));
        // Once Gita is deleted, only Sita's row and the total row are left, and the total is her
        // edited 600.00.
        assertTrue(d.Delete_Donation());
        assertEquals(2, d.tbl_Report.getRowCount());
        assertEquals("600.00", d.tbl_Report.getValueAt(1, 6));
    }

    @Test
    void bothDonationPrintsDrawTheEntry() throws Exception {
        // Both prints read this entry. Global_2.BILL_NO names the bill they look up.
        new DbConn().stmt.executeUpdate("insert into Donation (DonationCode, DonDate, CustName, Address, Amount, GroupUnder, CompanyId, FinYearId)"
                + " values (7, '05-03-2027', N'Lakshmi', N'Thalassery', 1250.5, 20, 1, 1)");
        Global_2.BILL_NO = "7";
        // The half-A4 page is rendered at width 595. Each string is checked with its font at an x,
        // y position, and the amount 1250.5 is checked in words.
        BufferedImage half = Clerk.page(new Donation_HalfA4(), 595);
        assertTrue(Clerk.drawn(half, "7", new Font("SANS SERIF", Font.BOLD, 12), 60, 105));
        assertTrue(Clerk.drawn(half, "Lakshmi", new Font("sans serif", Font.BOLD, 10), 21, 175));
        assertTrue(Clerk.drawn(half, "05-03-2027", new Font("Sans Serif", Font.BOLD, 11), 505, 105));
        assertTrue(Clerk.drawn(half, "One Thousand Two Hundred Fifty Rupees", new Font("Sans Serif", Font.ITALIC, 10), 18, 317));

        // the three-inch receipt reads the queries its Autoprint sets; headless, the print dialog then throws
        Temple_Donation_3Inches_Mal1 receipt = new Temple_Donation_3Inches_Mal1();
        // Autoprint runs under Person.answers so that its queries are set before the page is
        // rendered at width 216.
        Person.answers(receipt::Autoprint);
        BufferedImage three = Clerk.page(receipt, 216);
        Font row = new Font("AnjaliNewLipi", Font.PLAIN, 9);
        // The amount and the date are right-aligned. Their expected x is the right edge, 197 or
        // 194, minus the width measured in a 10-point serif font.
        FontMetrics serif = three.createGraphics().getFontMetrics(new Font(Font.SERIF, Font.PLAIN, 10));
        assertTrue(Clerk.drawn(three, "Lakshmi", row, 37, 160));
        assertTrue(Clerk.drawn(three, "1250.5", row, 197 - serif.stringWidth("1250.5"), 160));
        assertTrue(Clerk.drawn(three, "05/03/2027", new Font("AnjaliNewLipi", Font.BOLD, 9), 194 - serif.stringWidth("05/03/2027"), 110));
    }
}
