/*
 * Pairs a string id with a clip's source and a summary of its content.
 */
package app.welrizo.sdk

import app.welrizo.clipboard.ClipSource

data class ClipSummary(
    var id: String,
    var source: ClipSource,
    var content: ClipContentSummary,
) {
    companion object
}
