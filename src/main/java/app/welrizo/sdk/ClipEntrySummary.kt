/*
 * Wraps either a ClipDataSummary or a ClipFileSummary, so an exhaustive `when` must handle both
 * variants.
 */
package app.welrizo.sdk

sealed class ClipEntrySummary(
) {
    data class Data(
        val inner: ClipDataSummary
    ) : ClipEntrySummary() {
        companion object;
    }
    data class File(
        val inner: ClipFileSummary
    ) : ClipEntrySummary() {
        companion object;
    }
    companion object
}
