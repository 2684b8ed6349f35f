package app.welrizo.sdk

/** What a repair did. */
public data class RepairReport (
    /** Counts of repaired objects, by kind. */
    public var repairedByKind: List<RepairKindCount>,
    /** Bytes reclaimed by the repair. */
    public @get:JvmName("getReclaimedBytes_s_VKNKU") var reclaimedBytes: ULong,
)
