/*
 * Pairs one sync outcome for collections with one for patterns.
 */
package app.welrizo.sdk

data class DatabaseSyncBatchOutcome(var collections: DatabaseSyncOutcome, var patterns: DatabaseSyncOutcome) {
    companion object
}
