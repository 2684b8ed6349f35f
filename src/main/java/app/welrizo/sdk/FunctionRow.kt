/*
 * Bundles one row of function data for display, pairing text and optional icon bytes with flags
 * for streaming, setup and options.
 */
package app.welrizo.sdk

data class FunctionRow(
    var `key`: String,
    var programName: String,
    var title: String,
    var description: String?,
    var icon: FnIconInfo?,
    var iconMask: ByteArray?,
    var streams: Boolean,
    var outputUti: String?,
    var unsupported: List<String>,
    var needsSetup: Boolean,
    var setupAt: String?,
    var hasOptions: Boolean,
    var needsOptions: Boolean,
) {
    companion object
}
