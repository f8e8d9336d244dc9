package Accounts;

/**
 * Payment voucher (Accounts > Payment, and the Dashboard): money paid to a party for one or more
 * account heads, one v_Payment row a line. The ledger and cash flow show each line as Dr.
 */
public class vPayment_Pnl extends Voucher_Pnl {

    /**
     * Dr is the fixed side that every payment line is shown on.
     */
    public vPayment_Pnl() {
        super("v_Payment", "Dr");
    }
}
