/*
 * Checks that F5 in the main window's tabbed pane saves only the receipt in the selected tab and
 * ends the grid's cell edit so typing can go on. It also checks that a journal loaded back and
 * saved again keeps each line's Cr/Dr side. A real frame is shown, so the class is tagged
 * "window", and Person answers the dialogs that the saves raise.
 */
package Accounts;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import Global.Person;
import Login.MDIForm_InFineTemple;

import java.awt.KeyboardFocusManager;
import java.awt.event.KeyEvent;
import java.nio.file.Path;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JTabbedPane;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Tag;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The voucher screens in the main window's tabs, F5 pressed as a user does. */
@Tag("window")
class Voucher_PnlTest {

    @BeforeAll
    static void db(@TempDir Path dir) {
        System.setProperty("mssql.standin.dir", dir.toString());
    }

    @Test
    void f5SavesOnlyTheShowingReceiptAndLeavesTheGridUsableAndALoadedJournalKeepsItsSides() throws Exception {
        // Two parties and two heads under group 20 give the ids that the voucher lines refer to.
        int raman = Desk.party("Raman"), sita = Desk.party("Sita");
        int rent = Desk.head("Rent", 20), gift = Desk.head("Gift", 20);
        JFrame frame = new JFrame();
        MDIForm_InFineTemple.tabbedPane = new JTabbedPane();
        frame.add(MDIForm_InFineTemple.tabbedPane);
        frame.setSize(900, 500);
        frame.setVisible(true);

        // This receipt is built in a tab and then removed, so F5 must not save it; its party and
        // line appear in no stored row.
        vReceipt_Pnl closed = receipt(raman, rent);
        MDIForm_InFineTemple.tabbedPane.remove(closed);
        vReceipt_Pnl p = receipt(sita, gift);
        Desk.line(p, 1, rent, "20", null);
        // A cell of row 1 is left in edit so that F5 arrives mid-edit, as it would for a user
        // typing in the grid.
        p.tbl_Voucher.editCellAt(1, p.Narration_Field);
        // The key is dispatched through the current keyboard focus manager, as a real key press
        // would be, while Person answers any dialog the save opens.
        Person.answers(() -> KeyboardFocusManager.getCurrentKeyboardFocusManager()
                .dispatchEvent(new KeyEvent(p.tbl_Voucher, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_F5, KeyEvent.CHAR_UNDEFINED)));
        assertFalse(p.tbl_Voucher.isEditing());
        // After F5 the same screen takes a second voucher, for the other party, with one line of
        // 5, and it is saved by its button.
        p.txt_CustomerId.setText(String.valueOf(raman));
        Desk.line(p, 0, rent, "5", null);
        Person.answers(() -> p.btn_Save.doClick());
        // Voucher 1 holds the selected receipt's two lines of 50 and 20 for the second party, and
        // voucher 2 is the single 5 saved by the button.
        assertEquals(List.of("1|1|" + sita + "|50.0", "1|2|" + sita + "|20.0", "2|1|" + raman + "|5.0"),
                Desk.rows("select V_No, SlNo, CustomerId, V_Amt from v_Receipt order by V_No, SlNo"));
        frame.dispose();

        // A journal saved with Dr and Cr lines of 400 is found again, and each Cr/Dr cell is
        // opened and closed in the editor; the second save must store the same sides.
        vJournal_Pnl_New j = new vJournal_Pnl_New();
        j.txt_CustomerId.setText(String.valueOf(raman));
        Desk.line(j, 0, rent, "400", "Dr");
        Desk.line(j, 1, gift, "400", "Cr");
        j.Save_Voucher();
        j.Find_Voucher("1");
        for (int row = 0; row < 2; row++) {
            j.tbl_Voucher.editCellAt(row, j.CrDr_Field);
            j.tbl_Voucher.getCellEditor().stopCellEditing();
        }
        j.Save_Voucher();
        assertEquals(List.of("1|Dr|400.0", "2|Cr|400.0"), Desk.rows("select SlNo, CrDr, V_Amt from v_Journal order by SlNo"));
        // an update that fails, its date cleared, leaves the stored voucher as it was
        j.dtp_Date.setDate(null);
        assertThrows(Exception.class, j::Save_Voucher);
        assertEquals(List.of("1|Dr|400.0", "2|Cr|400.0"), Desk.rows("select SlNo, CrDr, V_Amt from v_Journal order by SlNo"));
    }

    /** A receipt of one line typed into a new tab of the main window. */
    private static vReceipt_Pnl receipt(int party, int head) {
        // The tab is added and selected before the party and line are set, so the receipt made
        // last is the one showing when F5 is pressed.
        vReceipt_Pnl p = new vReceipt_Pnl();
        MDIForm_InFineTemple.tabbedPane.addTab("vReceipt_Pnl", p);
        MDIForm_InFineTemple.tabbedPane.setSelectedComponent(p);
        p.txt_CustomerId.setText(String.valueOf(party));
        Desk.line(p, 0, head, "50", null);
        return p;
    }
}
