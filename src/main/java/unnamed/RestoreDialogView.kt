package unnamed

import android.content.Context
import android.net.Uri
import app.welrizo.sdk.BackupOptions
import app.welrizo.sdk.DataMaintenanceObserver
import app.welrizo.sdk.RestoreOptions
import app.welrizo.v1.R
import java.io.File
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The backup and restore screen's model. [restoreState] is what the screen shows; a backup is
 * written into the app's cache and saved to a file the user picks, and a picked backup file is
 * copied into the cache and restored once the user confirms.
 */
class RestoreDialogView : BaseViewModel() {
    @JvmField
    val restoreState = PasswordSource(BackupRestoreUiState())

    /** The copied backup file waiting for the user's restore confirmation. */
    @JvmField
    var pendingRestore: File? = null

    private fun current(): BackupRestoreUiState = restoreState.value ?: BackupRestoreUiState()

    /** Shows the current state again. */
    fun refresh() {
        restoreState.value = current()
    }

    /** Tells that the backup was not saved because no file was picked. */
    fun showPickerError() {
        val message = TypefaceFileUtil.getApplication().getString(R.string.data_manager_backup_not_saved)
        restoreState.value = BackupRestoreUiState.`copy$default`(current(), false, 0L, 0L, null, false, false, 0L, 0L, null, message, 511)
    }

    /** Drops the restore waiting for confirmation. */
    fun dismiss() {
        pendingRestore?.delete()
        pendingRestore = null
        restoreState.value = BackupRestoreUiState.`copy$default`(current(), false, 0L, 0L, null, false, false, 0L, 0L, null, null, 1007)
    }

    /** Writes a backup named [name] into [dir]; the report or the failure ends the running state. */
    suspend fun runBackup(dir: File, name: String, observer: DataMaintenanceObserver) {
        try {
            val report = withContext(Dispatchers.IO) {
                dir.mkdirs()
                AppGlobals.getClipManager().backupWithObserver(dir.absolutePath, name, BackupOptions(true, null), observer)
            }
            restoreState.value = BackupRestoreUiState.`copy$default`(current(), false, 0L, 0L, report, false, false, 0L, 0L, null, null, 496)
        } catch (e: Exception) {
            LogUtil.logError("backup failed: $e", "BackupRestoreViewModel")
            restoreState.value = BackupRestoreUiState.`copy$default`(current(), false, 0L, 0L, null, false, false, 0L, 0L, null, e.message ?: e.toString(), 496)
        }
    }

    /** Copies the backup at [path] to the picked [uri]. */
    suspend fun saveBackupTo(context: Context, uri: Uri, path: String) {
        try {
            withContext(Dispatchers.IO) {
                val output = context.contentResolver.openOutputStream(uri) ?: error("no output for $uri")
                output.use { out -> File(path).inputStream().use { it.copyTo(out) } }
            }
            LogUtil.showShortToast(context, context.getString(R.string.data_manager_backup_saved))
        } catch (e: Exception) {
            LogUtil.logError("save backup failed: $e", "BackupRestoreViewModel")
            restoreState.value = BackupRestoreUiState.`copy$default`(current(), false, 0L, 0L, null, false, false, 0L, 0L, null, e.message ?: e.toString(), 511)
        }
    }

    /** Copies the picked backup file into the cache and asks for confirmation. */
    suspend fun prepareRestore(context: Context, uri: Uri) {
        try {
            val file = withContext(Dispatchers.IO) {
                val target = File(context.cacheDir, "welrizo-backup-import-" + UUID.randomUUID() + ".clipbackup")
                val input = context.contentResolver.openInputStream(uri) ?: error("no input for $uri")
                input.use { source -> target.outputStream().use { source.copyTo(it) } }
                target
            }
            pendingRestore = file
            restoreState.value = BackupRestoreUiState.`copy$default`(current(), false, 0L, 0L, null, true, false, 0L, 0L, null, null, 1007)
        } catch (e: Exception) {
            LogUtil.logError("read backup failed: $e", "BackupRestoreViewModel")
            restoreState.value = BackupRestoreUiState.`copy$default`(current(), false, 0L, 0L, null, false, false, 0L, 0L, null, e.message ?: e.toString(), 511)
        }
    }

    /** Restores the confirmed backup, keeping a backup of the data it replaces. */
    suspend fun restore(observer: DataMaintenanceObserver) {
        val file = pendingRestore ?: return
        pendingRestore = null
        restoreState.value = BackupRestoreUiState.`copy$default`(current(), false, 0L, 0L, null, false, true, 0L, 0L, null, null, 783)
        try {
            val report = withContext(Dispatchers.IO) {
                AppGlobals.getClipManager().restoreWithObserver(file.absolutePath, RestoreOptions(true, null), observer)
            }
            restoreState.value = BackupRestoreUiState.`copy$default`(current(), false, 0L, 0L, null, false, false, 0L, 0L, report, null, 15)
        } catch (e: Exception) {
            LogUtil.logError("restore failed: $e", "BackupRestoreViewModel")
            restoreState.value = BackupRestoreUiState.`copy$default`(current(), false, 0L, 0L, null, false, false, 0L, 0L, null, e.message ?: e.toString(), 15)
        } finally {
            withContext(Dispatchers.IO) { file.delete() }
        }
    }
}
