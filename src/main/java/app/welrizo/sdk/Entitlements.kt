/*
 * Bundles one Entitlement per feature area, covering clip history, sync, input sources and
 * automation, into a single record.
 */
package app.welrizo.sdk

/**
 * All twenty-two properties are var, so one feature can be reassigned in place, and data-class
 * equality compares every one of them.
 */
data class Entitlements(
    var clipHistory: Entitlement,
    var collections: Entitlement,
    var clipTemplates: Entitlement,
    var quickInput: Entitlement,
    var quickInputAlias: Entitlement,
    var quickInputSearch: Entitlement,
    var enhancedSearch: Entitlement,
    var tempClip: Entitlement,
    var nearbySync: Entitlement,
    var cloudSync: Entitlement,
    var instantCloudSync: Entitlement,
    var crossDeviceFileTransfer: Entitlement,
    var backupRestore: Entitlement,
    var localFirst: Entitlement,
    var sourceSms: Entitlement,
    var sourceScreenshot: Entitlement,
    var sourceSystemShare: Entitlement,
    var plugin: Entitlement,
    var workflow: Entitlement,
    var automation: Entitlement,
    var appIntegrations: Entitlement,
    var quickAction: Entitlement,
) {
    /**
     * The empty companion lets companion extension functions be attached.
     */
    companion object {}
}
