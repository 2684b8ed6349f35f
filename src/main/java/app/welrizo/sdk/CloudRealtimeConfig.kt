package app.welrizo.sdk

/** CloudSync Realtime settings. */
data class CloudRealtimeConfig(
    var enabled: Boolean,
    var noWaitSecs: UInt,
    var preferSegmentedS3: Boolean,
) {
    /**
     * Empty companion lets extension functions be declared on CloudRealtimeConfig.Companion.
     */
    companion object;
}
