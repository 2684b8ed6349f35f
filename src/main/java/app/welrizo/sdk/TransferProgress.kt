package app.welrizo.sdk

/**
 * ULong keeps byte counts non-negative. Because totalBytes may be null, check it before computing
 * a fraction: 512 of 2048 gives 25%.
 */
data class TransferProgress (
    var transferId: String,
    var phase: TransferPhase,
    var transferredBytes: ULong,
    var totalBytes: ULong?
) {
    companion object
}
