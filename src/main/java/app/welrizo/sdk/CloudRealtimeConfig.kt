package app.welrizo.sdk

/** CloudSync Realtime settings. */
data class CloudRealtimeConfig(
    var enabled: Boolean,
    @get:JvmName("getNoWaitSecs_pVg5ArA") var noWaitSecs: UInt,
    var preferSegmentedS3: Boolean,
) {
    // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
    // Kotlin's own constructor takes its marker.
    constructor(enabled: Boolean, noWaitSecs: Int, preferSegmentedS3: Boolean, marker: Void?) :
        this(enabled, noWaitSecs.toUInt(), preferSegmentedS3)

    /**
     * Empty companion lets extension functions be declared on CloudRealtimeConfig.Companion.
     */
    companion object;
}
