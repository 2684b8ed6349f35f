package app.welrizo.sdk

/**
 * An in-app purchase receipt: the store [provider], the raw [payload], and the
 * optional [transactionId] / [purchaseToken].
 */
public data class LicenseIapReceipt(
    public var provider: String,
    public var payload: String,
    public var transactionId: String?,
    public var purchaseToken: String?,
) {
    /**
     * Left empty so callers can attach extension functions, called as LicenseIapReceipt.foo().
     */
    public companion object
}
