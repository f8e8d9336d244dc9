package Master;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import BrasaTra.DbConn;

import java.awt.HeadlessException;
import java.nio.file.Path;
import java.sql.ResultSet;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Drives Bank's fields and methods without a display. Warnings that would need one surface as
 * HeadlessException.
 */
class BankTest {

    // the bank line of the prints (the A4 reports add the year)
    static final String PRINT_BANK = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='1' and FinYearId='1' ";

    @BeforeAll
    static void db(@TempDir Path dir) {
        System.setProperty("mssql.standin.dir", dir.toString());
    }

    @Test
    void savesFindsEditsRefusesAndDeletesTheBankThePrintsRead() throws Exception {
        Bank s = new Bank();
        // A fresh screen offers code 1, and each save moves it on: two saves leave 3.
        assertEquals("1", s.txt_BankCode.getText());
        s.txt_Name.setText("SBI");
        s.txt_Branch.setText("Thrissur");
        s.txt_AcNo.setText("111");
        s.chk_DefaultBnk.setSelected(true);
        s.Insert_Bank();
        s.txt_Name.setText("Canara Bank");
        s.txt_Branch.setText("Guruvayur");
        s.txt_AcNo.setText("222");
        s.txt_IFSC.setText("CNRB0000222");
        s.Insert_Bank();
        assertEquals("3", s.txt_BankCode.getText());
        assertEquals(2, s.tbl_Bank.getRowCount());

        // the search window's list: the id of the row with code 2
        int id = 0;
        // The id of the code-2 row comes from the search query, because ids and codes need not
        // match.
        ResultSet rs = new DbConn().stmt.executeQuery(Bank.SEARCH_SQL);
        while (rs.next()) {
            // Keeps the last match, or 0 if no row has code 2.
            id = "2".equals(rs.getString(2)) ? rs.getInt(1) : id;
        }
        s.set_Bank_Field(id);
        assertEquals("Canara Bank", s.txt_Name.getText());
        assertFalse(s.chk_DefaultBnk.isSelected());
        // marking the second default takes the mark off the first
        s.chk_DefaultBnk.setSelected(true);
        s.Update_Bank();
        rs = new DbConn().stmt.executeQuery(PRINT_BANK);
        rs.next();
        assertEquals("Canara Bank", rs.getString("BankName"));
        assertEquals("222", rs.getString("AcNo"));
        assertEquals("CNRB0000222", rs.getString("IFSC"));
        // Only one bank may carry the default mark per company and year.
        assertFalse(rs.next());
        // the Hundika collection print and the vouchers' bank search read Name
        rs = new DbConn().stmt.executeQuery("select Name,Branch,Acno,ifsc from Bank where   CompanyId='1' order by BankId");
        rs.next();
        // Rows come in BankId order, so the first saved bank is still listed first after the
        // default mark moves.
        assertEquals("SBI", rs.getString("Name"));

        s.set_Bank_Field(id);
        // An empty name must make Required_Fields refuse the save.
        s.txt_Name.setText("");
        // headless, the warning that refuses the save throws
        assertThrows(HeadlessException.class, s::Required_Fields);
        s.Delete_Bank();
        assertEquals(1, s.tbl_Bank.getRowCount());
    }
}
