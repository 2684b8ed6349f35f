package app.welrizo.sdk

/** Collection identity with an optional color. */
data class Collection(
    var id: String,
    var name: String,
    var color: String?,
) {
    /**
     * The empty companion lets other code attach extension members callable as Collection.name().
     */
    companion object
}
