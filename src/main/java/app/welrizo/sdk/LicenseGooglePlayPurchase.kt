/*
 * Product id and purchase token, with nullable package name and fallback SKU id.
 */
package app.welrizo.sdk

data class LicenseGooglePlayPurchase (
    var `productId`: kotlin.String,
    var `purchaseToken`: kotlin.String,
    var `packageName`: kotlin.String?,
    var `fallbackSkuId`: kotlin.String?
    ) {
    companion object
}
