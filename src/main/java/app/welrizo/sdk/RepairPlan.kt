package app.welrizo.sdk

/**
 * Which kinds of inconsistent objects a repair would handle.
 */
public data class RepairPlan (
    /** Files in the blob area that nothing in the metadata index references. */
    public var orphanBundle: Boolean,
    /** Index rows whose blob file is gone. */
    public var danglingRow: Boolean,
    /** Icon files no metadata row points at anymore. */
    public var orphanIcon: Boolean,
    /** Indexed blobs whose bytes are corrupt. */
    public var corruptBundle: Boolean,
)
