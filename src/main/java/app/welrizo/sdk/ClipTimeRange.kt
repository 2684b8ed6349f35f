/*
 * Mutable data class pairing a start Long with an end Long, compared by value.
 */
package app.welrizo.sdk

data class ClipTimeRange (
    var start: kotlin.Long,
    var end: kotlin.Long
) {
    companion object
}
