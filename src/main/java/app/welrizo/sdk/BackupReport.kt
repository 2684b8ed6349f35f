package app.welrizo.sdk

/**
 * Receipt for a completed backup.
 *
 * @property path path of the written bundle
 * @property totalBytes total size in bytes
 * @property counts row counts
 * @property encrypted whether the bundle was password-protected
 */
public data class BackupReport(
    public var path: String,
    public @get:JvmName("getTotalBytes_s_VKNKU") var totalBytes: ULong,
    public var counts: BackupCounts,
    public var encrypted: Boolean,
) {
    // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
    // Kotlin's own constructor takes its marker.
    constructor(path: String, totalBytes: Long, counts: BackupCounts, encrypted: Boolean, marker: Void?) :
        this(path, totalBytes.toULong(), counts, encrypted)

    /**
     * Empty on purpose: extension functions can target BackupReport.Companion only while it
     * exists.
     */
    public companion object
}
