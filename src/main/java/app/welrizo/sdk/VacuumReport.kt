package app.welrizo.sdk

/** Disk usage before and after a vacuum. */
data class VacuumReport(
    @get:JvmName("getBeforeBytes_s_VKNKU") var beforeBytes: ULong,
    @get:JvmName("getAfterBytes_s_VKNKU") var afterBytes: ULong,
) {
    // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
    // Kotlin's own constructor takes its marker.
    constructor(beforeBytes: Long, afterBytes: Long, marker: Void?) :
        this(beforeBytes.toULong(), afterBytes.toULong())

    /**
     * Both are ULong: beforeBytes - afterBytes wraps around if afterBytes is larger.
     */
    companion object
}
