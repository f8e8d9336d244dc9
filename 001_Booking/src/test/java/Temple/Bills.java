package Temple;

import static org.junit.jupiter.api.Assertions.assertEquals;

import BrasaTra.DbConn;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

/** What the tests of the stock bill screens share: the masters they start from and the job they run. */
final class Bills {

    /** A customer of company 1 and two products, as the Customer and Products screens save them. */
    static void seed() throws SQLException {
        DbConn con = new DbConn();
        con.stmt.execute("insert into Customer(customercode,CustomerName,CompanyId) values('1','Ravi',1)");
        con.stmt.execute("insert into Thulabharam_Type(Thu_Code,Thu_Name,SaleRate,Mltt_Thulabharam) values('1','Payasam',20,'Payasam'),('2','Ghee',50,'Ghee')");
        con.connection.close();
    }

    /** Adds a line above the entry row, as the product search fills it: product id, rate, quantity. */
    static void line(JTable grid, String thuId, String rate, String qty) {
        ((DefaultTableModel) grid.getModel()).insertRow(grid.getRowCount() - 1, new Object[]{grid.getRowCount(), thuId, thuId, "", rate, qty, "0.00"});
    }

    /** Each row of the bill as Slno:Thu_Id:Qty:Total:G_total. */
    static List<String> rows(String table, String billNo) throws SQLException {
        DbConn con = new DbConn();
        // A table name cannot be a bound parameter, so it is joined into the query. The bill
        // number is bound.
        PreparedStatement ps = con.connection.prepareStatement("select Slno,Thu_Id,Qty,Total,G_total from " + table + " where BillNo = ? order by Slno");
        ps.setString(1, billNo);
        ResultSet rs = ps.executeQuery();
        List<String> out = new ArrayList<String>();
        while (rs.next()) {
            // G_total repeats on every line of a bill.
            out.add(rs.getInt(1) + ":" + rs.getInt(2) + ":" + rs.getFloat(3) + ":" + rs.getFloat(4) + ":" + rs.getFloat(5));
        }
        con.connection.close();
        return out;
    }

    /** Saves a bill of two lines, finds it, edits it (a quantity up, a line off) and deletes it. */
    static void saveFindEditDelete(Supplier<StockBill> screen, String table) throws Exception {
        StockBill s = screen.get();
        // The number shown before the save is the one the bill is saved under.
        String no = s.txt_Code.getText();
        // Taken before the save, so the report tab can be checked to grow by two lines.
        int listed = s.tbl_Report.getRowCount();
        s.txt_CustomerId.setText("1");
        s.txt_From.setText("Ravi");
        line(s.tbl_Bill, "1", "20", "2");
        line(s.tbl_Bill, "2", "50", "1");
        s.Total();
        // 2 × 20 + 1 × 50 = 90.
        assertEquals("90.00", s.txt_GrandTotal.getText());
        s.Save_Bill();
        assertEquals(List.of("1:1:2.0:40.0:90.0", "2:2:1.0:50.0:90.0"), rows(table, no));

        s = screen.get();
        // A fresh screen offers the next number.
        assertEquals(String.valueOf(Integer.parseInt(no) + 1), s.txt_Code.getText());
        // the second tab lists the saved lines
        assertEquals(listed + 2, s.tbl_Report.getRowCount());
        s.btn_EditActionPerformed(null);
        s.Refill_BillNo(Integer.parseInt(no));
        assertEquals("Ravi", s.txt_From.getText());
        // Two loaded lines plus the entry row make 3.
        assertEquals(3, s.tbl_Bill.getRowCount());
        s.tbl_Bill.setValueAt("5", 0, s.Qty_Field);
        ((DefaultTableModel) s.tbl_Bill.getModel()).removeRow(1);
        s.Total();
        s.Save_Bill();
        // 5 × 20 = 100. The removed line is gone from the table and the grand total is 100.
        assertEquals(List.of("1:1:5.0:100.0:100.0"), rows(table, no));

        s.Refill_BillNo(Integer.parseInt(no));
        s.Delete_Bill();
        assertEquals(List.of(), rows(table, no));
    }

    static Object field(Object o, String name) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    static void call(Object o, String name, Object... args) throws Exception {
        for (Method m : o.getClass().getDeclaredMethods()) {
            // Name and argument count must both match, so overloads of different arity are told
            // apart.
            if (m.getName().equals(name) && m.getParameterCount() == args.length) {
                m.setAccessible(true);
                m.invoke(o, args);
                return;
            }
        }
        throw new NoSuchMethodException(name);
    }

    /**
     * The same job on a first-commit screen (SalesReturn, Damage), through its own handlers, which
     * ask before they write: it needs a display, and the Person answers Yes to each question. The
     * bill is found as the search does it: its number typed in the code field, then chosen.
     */
    static void firstCommitJob(Supplier<Object> screen, String grid, String code, String table) throws Exception {
        DbConn con = new DbConn();
        // no print: a printer dialog would wait for an answer
        con.stmt.execute("update Settings set PageSize = 0");
        con.connection.close();
        Object s = screen.get();
        JTable t = (JTable) field(s, grid);
        ((JTextField) field(s, "txt_CustomerId")).setText("1");
        line(t, "1", "20", "2");
        line(t, "2", "50", "1");
        call(s, "Total");
        Counter.press(s, "btn_SaveActionPerformed", null);
        assertEquals(List.of("1:1:2.0:40.0:90.0", "2:2:1.0:50.0:90.0"), rows(table, "1"));

        Counter.press(s, "btn_EditActionPerformed", null);
        // typed "" and bill 1 chosen: the code field must come to hold the chosen bill
        ((JTextField) field(s, code)).setText("");
        Counter.press(s, "Refill_BillNo", 1);
        t.setValueAt("5", 0, 5);
        // a line added to the loaded bill is stored with it
        line(t, "1", "20", "1");
        call(s, "Total");
        Counter.press(s, "btn_SaveActionPerformed", null);
        assertEquals(List.of("1:1:5.0:100.0:170.0", "2:2:1.0:50.0:170.0", "3:1:1.0:20.0:170.0"), rows(table, "1"));

        Counter.press(s, "btn_EditActionPerformed", null);
        Counter.press(s, "Refill_BillNo", 1);
        Counter.press(s, "btn_DeleteActionPerformed", null);
        assertEquals(List.of(), rows(table, "1"));
    }
}
