/*
 * Models the four possible results of a nearby operation as a sealed hierarchy, so a `when` over
 * it can be exhaustive without an else branch.
 */
package app.welrizo.sdk

public sealed class NearbyOperationOutcome {
    public data class Accepted(
        val operation: NearbyOperationKind,
    ) : NearbyOperationOutcome() {
        public companion object
    }

    public data class Unconfirmed(
        val operation: NearbyOperationKind,
        val reason: NearbyUnconfirmedReason,
        val message: String,
    ) : NearbyOperationOutcome() {
        public companion object
    }

    public data class Failed(
        val operation: NearbyOperationKind,
        val code: String,
        val message: String,
    ) : NearbyOperationOutcome() {
        public companion object
    }

    /**
     * Unlike the other three cases, this one carries no operation kind, only the reason nothing
     * was tried.
     */
    public data class NotAttempted(
        val reason: NearbyNotAttemptedReason,
    ) : NearbyOperationOutcome() {
        public companion object
    }

    public companion object
}
