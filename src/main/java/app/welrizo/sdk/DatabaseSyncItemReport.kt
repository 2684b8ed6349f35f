/*
 * Bundles one item's sync outcome, upload and finalization statuses, a possibly null failure, and
 * a reconcile flag.
 */
package app.welrizo.sdk

data class DatabaseSyncItemReport(
    var outcome: DatabaseSyncOutcome,
    var upload: DatabaseUploadStatus,
    var finalization: DatabaseFinalizationStatus,
    var failure: DatabaseSyncFailureInfo?,
    var needsReconcile: Boolean
) {
    companion object
}
