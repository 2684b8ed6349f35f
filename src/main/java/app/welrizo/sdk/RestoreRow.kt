package app.welrizo.sdk

/**
 * One restore row's id + the reason it landed in the state
 */
data class RestoreRow(
    var id: String,
    var version: String?,
    var status: RestoreState,
    var reason: String?,
) {
    /**
     * The empty companion lets callers add extensions callable as RestoreRow.name().
     */
    companion object
}
