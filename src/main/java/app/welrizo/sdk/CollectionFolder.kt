package app.welrizo.sdk

/** Collection folder with its marker and item flags. */
data class CollectionFolder(
    var id: String,
    var name: String,
    var color: String?,
    var marker: CollectionMarker,
    var items: Map<String, Boolean>,
) {
    /**
     * Equality and hashCode use every var field, so mutating a folder used as a map key breaks
     * lookup.
     */
    companion object
}
