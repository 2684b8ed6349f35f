package app.welrizo.sdk

/**
 * ULong keeps byte counts non-negative. Because totalBytes may be null, check it before computing
 * a fraction: 512 of 2048 gives 25%.
 */
data class TransferProgress (
    var transferId: String,
    var phase: TransferPhase,
    @get:JvmName("getTransferredBytes_s_VKNKU") var transferredBytes: ULong,
    @get:JvmName("getTotalBytes_6VbMDqA") var totalBytes: ULong?
) {
    // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
    // Kotlin's own constructor takes its marker.
    constructor(transferId: String, phase: TransferPhase, transferredBytes: Long, totalBytes: Any?, marker: Void?) :
        this(transferId, phase, transferredBytes.toULong(), totalBytes as ULong?)

    companion object
}
