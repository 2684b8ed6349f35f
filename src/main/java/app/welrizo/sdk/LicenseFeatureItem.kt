/*
 * Mutable record of one feature's text, icon and nullable minimum app version.
 */
package app.welrizo.sdk

data class LicenseFeatureItem (
    var `id`: kotlin.String,
    var `name`: kotlin.String,
    var `description`: kotlin.String,
    var `icon`: LicenseFeatureIcon,
    var `minAppVersion`: kotlin.String?
    ) {
    companion object
}
