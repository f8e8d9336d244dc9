package Accounts;

import static org.junit.jupiter.api.Assertions.assertEquals;

import Global.Person;

import java.awt.event.KeyEvent;
import java.nio.file.Path;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Tag;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

@Tag("window")
class DepositsTest {

    @BeforeAll
    static void db(@TempDir Path dir) {
        System.setProperty("mssql.standin.dir", dir.toString());
    }

    @Test
    void asksForAMemberThenSavesFindsEditsAndDeletesADeposit() throws Exception {
        run(new Deposits(), "Deposit");
    }

    /**
     * Deposits and Withdraws confirm each step in a dialog, so they run with a display (as the
     * build's tests do, under xvfb-run) and a person at the desk.
     */
    static void run(JPanel s, String kind) throws Exception {
        String table = "v_" + kind, no = kind + "_No", handler = "tbl_" + kind + "sKeyReleased";
        int raman = Desk.party("Raman");
        Desk.party("Ramanan");
        int sbi = Desk.insert("insert into Bank (Name, CompanyId) values ('SBI', 1)");
        Desk.insert("insert into Bank (Name, CompanyId) values ('SBI Town', 1)");
        int rent = Desk.head("Rent", 0), gift = Desk.head("Gift", 0);
        JTable grid = (JTable) Desk.get(s, "tbl_" + kind + "s");
        grid.changeSelection(0, 2, false, false);
        assertEquals(List.of("Please select Member..."), Person.answers(() -> key(s, handler)));

        // the search windows list both matches; the first, picked, is the one taken
        ((JTextField) Desk.get(s, "txt_CustName")).setText("Raman");
        Person.answers(() -> key(s, "txt_CustNameKeyPressed"));
        ((JTextField) Desk.get(s, "txt_Bank")).setText("SBI");
        Person.answers(() -> key(s, "txt_BankKeyPressed"));
        DefaultTableModel m = (DefaultTableModel) grid.getModel();
        m.setRowCount(0);
        m.addRow(new Object[]{1, String.valueOf(rent), "Rent", "100.00", "Cr", "rent", "CH1", "15-03-2027", null, ""});
        m.addRow(new Object[]{2, String.valueOf(gift), "Gift", "50.00", null, null, null, null, null, null});
        m.addRow(new Object[]{});
        // a date picked in the cheque date cell, with no cheque number typed
        grid.setValueAt(new java.text.SimpleDateFormat("dd-MM-yyyy").parse("20-03-2027"), 1, 7);
        ((JLabel) Desk.get(s, "lbl_Amt")).setText("150.00");
        assertEquals(List.of("Do you want to Save?"), Person.answers(() -> click(s, "btn_Save")));
        String lines = "select SlNo, AcHeadId, V_Amt, BankId, CustomerId, checkNo, checkDate from " + table + " where " + no + " = 1 order by SlNo";
        assertEquals(List.of("1|" + rent + "|100.0|" + sbi + "|" + raman + "|CH1|15-03-2027", "2|" + gift + "|50.0|" + sbi + "|" + raman + "||20-03-2027"), Desk.rows(lines));

        find(s);
        assertEquals("SBI", ((JTextField) Desk.get(s, "txt_Bank")).getText());
        assertEquals(3, grid.getRowCount());
        grid.setValueAt("120.00", 0, 3);
        assertEquals(List.of("Do you want to Update?"), Person.answers(() -> click(s, "btn_Save")));
        // the loaded lines' unticked clear boxes stay uncleared, and the total follows the new amount
        assertEquals(List.of("1|120.0|0|170.0", "2|50.0|0|170.0"), Desk.rows("select SlNo, V_Amt, Clear_Bounce, V_GrandTotal from " + table + " order by SlNo"));

        find(s);
        assertEquals(List.of("Do you want to Delete?", "Successfully Delete"), Person.answers(() -> click(s, "btn_Delete")));
        assertEquals(List.of(), Desk.rows("select SlNo from " + table));
    }

    /** Edit, then Enter in the voucher number: the search window's first voucher is loaded. */
    private static void find(JPanel s) throws Exception {
        click(s, "btn_Edit");
        ((JTextField) Desk.get(s, "txt_VoucherNo")).setText("1");
        Person.answers(() -> key(s, "txt_VoucherNoKeyPressed"));
    }

    private static void click(JPanel s, String button) {
        try {
            ((JButton) Desk.get(s, button)).doClick();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static void key(JPanel s, String handler) {
        try {
            Desk.key(s, handler, KeyEvent.VK_ENTER);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
