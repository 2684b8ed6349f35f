/*
 * Reports what one sync action did; only Downloaded carries data, a local file reference that may
 * be null.
 */
package app.welrizo.sdk

sealed class CloudSyncResult {
    object None : CloudSyncResult()
    object Uploaded : CloudSyncResult()
    object Deleted : CloudSyncResult()
    data class Downloaded(val file: CloudLocalFile?) : CloudSyncResult() {
        companion object
    }

    companion object
}
