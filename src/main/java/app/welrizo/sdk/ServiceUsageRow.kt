package app.welrizo.sdk

/**
 * Usage counter for one service.
 */
public data class ServiceUsageRow(
    public var service: String,
    public var rows: ULong,
    public var units: ULong,
    public var firstDay: String,
    public var lastDay: String,
    public var retentionDays: UInt,
) {
    /**
     * Day bounds are plain strings; nothing here checks their format or order.
     */
    public companion object
}
