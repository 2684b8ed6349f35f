/*
 * Pairs a billing result with its purchase list. equals, hashCode and toString are all built from
 * these two fields.
 */
package unnamed;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

public final class PurchasesResult {
    public final BillingResult billingResult;
    public final List<Purchase> purchasesList;

    public PurchasesResult(BillingResult purchaseHistoryResponse, List list) {
        // getClass null-checks the billing result, so passing null throws NullPointerException;
        // the list is stored as given.
        purchaseHistoryResponse.getClass();
        this.billingResult = purchaseHistoryResponse;
        this.purchasesList = list;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PurchasesResult) {
                PurchasesResult purchasesResult = (PurchasesResult) other;
                // Two results are equal only when the billing results match through
                // ViewDragCallback.areEqual and the lists match element by element in order.
                if (ViewDragCallback.areEqual(this.billingResult, purchasesResult.billingResult) && this.purchasesList.equals(purchasesResult.purchasesList)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as 31 * billing hash + list hash, from the same two fields that equals
        // compares.
        return this.purchasesList.hashCode() + (this.billingResult.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PurchasesResult(billingResult=");
        sb.append(this.billingResult);
        sb.append(", purchasesList=");
        return ConstraintFormatter.appendList(sb, this.purchasesList, ")");
    }
}
