/*
 * Runs as a WorkManager coroutine worker that turns its input data into a clip and upserts it into
 * the clip manager. buildClip reads input keys in priority order: a file path list, then a single
 * file path, then inline text, then a text temp file. runQuickCopy then flags quick input data for
 * reload and records a background shortcut capture under a fresh UUID. It then runs a task on a
 * held dispatcher and starts a sync on the IO scope. A missing clip or any exception in those
 * steps yields Result.failure().
 */
package app.welrizo.v1.core

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.welrizo.clipboard.Clip
import app.welrizo.clipboard.ClipApp
import app.welrizo.clipboard.ClipSource
import app.welrizo.clipboard.newClipContentFromFilePath
import app.welrizo.clipboard.newClipContentFromFilePaths
import app.welrizo.clipboard.newClipContentFromPlainText
import app.welrizo.sdk.CaptureEntry
import app.welrizo.sdk.CaptureSource
import app.welrizo.sdk.UpsertClipOptions
import app.welrizo.sdk.UpsertFileAction
import app.welrizo.sdk.UpsertMode
import app.welrizo.sdk.generateUuidV4
import java.io.IOException
import unnamed.ActivityEmitter
import unnamed.AppGlobals
import unnamed.ClipUtilsKt
import unnamed.ContextProvider
import unnamed.CoroutineLauncher
import unnamed.DispatcherHolder
import unnamed.DispatcherScopes
import unnamed.FileUtils2
import unnamed.LogUtil
import unnamed.QuickInputSettings
import unnamed.SuspendTaskRunner
import unnamed.SyncQuickCopy
import unnamed.ArrayUtils

class QuickCopyWorker(@JvmField val context: Context, parameters: WorkerParameters) :
    CoroutineWorker(context, parameters) {
    /**
     * Resolved once at construction from the input package name, with an absent name passed as an
     * empty string. A null result makes buildClip fall back to an empty source.
     */
    private val androidApp = ClipUtilsKt.fromPackageName(
        ClipApp.Companion,
        context,
        inputData.getString("BUNDLE_DATA_PACKAGE_NAME") ?: ""
    )

    override suspend fun doWork(): Result = runQuickCopy()

    suspend fun runQuickCopy(): Result {
        // With no usable content in the input data, the work fails before the clip manager is
        // touched.
        val clip = buildClip() ?: return Result.failure()
        return try {
            val clipboard = AppGlobals.getClipManager()
            val options = UpsertClipOptions(UpsertFileAction.COPY, UpsertMode.DataTime, null)
            val result = clipboard.upsertWithOptions(clip, options)
            QuickInputSettings.setReloadData(
                ContextProvider.from(
                    context
                ), true
            )
            // The same captureId goes to both the capture record and the sync, tying the two
            // together.
            val captureId = generateUuidV4()
            ActivityEmitter.recordCapture(
                CaptureSource.SHORTCUT,
                CaptureEntry.BACKGROUND,
                clip,
                captureId
            )
            CoroutineLauncher.withContext(
                DispatcherHolder.dispatcher,
                SuspendTaskRunner(this, null, 22.toByte()) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?
            )
            // The started job is not awaited here, so success can be returned before this sync
            // finishes.
            CoroutineLauncher.launch(
                DispatcherScopes.ioScope,
                null,
                null,
                { SyncQuickCopy(this@QuickCopyWorker, result, captureId).invokeSuspend() },
                3
            )
            Result.success()
        } catch (e: Exception) {
            LogUtil.logException("QuickCopyWorker error : ${e.message}", "QuickCopyWorker", null)
            Result.failure()
        }
    }

    private fun buildClip(): Clip? {
        val filePaths = inputData.keyValueMap["BUNDLE_DATA_FILE_PATH_LIST"]
            ?.let { it as? Array<*> }
            ?.map { it as String }
            ?.toTypedArray()
        val source =
            androidApp?.let { ClipUtilsKt.sourceForApp(ClipSource.Companion, it) }
                ?: ClipUtilsKt.emptySource(ClipSource.Companion)

        // If the path list yields no content, the single-path key is tried next instead of
        // failing.
        if (filePaths != null) {
            newClipContentFromFilePaths(
                ArrayUtils.listOfValues(*filePaths)
            )?.let { return Clip(source, it) }
        }
        inputData.getString("BUNDLE_DATA_FILE_PATH")
            ?.let { filePath ->
                newClipContentFromFilePath(filePath)?.let { return Clip(source, it) }
            }
        // Inline text takes precedence over the temp file. The temp file is deleted after a
        // successful read and also after an IOException. A path that is not a regular file gives
        // null, which ends with a null clip.
        val text = inputData.getString("BUNDLE_DATA_TEXT") ?: inputData.getString("BUNDLE_DATA_TEXT_FILE_PATH")?.let { textFilePath ->
            try {
                val textFile = java.io.File(textFilePath)
                if (textFile.isFile) {
                    FileUtils2.readText(textFile).also { deleteTempFile(textFilePath) }
                } else {
                    null
                }
            } catch (e: IOException) {
                LogUtil.logException(
                    "Failed to read quick copy text temp file: ${e.message}",
                    "TextProcessingWorker",
                    null
                )
                deleteTempFile(textFilePath)
                null
            }
        } ?: return null
        return newClipContentFromPlainText(text)?.let { Clip(source, it) }
    }

    companion object {
        @JvmStatic
        fun deleteTempFile(path: String) {
            runCatching {
                val file = java.io.File(path)
                if (file.isFile && file.parentFile?.name == "quick_copy_text") {
                    file.delete()
                }
            }
        }

    }
}
