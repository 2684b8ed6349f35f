/*
 * Pairs a clip with the UpsertClipResult from upserting it.
 */
package app.welrizo.sdk

import app.welrizo.clipboard.Clip

data class UpsertBundleResult(
    var clip: Clip,
    var result: UpsertClipResult,
) {
    companion object
}
