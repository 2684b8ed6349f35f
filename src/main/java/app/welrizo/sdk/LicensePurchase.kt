/*
 * Wraps a purchase in one of three store-specific cases, each holding its own purchase type in
 * inner; because the class is sealed, a when over these cases needs no else branch.
 */
package app.welrizo.sdk

/** Purchase to activate from, one case per store. */
public sealed class LicensePurchase {
    public data class GooglePlay(public val inner: LicenseGooglePlayPurchase) : LicensePurchase() {
        public companion object
    }

    public data class AppStoreToken(public val inner: LicenseAppStoreTokenPurchase) : LicensePurchase() {
        public companion object
    }

    public data class AppStoreReceipt(public val inner: LicenseAppStoreReceiptPurchase) : LicensePurchase() {
        public companion object
    }

    public companion object
}
