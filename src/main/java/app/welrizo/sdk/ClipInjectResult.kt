/*
 * Pairs a success flag with an error string that may be null, as a mutable data class.
 */
package app.welrizo.sdk

data class ClipInjectResult(var success: Boolean, var error: String?) {
    companion object
}
