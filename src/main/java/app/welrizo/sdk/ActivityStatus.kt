/*
 * Sealed set of outcomes for an action: Success is a single shared object, while Failed,
 * Unconfirmed and Deferred are data classes that compare by their details.
 */
package app.welrizo.sdk

/**
 * Outcome for the action.
 */
public sealed class ActivityStatus {

    public object Success : ActivityStatus()

    /**
     * A message is always required, while code may be null.
     */
    public data class Failed(
        public val code: String?,
        public val message: String,
    ) : ActivityStatus() {

        public companion object
    }

    public data class Unconfirmed(
        public val reason: ActivityUnconfirmedReason,
    ) : ActivityStatus() {

        public companion object
    }

    public data class Deferred(
        public val reason: ActivityDeferredReason,
    ) : ActivityStatus() {

        public companion object
    }

    public companion object
}
