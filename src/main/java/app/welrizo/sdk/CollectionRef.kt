package app.welrizo.sdk

/** Reference to a collection by id or by name. */
sealed class CollectionRef {
    companion object

    /**
     * Name and Id are the only subclasses, so a when over CollectionRef needs no else branch.
     */
    data class Name(
        val name: String,
    ) : CollectionRef() {
        companion object
    }

    data class Id(
        val id: String,
    ) : CollectionRef() {
        companion object
    }
}
