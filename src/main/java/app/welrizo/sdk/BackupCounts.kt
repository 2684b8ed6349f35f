package app.welrizo.sdk

/**
 * All three counts are ULong, so never negative; equality compares each.
 */
public data class BackupCounts (
    var `clips`: `ULong`,
    var `docs`: `ULong`,
    var `templates`: `ULong`
) {
    public companion object
}
