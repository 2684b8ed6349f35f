/*
 * Describes an icon by URL and render mode, with three optional color strings.
 */
package app.welrizo.sdk

data class LicenseFeatureIcon(
    var url: String,
    var renderMode: LicenseFeatureIconRenderMode,
    var foregroundColor: String?,
    var backgroundColor: String?,
    var borderColor: String?
) {
    companion object
}
