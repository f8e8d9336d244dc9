package Accounts;

/**
 * Receipt voucher (Accounts > Receipt, and the Dashboard): money received from a party for one or
 * more account heads, one v_Receipt row a line. The ledger and cash flow show each line as Cr.
 */
public class vReceipt_Pnl extends Voucher_Pnl {

    /**
     * Cr is the fixed side that every receipt line is shown on.
     */
    public vReceipt_Pnl() {
        super("v_Receipt", "Cr");
    }
}
