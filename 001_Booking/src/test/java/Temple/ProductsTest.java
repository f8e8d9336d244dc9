/*
 * Walks the Products screen through adding two products, finding the second through the search
 * query, and changing its sale rate. It then checks the Thulabharam_Type row Booking reads,
 * refuses a rate that is not a number, and deletes, which leaves the first product alone in the
 * table.
 */
package Temple;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import BrasaTra.DbConn;

import java.awt.HeadlessException;
import java.nio.file.Path;
import java.sql.ResultSet;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ProductsTest {

    /**
     * Set before any screen is built. The first code of 1 counts on an empty Thulabharam_Type
     * table in this class's directory.
     */
    @BeforeAll
    static void db(@TempDir Path dir) {
        System.setProperty("mssql.standin.dir", dir.toString());
    }

    @Test
    void savesFindsEditsRefusesAndDeletesAProduct() throws Exception {
        Products s = new Products();
        assertEquals("1", s.txt_Code.getText());
        s.txt_ThuName.setText("\u0d36\u0d7c\u0d15\u0d4d\u0d15\u0d30");
        s.txt_MlttThulabharam.setText("ipIc");
        s.txt_ThuAmt.setText("100");
        s.txt_SaleRate.setText("60");
        s.Insert_Products();
        s.txt_ThuName.setText("\u0d15\u0d26\u0d33\u0d3f\u0d2a\u0d4d\u0d2a\u0d34\u0d02");
        s.txt_ThuAmt.setText("100");
        s.txt_SaleRate.setText("45");
        // The second product is saved with the print name typed for the first, at amount 100 and
        // rate 45.
        s.Insert_Products();
        assertEquals("3", s.txt_Code.getText());

        // the search window's list: the id of the product numbered 2
        int id = 0;
        ResultSet rs = new DbConn().stmt.executeQuery(Products.SEARCH_SQL);
        while (rs.next()) {
            // Column 2 is the product number and column 1 its id; the last row numbered 2 gives
            // the id.
            id = "2".equals(rs.getString(2)) ? rs.getInt(1) : id;
        }
        s.btnEditActionPerformed(null);
        s.set_Products_Field(id);
        s.txt_SaleRate.setText("48");
        s.Update_Products();
        // what Booking reads for a thulabharam head (its amount and rate)
        rs = new DbConn().stmt.executeQuery("Select Thu_Code,Thu_Name,Thu_Amt,SaleRate from Thulabharam_Type where Thu_Id=" + id);
        rs.next();
        // Thu_Code holds number 2 and the amount stays 100. Only the sale rate has moved, from 45
        // to 48.
        assertEquals("2", rs.getString("Thu_Code"));
        assertEquals(100, rs.getDouble("Thu_Amt"));
        assertEquals(48, rs.getDouble("SaleRate"));

        s.set_Products_Field(id);
        // "4o" ends in the letter o, not a zero, so the value is not a number.
        s.txt_SaleRate.setText("4o");
        // headless, the warning that refuses the save throws
        assertThrows(HeadlessException.class, s::Required_Fields);
        s.Delete_Products();
        // Only the first product is left after the delete.
        assertEquals(1, s.tbl_Products.getRowCount());
        assertEquals("\u0d36\u0d7c\u0d15\u0d4d\u0d15\u0d30", s.tbl_Products.getValueAt(0, 2));
    }
}
