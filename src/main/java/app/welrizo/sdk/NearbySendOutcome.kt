/*
 * Pairs one peer with the outcome of the operation sent to it; both fields are mutable.
 */
package app.welrizo.sdk

public data class NearbySendOutcome(
    var peer: DeviceRef,
    var outcome: NearbyOperationOutcome,
) {
    public companion object
}
