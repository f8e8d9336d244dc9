/*
 * Drives the supplier and customer screen directly, without a display. It inserts two customers,
 * finds the second by id and loads it, and changes its mobile number. It then reads the row back
 * with the queries the prints and the stock screens use, refuses a non-numeric code and deletes.
 */
package Master;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import BrasaTra.DbConn;

import java.awt.HeadlessException;
import java.nio.file.Path;
import java.sql.ResultSet;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class Customer_PnlTest {

    @BeforeAll
    static void db(@TempDir Path dir) {
        // Set before the screen is created, to this class's temporary directory.
        System.setProperty("mssql.standin.dir", dir.toString());
    }

    @Test
    void savesFindsEditsRefusesAndDeletesWhatThePrintsReadBack() throws Exception {
        Customer_Pnl s = new Customer_Pnl();
        assertEquals("1", s.txt_CustomerCode.getText());
        // The state list opens on Kerala. The first insert keeps that default, and the join below
        // reads it back.
        assertEquals("Kerala", s.cbo_State.getSelectedItem().toString());
        s.txt_CustomerName.setText("Sree Traders");
        // Only a name is filled in, so a customer can be saved without an address.
        s.Insert_Customer();
        s.txt_CustomerName.setText("Devi Stores");
        s.txt_Address1.setText("Temple Road");
        s.txt_PinCode.setText("680001");
        s.Insert_Customer();
        assertEquals("3", s.txt_CustomerCode.getText());
        assertEquals(2, s.tbl_Customer.getRowCount());

        // the search window's list: the id of the row with code 2
        int id = 0;
        // Column 1 is the id and column 2 the code. The loop keeps the id of the last row with
        // code 2, and stays 0 if there is none.
        ResultSet rs = new DbConn().stmt.executeQuery(Customer_Pnl.SEARCH_SQL);
        while (rs.next()) {
            id = "2".equals(rs.getString(2)) ? rs.getInt(1) : id;
        }
        s.set_Customer_Field(id);
        assertEquals("Devi Stores", s.txt_CustomerName.getText());
        s.txt_Mobile.setText("9447000000");
        s.Update_Customer();

        // the customer lines of the A4 prints, and the stock screens' supplier search
        rs = new DbConn().stmt.executeQuery("select CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo,"
            + "ISNULL(S.SName,' ') AS SName,ISNULL(S.SCode,' ') AS SCode from Customer C LEFT JOIN State S ON C.State=S.StateId  where CustomerId='" + id + "'");
        rs.next();
        assertEquals("Temple Road", rs.getString("Address1"));
        assertEquals("9447000000", rs.getString("Mobile"));
        assertEquals("Kerala", rs.getString("SName"));
        // The row must be found by id and by company 1, which shows the insert stored company 1.
        rs = new DbConn().stmt.executeQuery("select CustomerId,customercode as CustomerCode, CustomerName ,DOB from Customer where CustomerId= '" + id + "' and CompanyId = '1'");
        assertEquals(true, rs.next());

        s.set_Customer_Field(id);
        s.txt_CustomerCode.setText("A2");
        // headless, the warning that refuses the save throws: the code must stay a number
        assertThrows(HeadlessException.class, s::Required_Fields);
        // The delete still goes through with A2 in the code field, and the table drops to one row.
        s.Delete_Customer();
        assertEquals(1, s.tbl_Customer.getRowCount());
    }
}
