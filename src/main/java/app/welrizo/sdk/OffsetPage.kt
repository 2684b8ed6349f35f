package app.welrizo.sdk

/**
 * Both fields are ULong, so a negative offset or limit cannot be expressed.
 */
data class OffsetPage (
    var `offset`: kotlin.ULong, 
    var `limit`: kotlin.ULong
) {
    /**
     * An empty companion lets extensions add type-level members.
     */
    companion object
}
