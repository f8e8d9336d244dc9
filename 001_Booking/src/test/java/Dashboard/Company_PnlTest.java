/*
 * Creates a company through Company_Pnl and checks that it is stored with a default financial year
 * and becomes, through Global_2, the company and year the program works on. It then checks that
 * the A4 ledger print draws the company's name. The print is read by wrapping a real image's
 * Graphics2D in a Mockito mock that passes calls through to it, then collecting the strings given
 * to drawString. AfterAll sets both globals back to 1 so that later test classes work on the
 * seeded company.
 */
package Dashboard;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.lang.reflect.Method;
import java.nio.file.Path;
import java.sql.ResultSet;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.mockito.AdditionalAnswers;
import org.mockito.Mockito;

import BrasaTra.DbConn;
import Global.Global_2;
import Print_A4.GST_A4_Ledger;
import Reports.Temple_Ledger;

class Company_PnlTest {

    @BeforeAll
    static void db(@TempDir Path dir) {
        System.setProperty("mssql.standin.dir", dir.toString());
    }

    @AfterAll
    static void seededCompanyAgain() {
        Global_2.COM_ID = 1;
        Global_2.FIN_ID = 1;
    }

    @Test
    void aCreatedCompanyWithItsYearHeadsTheNextPrint() throws Exception {
        Company_Pnl panel = new Company_Pnl();
        panel.txt[0].setText("Sree Krishna Temple");
        panel.txt[1].setText("Guruvayur");
        panel.Save();

        ResultSet rs = new DbConn().stmt.executeQuery("select C.CompanyId,C.ComName,C.StateId,F.FinyearId,F.FromDate,F.DefaultFinYr"
                + " from Company C inner join Finyear F on F.CompanyId=C.CompanyId where C.ComName='Sree Krishna Temple'");
        assertTrue(rs.next());
        // Id 2 follows the seeded company 1, and the new company has state 1 and is marked as the
        // default year.
        assertEquals(2, rs.getInt("CompanyId"));
        assertEquals(1, rs.getInt("StateId"));
        assertEquals(1, rs.getInt("DefaultFinYr"));
        assertEquals(rs.getInt("FinyearId"), Global_2.FIN_ID);
        assertEquals(2, Global_2.COM_ID);
        assertEquals("", panel.txt[0].getText(), "the form is empty again");

        // the ledger's print heads its page with the company the program now works on
        Temple_Ledger ledger = new Temple_Ledger();
        Method print = Temple_Ledger.class.getDeclaredMethod("btn_PrintActionPerformed", java.awt.event.ActionEvent.class);
        print.setAccessible(true);
        // The print button's handler is run by reflection, and any exception it throws is
        // swallowed; the test then reads what GST_A4_Ledger draws.
        try {
            print.invoke(ledger, (Object) null);
        } catch (java.lang.reflect.InvocationTargetException headlessPrintDialog) {
        }
        Graphics2D g = Mockito.mock(Graphics2D.class, AdditionalAnswers.delegatesTo(
                new BufferedImage(900, 1300, BufferedImage.TYPE_INT_RGB).createGraphics()));
        // Page 0 is printed onto the mock, so the drawing really happens on the image while
        // Mockito records each call.
        new GST_A4_Ledger().print(g, new PageFormat(), 0);
        List<String> drawn = Mockito.mockingDetails(g).getInvocations().stream()
                .filter(i -> i.getMethod().getName().equals("drawString") && i.getArgument(0) instanceof String)
                .map(i -> (String) i.getArgument(0)).collect(Collectors.toList());
        assertTrue(drawn.contains("Sree Krishna Temple"), drawn.toString());
    }
}
