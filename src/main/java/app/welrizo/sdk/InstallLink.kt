/*
 * Carries id, slug and version, each nullable and reassignable after construction.
 */
package app.welrizo.sdk

/** Install-link target. */
data class InstallLink(
    var id: String?,
    var slug: String?,
    var version: String?,
) {
    companion object
}
