/*
 * Carries a restore's restored counts, follow-up flags and optional pre-restore backup path.
 */
package app.welrizo.sdk

data class RestoreReport(
    var restoredCounts: BackupCounts,
    var needsMigration: Boolean,
    var needsReindex: Boolean,
    var needsReconcile: Boolean,
    var preRestoreBackupPath: String?,
) {
    companion object
}
