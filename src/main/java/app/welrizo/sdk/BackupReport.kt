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
    public var totalBytes: ULong,
    public var counts: BackupCounts,
    public var encrypted: Boolean,
) {
    /**
     * Empty on purpose: extension functions can target BackupReport.Companion only while it
     * exists.
     */
    public companion object
}
