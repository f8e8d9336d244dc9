/*
 * Creates the next financial year from the company's default year. It checks that the new year is
 * stored as the only default year, becomes Global_2.FIN_ID, and that the panel's label moves on by
 * one year.
 */
package Dashboard;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;
import java.sql.ResultSet;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import BrasaTra.DbConn;
import Global.Global_2;

class NewFinYearTest {

    @BeforeAll
    static void db(@TempDir Path dir) {
        System.setProperty("mssql.standin.dir", dir.toString());
    }

    @Test
    void nextYearRunsOnFromTheDefaultAndBecomesTheDefault() throws Exception {
        NewFinYear panel = new NewFinYear();
        assertEquals("New Financial Year : 01-04-2027 - 31-03-2028", panel.lbl_Next.getText());
        panel.Create();

        ResultSet rs = new DbConn().stmt.executeQuery("select FinyearId,FromDate,ToDate from Finyear where CompanyId=1 and DefaultFinYr=1");
        rs.next();
        assertEquals("01-04-2027", rs.getString("FromDate"));
        assertEquals("31-03-2028", rs.getString("ToDate"));
        assertEquals(rs.getInt("FinyearId"), Global_2.FIN_ID);
        // A second row would mean the old year kept its default flag.
        assertEquals(false, rs.next(), "one default year");
        assertEquals("New Financial Year : 01-04-2028 - 31-03-2029", panel.lbl_Next.getText());
        // The global year is set back to 1 for the test classes that run after this one.
        Global_2.FIN_ID = 1;
    }
}
