/*
 * Holds a PauseScope with an optional untilTs value that may be null.
 */
package app.welrizo.sdk

data class PauseStatus(
    var `scope`: PauseScope,
    var `untilTs`: kotlin.Long?
) {
    companion object
}
