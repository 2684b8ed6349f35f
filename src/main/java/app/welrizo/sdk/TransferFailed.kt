/*
 * Records which transfer failed, in which phase, and its error details.
 */
package app.welrizo.sdk

data class TransferFailed (
    var transferId: String,
    var phase: TransferPhase,
    var errorCode: String,
    var message: String?,
    var error: UserErrorInfo
) {
    companion object
}
