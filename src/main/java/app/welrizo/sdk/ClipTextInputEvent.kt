package app.welrizo.sdk

/**
 * Equality compares both fields, so two events with the same id but different text are not equal.
 */
data class ClipTextInputEvent (
    var `id`: ULong
    ,
    var `text`: kotlin.String
) {
    companion object
}
