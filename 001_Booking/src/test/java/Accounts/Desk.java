package Accounts;

import BrasaTra.DbConn;

import java.awt.event.KeyEvent;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.table.DefaultTableModel;

/**
 * The accounts desk for the tests: the party, bank and heads a voucher needs, the rows saved, and
 * the first-commit screens' private members.
 */
final class Desk {

    /**
     * Returns the first generated key of the insert. It is used as the new row's id.
     */
    static int insert(String sql, Object... values) throws Exception {
        PreparedStatement pst = new DbConn().connection.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);
        for (int i = 0; i < values.length; i++) {
            pst.setObject(i + 1, values[i]);
        }
        pst.executeUpdate();
        ResultSet rs = pst.getGeneratedKeys();
        rs.next();
        return rs.getInt(1);
    }

    static int party(String name) throws Exception {
        return insert("insert into Customer (CustomerName, CompanyId) values (?, 1)", name);
    }

    static int head(String name, int groupUnder) throws Exception {
        // Every test head is a Cr head with zero opening balance, dated 01-04-2026, in company 1.
        return insert("insert into AcHead (AcHead, GroupUnder, CrDr, openingBalance, AcDate, CompanyId) values (?, ?, 'Cr', 0, '01-04-2026', 1)", name, groupUnder);
    }

    /** The rows of a query, each row's columns joined by '|'. */
    static List<String> rows(String sql, Object... values) throws Exception {
        PreparedStatement pst = new DbConn().connection.prepareStatement(sql);
        for (int i = 0; i < values.length; i++) {
            pst.setObject(i + 1, values[i]);
        }
        ResultSet rs = pst.executeQuery();
        List<String> rows = new ArrayList<>();
        while (rs.next()) {
            StringBuilder row = new StringBuilder(rs.getString(1));
            for (int i = 2; i <= rs.getMetaData().getColumnCount(); i++) {
                row.append('|').append(rs.getString(i));
            }
            rows.add(row.toString());
        }
        return rows;
    }

    /** A voucher line in grid row row of a voucher screen: head, amount, Cr/Dr (journal) and narration. */
    static void line(Voucher_Pnl p, int row, int head, String amount, String crDr) {
        DefaultTableModel m = (DefaultTableModel) p.tbl_Voucher.getModel();
        m.setRowCount(row + 2);
        m.setValueAt(row + 1, row, p.SlNo_Field);
        m.setValueAt(String.valueOf(head), row, p.AcHeadId_Field);
        m.setValueAt(amount, row, p.Amt_Field);
        m.setValueAt(crDr, row, p.CrDr_Field);
        m.setValueAt("line " + (row + 1), row, p.Narration_Field);
    }

    // ---- first-commit screens: their private members ----

    static Object get(Object o, String name) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    /** Runs the private handler name(KeyEvent) with the key, as the component's listener would. */
    static void key(Object o, String name, int code) throws Exception {
        Method m = o.getClass().getDeclaredMethod(name, KeyEvent.class);
        m.setAccessible(true);
        // A throwaway JLabel is the event source, so the handler sees only the key code and not
        // the real component.
        m.invoke(o, new KeyEvent(new JLabel(), KeyEvent.KEY_PRESSED, 0, 0, code, KeyEvent.CHAR_UNDEFINED));
    }
}
