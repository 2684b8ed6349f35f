/*
 * Closed set of ways a transfer ends: four are singletons, and only Skipped carries data, its
 * reason.
 */
package app.welrizo.sdk

sealed class TransferCompletion {

    object Sent : TransferCompletion()

    object Imported : TransferCompletion()

    object Downloaded : TransferCompletion()

    object Cancelled : TransferCompletion()

    data class Skipped (
        val reason: TransferSkipReason
    ) : TransferCompletion() {
        companion object
    }

    companion object
}
