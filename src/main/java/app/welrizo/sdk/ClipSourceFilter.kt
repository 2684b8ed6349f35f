/*
 * Holds four optional source fields (app, site, device, sender), each null unless given.
 */
package app.welrizo.sdk

data class ClipSourceFilter(
    var app: String? = null,
    var site: String? = null,
    var device: String? = null,
    var sender: String? = null,
) {
    companion object
}
