package app.welrizo.sdk

/** Summary of a managed recovery pass. */
data class CloudManagedRecoveryReport(
    @get:JvmName("getEligible_s_VKNKU") var eligible: ULong,
    @get:JvmName("getAttempted_s_VKNKU") var attempted: ULong,
    @get:JvmName("getUploaded_s_VKNKU") var uploaded: ULong,
    @get:JvmName("getDeferred_s_VKNKU") var deferred: ULong,
    @get:JvmName("getFailed_s_VKNKU") var failed: ULong,
) {
    // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
    // Kotlin's own constructor takes its marker.
    constructor(eligible: Long, attempted: Long, uploaded: Long, deferred: Long, failed: Long, marker: Void?) :
        this(eligible.toULong(), attempted.toULong(), uploaded.toULong(), deferred.toULong(), failed.toULong())

    /**
     * Empty companion exists so extensions can target CloudManagedRecoveryReport.Companion.
     */
    companion object;
}
