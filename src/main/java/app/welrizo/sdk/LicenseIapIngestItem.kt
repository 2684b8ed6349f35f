/*
 * Wraps one purchase with a nullable client item id for ingestion.
 */
package app.welrizo.sdk

data class LicenseIapIngestItem (
    var `purchase`: LicensePurchase,
    var `clientItemId`: kotlin.String?
    ) {
    companion object
}
