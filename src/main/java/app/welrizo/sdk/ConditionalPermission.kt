package app.welrizo.sdk

/** Permission granted under a condition, with a description. */
data class ConditionalPermission(
    var permission: String,
    var condition: String,
    var description: String,
) {
    /**
     * Data class equality compares permission, condition and description together.
     */
    companion object
}
