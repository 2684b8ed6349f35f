/*
 * Carries a sync stage with its error details and a message.
 */
package app.welrizo.sdk

data class DatabaseSyncFailureInfo(var stage: DatabaseSyncStage, var diagnostic: UserErrorInfo, var message: String) {
    companion object
}
