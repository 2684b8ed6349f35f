package app.welrizo.sdk

/** An installed version, whether it is a downgrade, and the added/removed entries per list. */
data class InstalledInfo(
    var version: String,
    var downgrade: Boolean,
    var requiredAdded: List<String>, var requiredRemoved: List<String>,
    var optionalAdded: List<String>, var optionalRemoved: List<String>,
    var networkAdded: List<String>, var networkRemoved: List<String>,
) {
    /**
     * Generated equality compares version, downgrade and all six lists by content.
     */
    companion object
}
