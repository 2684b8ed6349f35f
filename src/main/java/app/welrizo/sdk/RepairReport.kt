package app.welrizo.sdk

/** What a repair did. */
public data class RepairReport (
    /** Counts of repaired objects, by kind. */
    public var repairedByKind: List<RepairKindCount>,
    /** Bytes reclaimed by the repair. */
    public @get:JvmName("getReclaimedBytes_s_VKNKU") var reclaimedBytes: ULong,
) {
    // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
    // Kotlin's own constructor takes its marker.
    constructor(repairedByKind: List<RepairKindCount>, reclaimedBytes: Long, marker: Void?) :
        this(repairedByKind, reclaimedBytes.toULong())
}
