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
    var totalBytes: ULong?
) {
    companion object
}
