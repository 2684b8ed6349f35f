/*
 * Groups a list of feature items under an id, title, icon and optional description.
 */
package app.welrizo.sdk

data class LicenseFeatureGroup(
    var id: String,
    var title: String,
    var icon: LicenseFeatureIcon,
    var description: String?,
    var features: List<LicenseFeatureItem>
) {
    companion object
}
