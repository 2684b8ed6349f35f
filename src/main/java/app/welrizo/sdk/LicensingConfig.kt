/*
 * Mutable settings pairing a debug flag with a required email string.
 */
package app.welrizo.sdk

data class LicensingConfig(
    var debug: Boolean,
    var email: String,
) {
    companion object
}
