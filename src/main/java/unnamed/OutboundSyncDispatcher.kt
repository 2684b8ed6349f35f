/*
 * Turns Android clipboard data, or clip content that is already built, into stored clips, then
 * passes each stored clip on to capture recording, an instant-preview event, a saved notification
 * and concurrent sync. Clipboard reads go through captureClipboard into buildClipFromData. That
 * method converts each ClipData item into entries, drops repeats using the shared lastChangeCount,
 * skips this app's own copies and disallowed sensitive content, and upserts on the IO dispatcher.
 * The insert-and-sync entry points tag the clip's local source with saveLocalSource before
 * syncInBackground records and syncs it. Most errors become Result values or log lines rather than
 * exceptions, and the ForJava wrappers flatten those Results for Java callers.
 */
package unnamed

import android.content.ClipData
import android.content.ClipDescription
import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.text.TextUtils
import app.welrizo.clipboard.Clip
import app.welrizo.clipboard.ClipContent
import app.welrizo.clipboard.ClipEntry
import app.welrizo.clipboard.ClipItem
import app.welrizo.clipboard.ClipSource
import app.welrizo.clipboard.newDataInMemoryClipEntry
import app.welrizo.clipboard.newFileClipEntry
import app.welrizo.sdk.CaptureEntry
import app.welrizo.sdk.CaptureSource
import app.welrizo.sdk.HistoryItem
import app.welrizo.sdk.SyncTrigger
import app.welrizo.sdk.UpsertClipOptions
import app.welrizo.sdk.UpsertClipResult
import app.welrizo.sdk.UpsertFileAction
import app.welrizo.sdk.UpsertMode
import app.welrizo.sdk.generateUuidV4
import app.welrizo.v1.App
import app.welrizo.v1.bean.ClipDescriptionType
import app.welrizo.v1.bean.ClipLocalSource
import java.io.File
import logging.AppLog
import unnamed.ClipImportKt.openUriAsClipEntry
import unnamed.ClipImportKt.resolveDisplayName
import unnamed.ClipUtilsKt.emptySource
import unnamed.ClipUtilsKt.isContentEmpty
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Android-specific outbound sync coordinator.
 */
object OutboundSyncDispatcher {

    /**
     * In this object only resolveSensitivity uses it, passing its arguments straight to
     * syncAllToCloud.
     */
    val syncLock = TaggedAdapter(13.toByte())

    val scheduler = NearbyOutboundProcessor()

    fun recordCapture(
        source: CaptureSource,
        entry: CaptureEntry,
        result: UpsertClipResult,
        captureRequestId: String,
    ) {
        // runCatching discards any failure, so a missing clip or a failing emitter never
        // interrupts capture or sync. The clip is looked up again by the upsert result's summary,
        // so the emitter receives the stored item.
        runCatching {
            val clipManager = AppGlobals.getClipManager()
            val item = clipManager.loadClipBySummary(result.bundle.summary)
            ActivityEmitter.recordCapture(source, entry, item, captureRequestId)
        }
    }

    /**
     * Whether cloud sync work is currently in progress.
     */
    fun isSyncRunning(): Boolean {
        // A null coordinator counts as not running, because null == true is false.
        return CloudSyncController.coordinator?.isSyncInProgress() == true
    }

    fun saveLocalSource(context: Context, result: UpsertClipResult, source: ClipLocalSource) {
        val clipId = result.bundle.summary.id
        // The stored sources are loaded before the CLIPBOARD check, so clipboard calls load them
        // too. CLIPBOARD itself is never written, so a clip with no stored entry stands for a
        // clipboard clip.
        ClipLocalSourceStore.INSTANCE.loadSources(context)
        if (source == ClipLocalSource.CLIPBOARD) {
            return
        }
        // The source is kept in memory and persisted under the clip id. The enum ordinal is what
        // gets stored, so reordering ClipLocalSource would change the meaning of saved values.
        // apply() writes asynchronously.
        ClipLocalSourceStore.sources[clipId] = source
        context.applicationContext
            .getSharedPreferences("clip_local_source", Context.MODE_PRIVATE)
            .edit()
            .putInt(clipId, source.ordinal)
            .apply()
    }

    suspend fun captureForeground(context: Context): Result<UpsertClipResult?> {
        return try {
            val result = captureClipboard(context)
            // A null result, meaning nothing new on the clipboard, is still a success, with no
            // capture recorded and no notification.
            if (result != null) {
                val captureRequestId = generateUuidV4()
                recordCapture(CaptureSource.CLIPBOARD_MONITOR, CaptureEntry.FOREGROUND, result, captureRequestId)
                val appContext = context.applicationContext
                // The notification runs on the app-wide scope with the application context, so it
                // is not cancelled along with the caller and holds no reference to the caller's
                // context.
                App.appScope.launch(Dispatchers.IO) {
                    ClipSavedNotification.show(appContext, result, captureRequestId)
                }
            }
            Result.success(result)
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            AppLog.e("Foreground capture failed: $error", TAG, null)
            Result.failure(error)
        }
    }

    /**
     * Emits an instant preview event for the upserted clip on the core event bus.
     */
    suspend fun emitInstantPreview(
        result: UpsertClipResult?,
        source: ClipLocalSource,
    ) {
        // Every failure here, including an uninitialized bus, is logged and swallowed, so callers
        // never see an exception.
        runCatching {
            if (result == null) return@runCatching
            val clipManager = AppGlobals.getClipManager()
            val summary = result.bundle.summary
            // The item is null when the history entry is not a clip; the preview is still emitted
            // with a null item.
            val item = (clipManager.queryHistoryBySummary(summary) as? HistoryItem.Clip)
                ?.item
            // Maps each local source to a transfer source and a short description; for example,
            // SMS gives TransferSource.SMS and "sms".
            val (transferSource, description) = when (source) {
                ClipLocalSource.CLIPBOARD -> TransferSource.CLIPBOARD to "copy"
                ClipLocalSource.SMS -> TransferSource.SMS to "sms"
                ClipLocalSource.SCREENSHOT -> TransferSource.SCREENSHOT to "screenshot"
            }
            val bus = CoreEventHub.bus
                ?: throw IllegalStateException("CoreEventHub not initialized. Call init(scope) first.")
            bus.emit(InstantPreview(transferSource, item, description))
        }.onFailure {
            ErrorLogger.logMessage("emitInstantPreview failed: ", it.message, TAG, null)
        }
    }

    suspend fun resolveSensitivity(context: Context, textLength: ULong?, hasSensitiveFlag: Boolean?): Result<Any?> {
        // Returns whatever syncLock.syncAllToCloud returns; both optional arguments pass through
        // unchanged.
        return syncLock.syncAllToCloud(context, textLength, hasSensitiveFlag)
    }

    /** Calls [captureClipboard] for the continuation class ContextContinuation2, which resumes it from Java (an IOException passes through unchecked). */
    suspend fun captureClipboardBridge(context: Context): UpsertClipResult? = captureClipboard(context)

    @Throws(IOException::class)
    suspend fun captureClipboard(context: Context): UpsertClipResult? {
        // The clipboard is read on the main dispatcher. A missing clip, or one whose description
        // has no content, yields null before any conversion.
        val clip = withContext(Dispatchers.Main) { ClipboardHelper.primaryClip(context) } ?: return null
        if (!ClipboardWatcher.hasContent(clip.description)) return null
        // No ClipSource is passed, so the clip gets an empty source.
        return buildClipFromData(context, clip, null)
    }

    /**
     * Highest change count accepted so far. Null means none yet, which buildClipFromData treats as
     * 0.
     */
    var lastChangeCount: ULong? = null

    /**
     * Convert Android ClipData to a single Clip (unified path for text and images).
     */
    @Throws(IOException::class)
    suspend fun buildClipFromData(
        context: Context,
        data: ClipData,
        source: ClipSource?,
    ): UpsertClipResult? {
        val clipContent: ClipContent? = run {
            val items =
                buildList<ClipItem> {
                    // Each ClipData item becomes at most one ClipItem. Items that yield no entries
                    // are left out, while the raw index i is still what reaches
                    // openUriAsClipEntry.
                    for (i in 0 until data.itemCount) {
                        // The description holds one entry per distinct type, not one per item:
                        // an item's own type is its URI's, as the description was built from.
                        val type = data.getItemAt(i).uri?.let { context.contentResolver.getType(it) }
                            ?: data.description.getMimeType(0)
                        val item = data.getItemAt(i)

                        val entries =
                            buildList<ClipEntry> {
                                // Plain text
                                val textEntry =
                                    item.text?.takeIf { !TextUtils.isEmpty(it.toString()) }
                                        ?.let {
                                            newDataInMemoryClipEntry(
                                                it.toString().toByteArray(Charsets.UTF_8),
                                                "public.utf8-plain-text",
                                            )
                                        }
                                // entry holds the single representation that wins for this item.
                                // Outcomes: text alone gives [text]; text+HTML gives [text, html];
                                // text+HTML+URI gives [text, uri entry]; text+URI without HTML
                                // gives only [uri entry], because the URI entry replaces the text
                                // entry, unless the URI yields no entry, in which case [text].
                                var entry: ClipEntry? = textEntry

                                // HTML text
                                item.htmlText?.let { html ->
                                    textEntry?.let { add(it) }
                                    entry = newDataInMemoryClipEntry(
                                        html.toByteArray(Charsets.UTF_8),
                                        "public.html",
                                    )
                                }

                                // Rich content (images, files)
                                item.uri?.let { uri ->
                                    var filePath: String? =
                                        if (DocumentsContract.isDocumentUri(context, uri)) {
                                            // External storage document ids look like
                                            // "primary:Pictures/a.png". Only the primary volume
                                            // maps to a path, giving <external storage
                                            // dir>/Pictures/a.png; other volumes fall back to
                                            // getPathFromUri.
                                            if ("com.android.externalstorage.documents" == uri.authority) {
                                                val split = DocumentsContract.getDocumentId(uri).split(":")
                                                if ("primary".equals(split[0], ignoreCase = true)) {
                                                    "${Environment.getExternalStorageDirectory()}/${split[1]}"
                                                } else {
                                                    null
                                                }
                                            } else if ("com.android.providers.downloads.documents" == uri.authority) {
                                                val documentId = DocumentsContract.getDocumentId(uri)
                                                // Non-numeric ids give null and fall through to
                                                // getPathFromUri.
                                                documentId.toLongOrNull()?.let { id ->
                                                    val contentUri = ContentUris.withAppendedId(
                                                        Uri.parse("content://downloads/public_downloads"),
                                                        id,
                                                    )
                                                    FileUtils.getDataColumn(context, contentUri, null, null)
                                                }
                                            } else if ("com.android.providers.media.documents" == uri.authority) {
                                                // Media document ids look like "image:42": the
                                                // prefix picks the MediaStore table and 42 is
                                                // queried as _id.
                                                val split = DocumentsContract.getDocumentId(uri).split(":")
                                                val contentUri = when (split[0]) {
                                                    "video" -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                                                    "image" -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                                                    "audio" -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                                                    else -> null
                                                }
                                                val selectionArgs = arrayOf(split[1])
                                                FileUtils.getDataColumn(context, contentUri!!, "_id=?", selectionArgs)
                                            } else {
                                                null
                                            }
                                        } else if ("content".equals(uri.scheme, ignoreCase = true)) {
                                            // Other content URIs are queried directly for their
                                            // data column; file URIs use their path as is.
                                            FileUtils.getDataColumn(context, uri, null, null)
                                        } else if ("file".equals(uri.scheme, ignoreCase = true)) {
                                            uri.path
                                        } else {
                                            null
                                        }
                                    // Any branch that produced null gets a second attempt through
                                    // getPathFromUri.
                                    if (filePath == null) {
                                        filePath =
                                            FileUtils.getPathFromUri(
                                                context,
                                                uri,
                                            )
                                    }
                                    // Size is known only for a path that exists; a missing file or
                                    // an unresolved path leaves it null.
                                    val fileSize =
                                        filePath?.let { File(it) }
                                            ?.takeIf { it.exists() }
                                            ?.length()
                                    // An existing, non-empty local file is referenced by its path.
                                    // Otherwise the content is read through the URI, using a
                                    // display name resolved from the URI and type.
                                    val uriEntry =
                                        if (filePath != null &&
                                            fileSize != null &&
                                            fileSize > 0L
                                        ) {
                                            val uti = ClipDescriptionType.INSTANCE.utiFromMimeType(type)
                                            // Content in this temp folder yields no clip at all
                                            if (filePath.contains("/data/semclipboard/temp", ignoreCase = true)) {
                                                // Leaving run with null sends the call to the
                                                // empty-content skip below, where it is logged as
                                                // empty.
                                                return@run null
                                            }
                                            // newFileClipEntry may return null, in which case the
                                            // URI is opened instead.
                                            if (File(filePath).exists()) {
                                                newFileClipEntry(filePath, uti)
                                                    ?: openUriAsClipEntry(
                                                        context,
                                                        uri,
                                                        resolveDisplayName(context, uri, type),
                                                        uti,
                                                        type,
                                                        i,
                                                    )
                                            } else {
                                                null
                                            }
                                        } else {
                                            val uti = ClipDescriptionType.INSTANCE.utiFromMimeType(type)
                                            openUriAsClipEntry(
                                                context,
                                                uri,
                                                resolveDisplayName(context, uri, type),
                                                uti,
                                                type,
                                                i,
                                            )
                                        }
                                    if (uriEntry != null) {
                                        entry = uriEntry
                                    }
                                }

                                entry?.let { add(it) }
                            }

                        // Create ClipItem for this position
                        if (entries.isNotEmpty()) {
                            add(ClipItem(entries))
                        }
                    }
                }

            // No usable item at all means no clip.
            if (items.isEmpty()) return@run null
            val description = data.description
            // Both branches read the same extra key; the literal string serves releases before
            // TIRAMISU. Missing extras give null, which is treated like false.
            val isSensitive =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    description.extras?.getBoolean(ClipDescription.EXTRA_IS_SENSITIVE, false)
                } else {
                    description.extras?.getBoolean("android.content.extra.IS_SENSITIVE", false)
                }
            // The timestamp falls back to the current time when the description has none (0). A
            // sensitive clip gets types 64u, the bit that isContentAllowed tests.
            ClipContent(
                items,
                System.currentTimeMillis(),
                if (data.description.timestamp ==
                    0L
                ) {
                    System.currentTimeMillis()
                } else data.description.timestamp,
                if (isSensitive == true) 64u else null,
                null,
                null,
            )
        }

        if (clipContent == null || isContentEmpty(clipContent)) {
            AppLog.d("Skip insert, empty content", TAG)
            return null
        }

        val changeCount = clipContent.changeCount
        val lastCount = lastChangeCount ?: 0UL
        // Only a strictly larger change count passes: with lastChangeCount at 100, a clip with 100
        // is skipped as a repeat and one with 101 is accepted.
        if (changeCount <= lastCount) {
            AppLog.d(
                "Skip insert, changeCount not advanced: ($lastCount -> $changeCount)",
                TAG,
            )
            return null
        }
        // The counter is updated before the own-app and sensitivity checks, so content skipped by
        // those checks still moves it forward, and repeats of that content are skipped too.
        lastChangeCount = changeCount

        val packageName = context.packageName
        // Clips labelled with this app's package name count as the app's own writes and are not
        // captured back.
        if (data.description.label == packageName) {
            AppLog.d("Skip insert, content is from this app", TAG)
            return null
        }

        // Despite the variable's name, true here means the content is allowed.
        val isSensitiveContent = isContentAllowed(context, clipContent)
        if (!isSensitiveContent) {
            // device sensitive content flag
            AppLog.d("Skip insert, sensitive content ignored", TAG)
            return null
        }
        val clip = Clip(source ?: emptySource(ClipSource), clipContent)
        // Files are copied into storage and the upsert uses the DataTime mode; the database work
        // runs on the IO dispatcher.
        val upsertClipOptions =
            UpsertClipOptions(
                UpsertFileAction.COPY,
                UpsertMode.DataTime,
                null,
            )
        return withContext(Dispatchers.IO) {
            AppGlobals.getClipManager().upsertWithOptions(clip, upsertClipOptions)
        }
    }

    suspend fun insertAndSyncClipData(
        context: Context,
        data: ClipData,
        source: ClipSource?,
        localSource: ClipLocalSource,
    ): Result<UpsertClipResult> {
        AppLog.d("insertAndSync with ClipData", TAG)
        return try {
            val result = buildClipFromData(context, data, source)
            // A null build result skips tagging and still reaches syncInBackground, which turns it
            // into a failure Result.
            result?.let { saveLocalSource(context, it, localSource) }
            syncInBackground(context, result, localSource)
        } catch (e: Exception) {
            AppLog.e("Operation failed: $e", TAG, null)
            Result.failure(Exception("Operation failed", e))
        }
    }

    /** [insertAndSyncContent] as Java calls it from the continuation copy LocalSourceContinuation: the value, or a Failure2 with the exception (the form Result2 boxes). */
    @JvmName("insertAndSyncContent")
    suspend fun insertAndSyncContentForJava(context: Context, content: ClipContent?, source: ClipSource?, localSource: ClipLocalSource): Any? = insertAndSyncContent(context, content, source, localSource).fold({ it }, { Failure2(it) })

    /**
     * 和持久化相关的操作, 成功之后执行同步
     */
    suspend fun insertAndSyncContent(
        context: Context,
        content: ClipContent?,
        source: ClipSource?,
        localSource: ClipLocalSource,
    ): Result<UpsertClipResult> {
        AppLog.d("insertAndSync with ClipContent", TAG)
        return try {
            // Same flow as insertAndSyncClipData, but from ready-made content, so no change-count
            // or own-app check applies.
            val result = insertContent(context, content, source)
            result?.let { saveLocalSource(context, it, localSource) }
            syncInBackground(context, result, localSource)
        } catch (e: Exception) {
            AppLog.e("Operation failed: $e", TAG, null)
            Result.failure(Exception("Operation failed", e))
        }
    }

    suspend fun insertContent(
        context: Context,
        content: ClipContent?,
        source: ClipSource?,
    ): UpsertClipResult? {
        if (content == null) return null
        // The sensitivity check runs before the emptiness check, so the setting is read even for
        // empty content. Either rejection returns null.
        val isSensitiveContent = isContentAllowed(context, content)
        if (!isSensitiveContent) {
            // device sensitive content flag
            return null
        }
        if (isContentEmpty(content)) return null

        val clip = Clip(source ?: emptySource(ClipSource), content)
        val upsertClipOptions =
            UpsertClipOptions(
                UpsertFileAction.COPY,
                UpsertMode.DataTime,
                null,
            )
        return withContext(Dispatchers.IO) {
            AppGlobals.getClipManager().upsertWithOptions(clip, upsertClipOptions)
        }
    }

    /** [persistCapturedContent] as Java calls it from the continuation copy UpsertClipContinuation: the value, or a Failure2 with the exception (the form Result2 boxes). */
    @JvmName("persistCapturedContent")
    suspend fun persistCapturedContentForJava(context: Context, content: ClipContent, source: ClipSource?, localSource: ClipLocalSource): Any? = persistCapturedContent(context, content, source, localSource).fold({ it }, { Failure2(it) })

    suspend fun persistCapturedContent(
        context: Context,
        content: ClipContent,
        source: ClipSource?,
        localSource: ClipLocalSource,
    ): Result<UpsertClipResult?> {
        // Only a failed upsert is reported as a failure. A null result, meaning rejected or empty
        // content, is a success with no side effects.
        val result =
            try {
                insertContent(context, content, source)
            } catch (e: Exception) {
                AppLog.e("Captured content persistence failed: $e", TAG, null)
                return Result.failure(Exception("Captured content persistence failed", e))
            }
                ?: return Result.success(null)

        // Once the upsert has succeeded, tagging and sync errors are only logged, so the caller
        // still receives the stored result.
        try {
            saveLocalSource(context, result, localSource)
        } catch (e: Exception) {
            ErrorLogger.logError("Captured content source tagging failed after durable upsert: ", e, TAG, null)
        }

        try {
            syncInBackground(context, result, localSource)
        } catch (e: Exception) {
            ErrorLogger.logError("Captured content side effects failed after durable upsert: ", e, TAG, null)
        }

        return Result.success(result)
    }

    /** [queryClipboardAndSync] as Java calls it from the continuation copy ClipUpsertContinuation: the value, or a Failure2 with the exception (the form Result2 boxes). */
    @JvmName("queryClipboardAndSync")
    suspend fun queryClipboardAndSyncForJava(context: Context): Any? = queryClipboardAndSync(context).fold({ it }, { Failure2(it) })

    suspend fun queryClipboardAndSync(context: Context): Result<UpsertClipResult?> {
        AppLog.d("queryClipboardAndSync", TAG)
        return try {
            // Unlike captureForeground, this syncs right away and shows no notification. Each
            // capture gets a fresh request id that links the recorded capture to its sync.
            val result = captureClipboard(context) ?: return Result.success(null)
            val captureRequestId = generateUuidV4()
            recordCapture(
                CaptureSource.CLIPBOARD_MONITOR,
                CaptureEntry.FOREGROUND,
                result,
                captureRequestId,
            )
            val trigger = SyncTrigger.AUTOMATIC
            // The sync's Result is not checked; the call succeeds as long as the upsert did.
            syncConcurrently(context, result, trigger, captureRequestId)
            Result.success(result)
        } catch (e: Exception) {
            AppLog.e("Operation failed: $e", TAG, null)
            Result.failure(Exception("Operation failed", e))
        }
    }

    suspend fun isContentAllowed(
        context: Context,
        clipContent: ClipContent,
    ): Boolean {
        // Content without types is allowed.
        val types = clipContent.types ?: return true
        val flags = types.toInt()
        // Only the setting's current value is taken from the flow; a null setting counts as false.
        val ignore =
            QuickInputSettings.observeIgnoreConcealedContent(context.appDataStore).first() == true
        // 0x40 marks content flagged as sensitive by the device
        if ((flags and 0x40) == 64 && ignore) {
            // Example: types 64 with the setting on gives false; with the setting off, or with
            // types 0, the result is true.
            AppLog.w("Skip insert, sensitive content ignored", TAG)
            return false
        }
        return true
    }

    /** [syncConcurrently] as Java calls it from the continuation copy SyncConcurrentlyContinuation: the value, or a Failure2 with the exception (the form Result2 boxes). */
    @JvmName("syncConcurrently")
    suspend fun syncConcurrentlyForJava(context: Context, result: UpsertClipResult, trigger: SyncTrigger, captureRequestId: String?): Any? = syncConcurrently(context, result, trigger, captureRequestId).fold({ it }, { Failure2(it) })

    suspend fun syncConcurrently(
        context: Context,
        result: UpsertClipResult,
        trigger: SyncTrigger,
        captureRequestId: String?,
    ): Result<Unit> {
        AppLog.d("syncConcurrently", TAG)
        // coroutineScope suspends until its block and any coroutines launched in that scope
        // complete, then returns execute's Result.
        return coroutineScope {
            ConcurrentSyncTask.execute(result, context, trigger, captureRequestId)
        }
    }

    suspend fun syncInBackground(
        context: Context,
        result: UpsertClipResult?,
        source: ClipLocalSource,
    ): Result<UpsertClipResult> {
        // The preview is emitted first, even for a null result, where it does nothing.
        emitInstantPreview(result, source)
        if (result == null) {
            return Result.failure(Exception("Operation failed: result is null"))
        }
        // Each local source maps to the matching capture source and is recorded as a BACKGROUND
        // entry under a fresh request id.
        val captureSource = when (source) {
            ClipLocalSource.CLIPBOARD -> CaptureSource.CLIPBOARD_MONITOR
            ClipLocalSource.SMS -> CaptureSource.SMS
            ClipLocalSource.SCREENSHOT -> CaptureSource.SCREENSHOT
        }
        val captureRequestId = generateUuidV4()
        recordCapture(
            captureSource,
            CaptureEntry.BACKGROUND,
            result,
            captureRequestId,
        )
        val trigger = SyncTrigger.AUTOMATIC
        // The sync's Result is ignored; success is returned whenever result is non-null.
        syncConcurrently(context, result, trigger, captureRequestId)

        return Result.success(result)
    }

    private const val TAG = "OutboundSyncDispatcher"
}
