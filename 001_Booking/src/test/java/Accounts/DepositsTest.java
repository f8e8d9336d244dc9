package Accounts;

import static org.junit.jupiter.api.Assertions.assertEquals;

import Global.Person;

import java.awt.event.KeyEvent;
import java.nio.file.Path;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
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
        // Cr and Dr as the Cr_Dr cell's combo gives them
        JComboBox crDr = (JComboBox) Desk.get(s, "CrDr_comboBox");
        m.addRow(new Object[]{1, String.valueOf(rent), "Rent", "100.00", crDr.getItemAt(1), "rent", "CH1", "15-03-2027", null, ""});
        m.addRow(new Object[]{2, String.valueOf(gift), "Gift", "50.00", crDr.getItemAt(2), null, null, null, null, null});
        m.addRow(new Object[]{});
        // a date picked in the cheque date cell, with no cheque number typed
        grid.setValueAt(new java.text.SimpleDateFormat("dd-MM-yyyy").parse("20-03-2027"), 1, 7);
        ((JLabel) Desk.get(s, "lbl_Amt")).setText("150.00");
        assertEquals(List.of("Do you want to Save?"), Person.answers(() -> click(s, "btn_Save")));
        String lines = "select SlNo, AcHeadId, V_Amt, T_Type, BankId, CustomerId, checkNo, checkDate from " + table + " where " + no + " = 1 order by SlNo";
        assertEquals(List.of("1|" + rent + "|100.0|1|" + sbi + "|" + raman + "|CH1|15-03-2027", "2|" + gift + "|50.0|2|" + sbi + "|" + raman + "||20-03-2027"), Desk.rows(lines));

        find(s);
        assertEquals("SBI", ((JTextField) Desk.get(s, "txt_Bank")).getText());
        assertEquals(3, grid.getRowCount());
        assertEquals("Dr", grid.getValueAt(1, 4).toString());
        grid.setValueAt("299999.95", 0, 3);
        // a line added to the loaded voucher
        m.insertRow(2, new Object[]{3, String.valueOf(rent), "Rent", "5.00", null, null, null, null, null, null});
        assertEquals(List.of("Do you want to Update?"), Person.answers(() -> click(s, "btn_Save")));
        // the loaded lines keep their Cr/Dr and unticked clear boxes, the added line is stored, and
        // the total follows the new amounts to the paisa
        assertEquals(List.of("1|299999.95|1|0|300054.95", "2|50.0|2|0|300054.95", "3|5.0|0|0|300054.95"),
                Desk.rows("select SlNo, V_Amt, T_Type, Clear_Bounce, V_GrandTotal from " + table + " order by SlNo"));

        find(s);
        assertEquals(List.of("Do you want to Delete?", "Successfully Delete"), Person.answers(() -> click(s, "btn_Delete")));
        assertEquals(List.of(), Desk.rows("select SlNo from " + table));

        // another screen saves voucher 1 while this one shows 1: this save takes number 2
        assertEquals("1", ((JTextField) Desk.get(s, "txt_VoucherNo")).getText());
        Desk.insert("insert into " + table + " (" + no + ", SlNo, AcHeadId, V_Amt) values (1, 1, ?, 10)", gift);
        ((JTextField) Desk.get(s, "txt_CustName")).setText("Raman");
        Person.answers(() -> key(s, "txt_CustNameKeyPressed"));
        ((JTextField) Desk.get(s, "txt_Bank")).setText("SBI");
        Person.answers(() -> key(s, "txt_BankKeyPressed"));
        m.setRowCount(0);
        m.addRow(new Object[]{1, String.valueOf(rent), "Rent", "30.00", null, null, null, null, null, null});
        m.addRow(new Object[]{});
        assertEquals(List.of("Do you want to Save?"), Person.answers(() -> click(s, "btn_Save")));
        assertEquals(List.of("1|10.0", "2|30.0"), Desk.rows("select " + no + ", V_Amt from " + table + " order by " + no));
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
