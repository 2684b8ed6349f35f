package app.welrizo.sdk

/** Restore knobs. */
public data class RestoreOptions (
    /** Whether to keep a backup of the current data taken before restoring. */
    public var keepPreRestoreBackup: Boolean,
    public var password: String? = null,
)
