package app.welrizo.sdk

/**
 * peer, subjectId and totalBytes may each be null; callers must handle every combination.
 */
data class TransferDescriptor (
    var transferId: String,
    var transport: TransferTransport,
    var direction: TransferDirection,
    var peer: DeviceRef?,
    var subjectId: String?,
    @get:JvmName("getTotalBytes_6VbMDqA") var totalBytes: ULong?
) {
    // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
    // Kotlin's own constructor takes its marker.
    constructor(transferId: String, transport: TransferTransport, direction: TransferDirection, peer: DeviceRef?, subjectId: String?, totalBytes: Any?, marker: Void?) :
        this(transferId, transport, direction, peer, subjectId, totalBytes as ULong?)

    companion object
}
