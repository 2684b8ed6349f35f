package app.welrizo.sdk

/** Reference to a folder. */
data class FolderRef(var id: String, var name: String) {
    /**
     * Both fields feed equals and hashCode, so refs match only when id and name agree.
     */
    companion object
}
