/*
 * Checks the stock report screen. It tests the grids the screen fills on construction from one
 * purchase line and one sales line of the product Payasam, their totals row, and the export of the
 * amount grid to a file. The reflection helpers field and cell are shared with the other report
 * tests of the package.
 */
package Reports;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import BrasaTra.DbConn;

import java.awt.HeadlessException;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.JTable;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class Temple_StockRptTest {

    @BeforeAll
    static void db(@TempDir Path dir) throws Exception {
        System.setProperty("mssql.standin.dir", dir.toString());
        DbConn con = new DbConn();
        con.stmt.execute("insert into Thulabharam_Type(Thu_Code,Thu_Name,SaleRate) values('1','Payasam',20)");
        // a purchase bill of 10 at 15 and a sales bill of 4 at 20, as Temple/StockBill writes them
        con.stmt.execute("insert into Purchase(BillNo,CustId,PurchaseNo,InventoryDate,Slno,Thu_Id,Purchase_Rate,Qty,Total,Net_Value,RoundOff,DiscRs,G_total,CompanyId,FinYearId)"
                + " values(1,1,'P1','05-06-2026',1,1,15,10,150,150,0,0,150,1,1)");
        // A sale of 4 at 20 makes 80, against the purchase of 10 at 15 making 150. These numbers
        // give the totals row checked below.
        con.stmt.execute("insert into Sales(BillNo,CustId,SalesNo,InventoryDate,Slno,Thu_Id,Sales_Rate,Qty,Total,Net_Value,RoundOff,DiscRs,G_total,CompanyId,FinYearId)"
                + " values(2,1,'S1','06-06-2026',1,1,20,4,80,80,0,0,80,1,1)");
        con.connection.close();
    }

    /**
     * Reads a declared field of the object's own class, private ones included. A field inherited
     * from a superclass is not found and throws NoSuchFieldException.
     */
    static Object field(Object o, String name) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    static float cell(JTable t, int row, int col) {
        // Parses the cell's text as a float. A non-numeric cell throws NumberFormatException and a
        // null cell a NullPointerException.
        return Float.parseFloat(t.getValueAt(row, col).toString());
    }

    @Test
    void showsTheBillsAndTheirTotalsAndExportsTheGrid() throws Exception {
        // No report call is made because the constructor already fills both grids.
        Temple_StockRpt rpt = new Temple_StockRpt();
        JTable amt = (JTable) field(rpt, "tbl_StockRpt");
        JTable qty = (JTable) field(rpt, "tbl_Stock_Qty_Rpt");
        // two bill lines and the totals row
        assertEquals(3, amt.getRowCount());
        assertEquals("2026-06-05", amt.getValueAt(0, 1));
        assertEquals("Payasam", amt.getValueAt(0, 2));
        assertEquals(150f, cell(amt, 0, 3));
        assertEquals(80f, cell(amt, 1, 4));
        assertEquals(150f, cell(amt, 2, 3));
        assertEquals(80f, cell(amt, 2, 4));
        // Column 9 is sales less purchase: 80 - 150 = -70 in the amount grid, and 4 - 10 = -6 in
        // the quantity grid.
        assertEquals(-70f, cell(amt, 2, 9));
        assertEquals(10f, cell(qty, 2, 3));
        assertEquals(4f, cell(qty, 2, 4));
        assertEquals(-6f, cell(qty, 2, 9));

        // the export writes the grid in the working directory, then opens it (no desktop here)
        File file = new File("CategoryWise_Report.xls");
        try {
            Method export = Temple_StockRpt.class.getDeclaredMethod("btn_ExportActionPerformed", java.awt.event.ActionEvent.class);
            export.setAccessible(true);
            // The cast makes invoke receive one null argument, the event, rather than a null
            // argument array.
            InvocationTargetException e = assertThrows(InvocationTargetException.class, () -> export.invoke(rpt, (Object) null));
            assertTrue(e.getCause() instanceof HeadlessException);
            // The file is read after the failure, so it must already be written before the desktop
            // open is attempted.
            String sheet = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            assertTrue(sheet.contains("<td>Payasam</td><td>150"), sheet);
            assertTrue(sheet.contains("<td>-70.0</td>"), sheet);
        } finally {
            // Deleted in finally so the working directory keeps no file even when an assertion
            // fails.
            file.delete();
        }
    }
}
