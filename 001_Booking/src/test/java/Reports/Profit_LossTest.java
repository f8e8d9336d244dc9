package Reports;

import static org.junit.jupiter.api.Assertions.assertEquals;

import BrasaTra.DbConn;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.Timer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Tag;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The report's two tree tables sit in AWT scroll panes, which need a display. */
@Tag("window")
class Profit_LossTest {

    @BeforeAll
    static void db(@TempDir Path dir) throws Exception {
        System.setProperty("mssql.standin.dir", dir.toString());
        DbConn con = new DbConn();
        con.stmt.executeUpdate("insert into Customer (customercode, CustomerName, CompanyId) values ('1', N'Ravi', 1)");
        con.stmt.executeUpdate("insert into AcHead (AcHead, GroupUnder) values (N'Rent', 20)");
        con.stmt.executeUpdate("insert into Vazhipad_Head (Vzpd_Head) values (N'Pushpanjali')");
        // a booking paid at the counter as Temple/Booking_2 writes it, a sales and a purchase bill
        // of two lines as Temple/StockBill does (each line holds the bill's G_total), a receipt and
        // a payment as Accounts/Voucher_Pnl does
        con.stmt.executeUpdate("insert into Booking (GroupUnder, BookingNo, B_Date, Name, BookingType, BookingHeadId, Nos, TotalAmount, PaymentType, CompanyId, FinYearId)"
                + " values (20, 1, '09-06-2026', N'Sita', 0, 1, 1, 100, 0, 1, 1)");
        // Each line repeats the bill's G_total of 80. The Sales row below expects 80.00, not 160,
        // so a bill is counted once.
        con.stmt.executeUpdate("insert into Sales (BillNo, CustId, InventoryDate, Slno, Thu_Id, Qty, Total, G_total, CompanyId, FinYearId) values (2, 1, '06-06-2026', 1, 1, 2, 40, 80, 1, 1), (2, 1, '06-06-2026', 2, 2, 2, 40, 80, 1, 1)");
        // Likewise the purchase bill counts as 150, not 300.
        con.stmt.executeUpdate("insert into Purchase (BillNo, CustId, InventoryDate, Slno, Thu_Id, Qty, Total, G_total, CompanyId, FinYearId) values (1, 1, '05-06-2026', 1, 1, 10, 100, 150, 1, 1), (1, 1, '05-06-2026', 2, 2, 1, 50, 150, 1, 1)");
        con.stmt.executeUpdate("insert into v_Receipt (V_No, SlNo, V_Date, CustomerId, AcHeadId, V_Amt, CompanyId, FinYearId) values (7, 1, '10-06-2026', 1, 1, 250.5, 1, 1)");
        con.stmt.executeUpdate("insert into v_Payment (V_No, SlNo, V_Date, CustomerId, AcHeadId, V_Amt, CompanyId, FinYearId) values (3, 1, '11-06-2026', 1, 1, 100, 1, 1)");
        con.connection.close();
    }

    /** Builds the screen on the display, closing (and keeping the text of) any message it shows. */
    static <T> T quietly(Callable<T> screen, List<String> messages) throws Exception {
        // Every 50 ms on the event thread, any showing dialog is recorded and closed, so a modal
        // message cannot block the constructor.
        Timer t = new Timer(50, e -> {
            for (Window w : Window.getWindows()) {
                if (w.isShowing() && w instanceof Dialog) {
                    messages.add(String.valueOf(pane((Container) w).getMessage()));
                    w.dispatchEvent(new WindowEvent(w, WindowEvent.WINDOW_CLOSING));
                }
            }
        });
        t.start();
        try {
            return screen.call();
        } finally {
            // The timer is stopped even on failure, so it does not go on closing dialogs in later
            // tests.
            t.stop();
        }
    }

    /**
     * Depth-first search for the first JOptionPane inside the container. It returns null if there
     * is none.
     */
    static JOptionPane pane(Container c) {
        for (java.awt.Component k : c.getComponents()) {
            JOptionPane p = k instanceof JOptionPane ? (JOptionPane) k : k instanceof Container ? pane((Container) k) : null;
            if (p != null) {
                return p;
            }
        }
        return null;
    }

    /** Opens a group of the tree table with a click on its row, as the user does, and lists each row as name=amount. */
    static List<String> rows(Object screen, String pane, int group) throws Exception {
        // the AWT scroll pane holds the lightweight table in a Panel of its own
        JTable table = (JTable) ((Container) ((Container) Temple_StockRptTest.field(screen, pane)).getComponent(0)).getComponent(0);
        // The press lands 5 px inside the group's first cell, so it hits that row.
        java.awt.Rectangle cell = table.getCellRect(group, 0, true);
        table.dispatchEvent(new MouseEvent(table, MouseEvent.MOUSE_PRESSED, 0, 0, cell.x + 5, cell.y + 5, 1, false));
        List<String> rows = new ArrayList<String>();
        for (int r = 0; r < table.getRowCount(); r++) {
            // Column 0 holds the particulars and column 2 the amount.
            rows.add(table.getValueAt(r, 0) + "=" + table.getValueAt(r, 2));
        }
        return rows;
    }

    @Test
    void showsIncomeAndExpenditureWithTheBalancingProfit() throws Exception {
        List<String> messages = new ArrayList<String>();
        // The constructor runs the report, so any message it shows is caught here.
        Profit_Loss pl = quietly(Profit_Loss::new, messages);
        assertEquals(List.of(), messages);
        // Income is 100 + 80 + 250.50 = 430.50, so there is no loss.
        assertEquals(List.of("Particulars=Amount", "InDirect Income :=430.50", "Vazhipad=0.00", "Annadhanam=0.00",
                "Booking=100.00", "Donation=0.00", "Hundika Collection=0.00", "Sales=80.00", "Receipt=250.50",
                "By Net loss transferred to capital :=0.00", "=-----------------------", "Total: =430.50", "========================"),
                rows(pl, "scrollPane2", 1));
        // Expenditure is 150 + 100 = 250.00, and the profit is 430.50 − 250.00 = 180.50, so both
        // sides total 430.50.
        assertEquals(List.of("Particulars=Amount", "InDirect Expences :=250.00", "Purchase=150.00", "Payment=100.00",
                "To Net Profit transferred to capital: =180.50", "=-----------------------", "Total: =430.50", "========================"),
                rows(pl, "scrollPane1", 1));
    }
}
