package app.welrizo.sdk

/**
 * Usage counter for one service.
 */
public data class ServiceUsageRow(
    public var service: String,
    public @get:JvmName("getRows_s_VKNKU") var rows: ULong,
    public @get:JvmName("getUnits_s_VKNKU") var units: ULong,
    public var firstDay: String,
    public var lastDay: String,
    public @get:JvmName("getRetentionDays_pVg5ArA") var retentionDays: UInt,
) {
    // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
    // Kotlin's own constructor takes its marker.
    constructor(service: String, rows: Long, units: Long, firstDay: String, lastDay: String, retentionDays: Int, marker: Void?) :
        this(service, rows.toULong(), units.toULong(), firstDay, lastDay, retentionDays.toUInt())

    /**
     * Day bounds are plain strings; nothing here checks their format or order.
     */
    public companion object
}
