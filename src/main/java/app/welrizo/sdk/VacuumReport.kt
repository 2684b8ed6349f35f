package app.welrizo.sdk

/** Disk usage before and after a vacuum. */
data class VacuumReport(
    var beforeBytes: ULong,
    var afterBytes: ULong,
) {
    /**
     * Both are ULong: beforeBytes - afterBytes wraps around if afterBytes is larger.
     */
    companion object
}
