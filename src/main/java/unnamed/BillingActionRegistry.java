/*
 * Maps billing broadcast action strings to action constants through static field initializers,
 * which run when the interface is initialized.
 */
package unnamed;

public interface BillingActionRegistry {
    public static final int ZERO = initZero();
    /**
     * Evaluated once, at interface initialization; the value is always true.
     */
    public static final boolean purchaseActionsRegistered = registerPurchaseActions();

    static int initZero() {
        return 0;
    }

    // Pairs each billing broadcast action with its action constant.
    static boolean registerPurchaseActions() {
        // Keys and values alternate in the array, giving three pairs to match the first argument.
        ActionMapFactory.create(3, new Object[]{"com.android.vending.billing.PURCHASES_UPDATED", BillingAction.PURCHASES_UPDATED_ACTION, "com.android.vending.billing.LOCAL_BROADCAST_PURCHASES_UPDATED", BillingAction.LOCAL_PURCHASES_UPDATED_ACTION, "com.android.vending.billing.ALTERNATIVE_BILLING", BillingAction.ALTERNATIVE_BILLING_ACTION}, null);
        return true;
    }
}
