package Temple;

import Global.Global_2;

import FendeTix.Sales_HalfA4;

import QuaneZo.Temple_sales_3Inches_Mal;

import java.sql.SQLException;

/**
 * Sales of products to a customer (table Sales), laid out and run like Temple/SalesReturn. A saved
 * bill is printed on half A4 or on the 3-inch slip, as Settings' PageSize says.
 */
public class Sales extends StockBill {

    public Sales() {
        // The table and the tab title are both Sales. F5 compares the selected tab's title with
        // the tab title.
        super("Sales", "Sales", "\u0d35\u0d3f\u0d7d\u0d2a\u0d4d\u0d2a\u0d28", new String[]{"\u0d09\u0d2a\u0d2d\u0d4b\u0d15\u0d4d\u0d24\u0d3e\u0d35\u0d4d",
            "\u0d35\u0d3f\u0d7d\u0d2a\u0d4d\u0d2a\u0d28 \u0d28\u0d2e\u0d4d\u0d2a\u0d7c", "\u0d24\u0d40\u0d2f\u0d24\u0d3f"});
    }

    @Override
    void Print_Bill() throws SQLException {
        Read_PageSize();
        // Page sizes other than 2 and 3 print nothing.
        if (Global_2.S_PageSize == 2) {
            new Sales_HalfA4().Autoprint();
        } else if (Global_2.S_PageSize == 3) {
            new Temple_sales_3Inches_Mal().Autoprint();
        }
    }
}
