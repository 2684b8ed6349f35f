/*
 * Retention policy status: Configured wraps a policy, while Corrupted and Unset carry no data.
 */
package app.welrizo.sdk

sealed class RetentionPolicyState {
    companion object

    data class Configured(val inner: RetentionPolicy) : RetentionPolicyState() {
        companion object
    }

    object Corrupted : RetentionPolicyState()

    object Unset : RetentionPolicyState()
}
