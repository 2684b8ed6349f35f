package unnamed;

import java.util.Objects;

/** A store purchase receipt as the licence cache stores it; the four values in the receipt's order. */
public final class IapReceiptData {
    public final String store;
    public final String productId;
    public final String purchaseToken;
    public final String orderId;

    public IapReceiptData(String store, String productId, String purchaseToken, String orderId) {
        this.store = store;
        this.productId = productId;
        this.purchaseToken = purchaseToken;
        this.orderId = orderId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof IapReceiptData)) return false;
        IapReceiptData that = (IapReceiptData) other;
        return Objects.equals(store, that.store) && Objects.equals(productId, that.productId)
                && Objects.equals(purchaseToken, that.purchaseToken) && Objects.equals(orderId, that.orderId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(store, productId, purchaseToken, orderId);
    }
}
