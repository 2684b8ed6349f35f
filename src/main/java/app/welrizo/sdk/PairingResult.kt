/*
 * Models a pairing outcome as a sealed hierarchy: a status code, a server message or an unknown
 * message.
 */
package app.welrizo.sdk

sealed class PairingResult {
    data class Status(val code: PairingStatusCode) : PairingResult() {
        companion object
    }

    data class ServerInner(val message: String) : PairingResult() {
        companion object
    }

    data class Unknown(val message: String) : PairingResult() {
        companion object
    }

    companion object
}
