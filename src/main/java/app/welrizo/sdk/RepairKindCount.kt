package app.welrizo.sdk

/** Count of issues found for one integrity category. */
data class RepairKindCount(
    var kind: IntegrityIssueKind,
    @get:JvmName("getCount_s_VKNKU") var count: ULong,
) {
    // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
    // Kotlin's own constructor takes its marker.
    constructor(kind: IntegrityIssueKind, count: Long, marker: Void?) :
        this(kind, count.toULong())

    /**
     * count is ULong, so it is never negative; the companion hosts extensions.
     */
    companion object
}
