/*
 * Mutable holder of a product id and receipt text; the other two ids may be null.
 */
package app.welrizo.sdk

data class LicenseAppStoreReceiptPurchase(
    var productId: String,
    var receipt: String,
    var bundleId: String?,
    var fallbackSkuId: String?,
) {
    companion object
}
