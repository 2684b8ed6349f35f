package app.welrizo.sdk

/**
 * Options for a Nearby Sync send.
 *
 * @property trigger What started the sync.
 */
public data class NearbySyncOptions(
    var trigger: SyncTrigger,
) {
    /**
     * Kept empty so extension functions can hang off the type name.
     */
    public companion object
}
