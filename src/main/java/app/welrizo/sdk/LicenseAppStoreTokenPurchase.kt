/*
 * Same shape as the receipt holder, but it carries a purchase token instead of receipt text.
 */
package app.welrizo.sdk

data class LicenseAppStoreTokenPurchase(
    var productId: String,
    var purchaseToken: String,
    var bundleId: String?,
    var fallbackSkuId: String?,
) {
    companion object
}
