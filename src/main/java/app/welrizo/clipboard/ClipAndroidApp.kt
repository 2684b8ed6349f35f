/*
 * Holds an Android app's name, package name and identifier as mutable strings.
 */
package app.welrizo.clipboard

data class ClipAndroidApp(
    var name: String,
    var packageName: String,
    var identifier: String,
) {
    companion object
}
