/*
 * Wraps a list of ClipEntrySummary values in a mutable data class with value equality.
 */
package app.welrizo.sdk

data class ClipItemSummary(var entries: List<ClipEntrySummary>) {
    companion object
}
