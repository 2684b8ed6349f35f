/*
 * Mutable record pairing a language with its list of feature groups.
 */
package app.welrizo.sdk

data class LicenseFeaturesResult (
    var `lang`: Lang,
    var `groups`: List<LicenseFeatureGroup>
    ) {
    companion object
}
