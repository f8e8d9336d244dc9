package Temple;

import Global.Global_2;

import FendeTix.PurchaseReturn_HalfA4;

import QuaneZo.Temple_PurchaseReturn_3Inches_Mal;

import java.sql.SQLException;

/**
 * Products returned to a supplier (table PurchaseReturn), laid out and run like Temple/Damage. A
 * saved bill is printed on half A4 or on the 3-inch slip, as Settings' PageSize says.
 */
public class PurchaseReturn1 extends StockBill {

    public PurchaseReturn1() {
        // The tab title differs from the table name. F5 saves only while the selected tab carries
        // exactly this title.
        super("PurchaseReturn", "PurchaseReturn1", "\u0d35\u0d3e\u0d19\u0d4d\u0d19\u0d7d \u0d2e\u0d1f\u0d15\u0d4d\u0d15\u0d7d",
            new String[]{"\u0d35\u0d3f\u0d24\u0d30\u0d23\u0d15\u0d4d\u0d15\u0d3e\u0d30\u0d7b", "\u0d35\u0d3e\u0d19\u0d4d\u0d19\u0d3f\u0d2f \u0d2c\u0d3f\u0d7d\u0d28\u0d02\u0d2c\u0d7c",
                "\u0d24\u0d40\u0d2f\u0d24\u0d3f"});
    }

    @Override
    void Print_Bill() throws SQLException {
        // The page size is read on every print, so a PageSize changed in Settings applies at once.
        Read_PageSize();
        // Any PageSize other than 2 or 3 prints nothing.
        if (Global_2.S_PageSize == 2) {
            new PurchaseReturn_HalfA4().Autoprint();
        } else if (Global_2.S_PageSize == 3) {
            new Temple_PurchaseReturn_3Inches_Mal().Autoprint();
        }
    }
}
