package Accounts;

/**
 * Journal voucher (Accounts > Journal): account heads moved against each other with no money
 * paid, each line marked Cr or Dr, the two sides equal; one v_Journal row a line, shown in the
 * ledger but not in the cash flow.
 */
public class vJournal_Pnl_New extends Voucher_Pnl {

    public vJournal_Pnl_New() {
        // No fixed Cr or Dr side here: each journal line carries its own.
        super("v_Journal", null);
    }
}
