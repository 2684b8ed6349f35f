/*
 * Bundles discovered cloud file changes with their discovery source and an optional peer device,
 * which may be null.
 */
package app.welrizo.sdk

data class CloudChangesDiscovered (
    var changes: List<CloudFileChange>,
    var source: CloudChangeDiscoverySource,
    var peer: DeviceRef?
) {
    companion object
}
