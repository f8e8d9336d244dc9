package Temple;

/**
 * Purchases of products from a supplier (table Purchase), laid out and run like
 * Temple/SalesReturn. There is no purchase print, so a saved bill is not printed.
 */
public class Purchase extends StockBill {

    public Purchase() {
        // There is no Print_Bill here, so StockBill's empty one runs after a save. The labels are
        // the party, its bill number and the date.
        super("Purchase", "Purchase", "\u0d35\u0d3e\u0d19\u0d4d\u0d19\u0d7d", new String[]{"\u0d35\u0d3f\u0d24\u0d30\u0d23\u0d15\u0d4d\u0d15\u0d3e\u0d30\u0d7b",
            "\u0d35\u0d3e\u0d19\u0d4d\u0d19\u0d3f\u0d2f \u0d2c\u0d3f\u0d7d\u0d28\u0d02\u0d2c\u0d7c", "\u0d35\u0d3e\u0d19\u0d4d\u0d19\u0d3f\u0d2f \u0d24\u0d40\u0d2f\u0d24\u0d3f"});
    }
}
