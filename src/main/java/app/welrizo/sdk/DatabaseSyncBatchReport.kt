/*
 * Holds a separate sync item report for collections and for patterns.
 */
package app.welrizo.sdk

data class DatabaseSyncBatchReport(var collections: DatabaseSyncItemReport, var patterns: DatabaseSyncItemReport) {
    companion object
}
