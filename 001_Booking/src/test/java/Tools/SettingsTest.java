/*
 * Checks that the page size saved by the settings screen is the one the receipts read back.
 * printPageSize runs the receipts' query itself. Each save is followed by a fresh Settings, which
 * shows what the screen loads back. The final step writes PageSize 1 straight to the table, then
 * checks that the screen and a new save keep it as A4.
 */
package Tools;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import BrasaTra.BrasaTra_2;
import BrasaTra.DbConn;

import java.nio.file.Path;
import java.sql.ResultSet;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SettingsTest {

    @BeforeAll
    static void db(@TempDir Path dir) {
        System.setProperty("mssql.standin.dir", dir.toString());
    }

    /** The page size the receipts' Print_Bill reads (Temple/Booking_2's query), last row winning. */
    private static int printPageSize() throws Exception {
        DbConn con = new DbConn();
        // The query keeps rows of form type 3 for company 1 only. The loop keeps the last row's
        // page size and requires Bank to be 1 on every row.
        ResultSet rs = con.stmt.executeQuery("SELECT  s.id, s.FormType,f.FormName,s.PageSize ,s.Copies,s.Bank,s.Terms,s.Declaration,s.Logo,s.LogoPath,s.Emblem,s.FinYearID"
                + " FROM Settings s left join Formtype f on s.FormType=f.FormID where s.FormType='3' and s.CompanyId='1'");
        int pageSize = 0;
        while (rs.next()) {
            pageSize = Integer.parseInt(rs.getString("PageSize"));
            assertEquals(1, Integer.parseInt(rs.getString("Bank")));
        }
        con.connection.close();
        return pageSize;
    }

    @Test
    void savedPageSizeIsWhatTheReceiptsRead() throws Exception {
        Settings s = new Settings();
        // A fresh database starts at the 3-Inches page size.
        assertEquals("3-Inches", s.cbo_PageSize.getSelectedItem().toString());
        s.chk_Bank.setSelected(true);
        // The combo item whose id is 2 is chosen, and the grid then shows it as A4 Half.
        BrasaTra_2.setSelectedValue(s.cbo_PageSize, 2);
        s.Save_Settings();
        assertEquals(2, printPageSize());
        // One row after the save shows that Save_Settings updated the existing row rather than
        // adding one.
        assertEquals(1, s.tbl_Settings.getRowCount());
        assertEquals("A4 Half", s.tbl_Settings.getValueAt(0, 2));

        Settings again = new Settings();
        // The new screen loads the bank flag saved by the first screen.
        assertTrue(again.chk_Bank.isSelected());
        BrasaTra_2.setSelectedValue(again.cbo_PageSize, 3);
        again.Save_Settings();
        assertEquals(3, printPageSize());

        // A4, as Help > Printer Setting saves it
        DbConn con = new DbConn();
        // Every Settings row is set to 1, whatever its form type.
        con.stmt.executeUpdate("update Settings set PageSize = 1");
        con.connection.close();
        Settings a4 = new Settings();
        assertEquals("A4", a4.tbl_Settings.getValueAt(0, 2));
        a4.Save_Settings();
        assertEquals(1, printPageSize());
    }
}
