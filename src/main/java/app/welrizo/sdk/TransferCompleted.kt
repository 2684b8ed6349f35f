/*
 * Mutable record tying a transfer id to how that transfer ended.
 */
package app.welrizo.sdk

data class TransferCompleted (
    var transferId: String,
    var completion: TransferCompletion
) {
    companion object
}
