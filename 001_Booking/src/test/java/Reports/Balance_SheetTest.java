package Reports;

import static org.junit.jupiter.api.Assertions.assertEquals;

import BrasaTra.DbConn;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Tag;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The report's two tree tables sit in AWT scroll panes, which need a display. */
@Tag("window")
class Balance_SheetTest {

    @BeforeAll
    static void db(@TempDir Path dir) throws Exception {
        System.setProperty("mssql.standin.dir", dir.toString());
        // The rows go in through a connection of their own, closed before the report reads them.
        DbConn con = new DbConn();
        con.stmt.executeUpdate("insert into Customer (customercode, CustomerName, CompanyId) values ('1', N'Ravi', 1)");
        // a fixed-asset head (group 16) and a supplier's (sundry creditors, group 32)
        con.stmt.executeUpdate("insert into AcHead (AcHead, GroupUnder) values (N'Building', 16), (N'Supplier', 32)");
        // The booking's BookingHeadId 1 points at this head.
        con.stmt.executeUpdate("insert into Vazhipad_Head (Vzpd_Head) values (N'Pushpanjali')");
        // a booking paid at the counter as Temple/Booking_2 writes it, a purchase bill of two lines
        // as Temple/StockBill does, a receipt and two payments as Accounts/Voucher_Pnl does
        con.stmt.executeUpdate("insert into Booking (GroupUnder, BookingNo, B_Date, Name, BookingType, BookingHeadId, Nos, TotalAmount, PaymentType, CompanyId, FinYearId)"
                + " values (20, 1, '09-06-2026', N'Sita', 0, 1, 1, 100, 0, 1, 1)");
        // Both purchase lines carry the bill's G_total of 150, yet the cash flow counts the bill
        // once: the list below has a single -150.0 for bill 1.
        con.stmt.executeUpdate("insert into Purchase (BillNo, CustId, InventoryDate, Slno, Thu_Id, Qty, Total, G_total, CompanyId, FinYearId)"
                + " values (1, 1, '05-06-2026', 1, 1, 10, 100, 150, 1, 1), (1, 1, '05-06-2026', 2, 2, 1, 50, 150, 1, 1)");
        con.stmt.executeUpdate("insert into v_Receipt (V_No, SlNo, V_Date, CustomerId, AcHeadId, V_Amt, CompanyId, FinYearId) values (7, 1, '10-06-2026', 1, 1, 500, 1, 1)");
        con.stmt.executeUpdate("insert into v_Payment (V_No, SlNo, V_Date, CustomerId, AcHeadId, V_Amt, CompanyId, FinYearId) values (3, 1, '11-06-2026', 1, 1, 120, 1, 1), (4, 1, '12-06-2026', 1, 2, 90, 1, 1)");
        con.connection.close();
    }

    @Test
    void showsAssetsAndLiabilitiesWithTheirTotals() throws Exception {
        List<String> messages = new ArrayList<String>();
        // quietly collects the messages shown while the report loads; an empty list means it
        // loaded without an error.
        Balance_Sheet bs = Profit_LossTest.quietly(Balance_Sheet::new, messages);
        assertEquals(List.of(), messages);
        // cash at bank: the cash flow's credits (the receipt); cash in hand: 100 + 500 - 150 - 120 - 90; the building's receipt less its payment
        assertEquals(List.of("ASSETS=Amount", "Cash at Bank :=500.00", "Cash in Hand : =240.00", "Receipt No :7=500.0",
                "Booking No :1=( Vazhipad ) 100.0", "Purchase Bill No :1=-150.0", "Payment No :3=-120.0", "Payment No :4=-90.0",
                "FIXED ASSETS :=380.00", "Investment :=0.00"),
                Profit_LossTest.rows(bs, "scrollPane2", 2));
        // the supplier's bill and payment: 90 paid of 150 owed (these amounts come as the database writes them)
        List<String> liabilities = Profit_LossTest.rows(bs, "scrollPane1", 2);
        assertEquals(List.of("LIABILITY=Amount", "LOAN LIABILITY :=0.00"), liabilities.subList(0, 2));
        List<String> creditors = new ArrayList<String>();
        // Each amount is parsed as a float so that formatting such as 150 or 150.00 compares
        // alike. The split on "=" assumes no label contains one.
        for (String row : liabilities.subList(2, liabilities.size())) {
            String[] r = row.split("=");
            creditors.add(r[0] + "=" + Float.parseFloat(r[1]));
        }
        // Current liability is the 90 paid less the 150 owed, which gives -60.
        assertEquals(List.of("CURRENT LIABILITY :=-60.0", "Sundry Creditors=150.0", "Bills Payable=90.0"), creditors);
    }
}
