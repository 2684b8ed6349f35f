/*
 * Pairs a root string with its ClipDocSummary as one mutable value.
 */
package app.welrizo.sdk

data class ClipDocBundle(
    public var root: String,
    public var summary: ClipDocSummary,
) {
    public companion object
}
