/*
 * Pairs two independent flags, keep and sync, in one mutable value.
 */
package app.welrizo.sdk

data class ClipFilterResult(
    var keep: Boolean,
    var sync: Boolean,
) {
    companion object
}
