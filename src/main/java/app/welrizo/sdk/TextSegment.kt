/*
 * Mutable record pairing a segment's type and value with a description.
 */
package app.welrizo.sdk

data class TextSegment (
    var type: TextSegmentType,
    var value: String,
    var description: String
) {
    companion object
}
