/*
 * Pulls changed packs from a cloud sync manager and imports them through the clip manager, along
 * three paths: a full check of pending changes, an initial reconcile over a given change list, and
 * a single pushed change. Every path marks the cloud sync state with applySyncState before it
 * starts. It clears that state with updateSyncState in a finally block, so the mark is released
 * even when work fails. The manager can be replaced at any time through activate, and
 * observeDevices reacts to each newly observed manager by running a full check. A single push
 * reports Pending and then Completed or Failed to eventSender, and may ask pushHandler for a PIN.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

import android.content.Context

import app.welrizo.sdk.ActivityStatus
import app.welrizo.sdk.ClipManager
import app.welrizo.sdk.CloudFile
import app.welrizo.sdk.CloudFileChange
import app.welrizo.sdk.CloudSyncManager
import app.welrizo.sdk.DeviceRef
import app.welrizo.sdk.HashPasswordProvider
import app.welrizo.sdk.HistoryItem
import app.welrizo.sdk.ImportedItem
import app.welrizo.sdk.QuickInputManager
import app.welrizo.sdk.SyncChannel
import app.welrizo.sdk.SyncSummary
import app.welrizo.sdk.SyncType
import app.welrizo.sdk.TransferDirection
import app.welrizo.sdk.activityFullSync
import app.welrizo.sdk.getHistoryItemFromClip
import app.welrizo.v1.App
import app.welrizo.v1.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.Flow
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import android.widget.Toast
import app.welrizo.sdk.CloudLocalFile
import unnamed.CloudChangeKt.getChangeFileId
import unnamed.CloudChangeKt.getChangeName
import unnamed.CloudChangeKt.getChangeSize
import kotlinx.coroutines.withContext

/**
 * Dedicated processor for handling incoming notifications from cloud storage (Inbound).
 */
class CloudEngine(
    private val context: Context,
    private val scope: CoroutineScope,
    private val clipManager: ClipManager,
    private var cloudSyncManager: CloudSyncManager?,
    quickInputManager: QuickInputManager,
    private val eventSender: suspend (SyncEvent) -> Unit,
    private val activitySender: suspend (ImportedEvent) -> Unit,
    private val pushHandler: suspend () -> PinResult
) {
    companion object {
        /**
         * Wraps the change size, which may be null, into the progress info with its first field
         * left null.
         */
        private fun createSyncMethod(size: Long?): PendingInfo {
            return PendingInfo(null, size)
        }

        /**
         * Gives a value only for Created changes that carry a nonzero modification time, and null
         * otherwise. For example, a clock at 5000 and a modified time of 3000 give 2000.
         */
        private fun elapsedSinceModified(change: CloudFileChange): Long? {
            val file = (change as? CloudFileChange.Created)?.file ?: return null
            // A zero modification time means it is unknown
            val ts = file.metadata?.modified?.takeIf { it > 0u } ?: return null
            return System.currentTimeMillis() - ts.toLong()
        }

        /**
         * The via tag is "manual" for checkAndSyncChanges and "initial_reconcile" for the
         * reconcile path, so the two pulls can be told apart in logs.
         */
        private fun logPull(imported: Int, discovered: Int, via: String) {
            LogUtil.logDebug("received cloud pull via=$via imported=$imported/$discovered", "CloudInboundProcessor")
        }

        /**
         * Declared as a CloudEngine extension so the companion can reach the private postEvent. It
         * always sends notified as false; only the clip branch calls postEvent directly to pass a
         * real value.
         */
        private suspend fun CloudEngine.postEventStatic(
            taskId: String?,
            type: SyncType,
            direction: SyncReason,
            isChecking: Boolean,
            method: PendingInfo,
            status: PendingMarker
        ) {
            postEvent(taskId, type, direction, isChecking, method, status, false)
        }
    }

    /**
     * A form with no manager yet (one comes with [activate]), where events and
     * imports go nowhere, and an encrypted pack that needs a PIN is not imported (no prompt is
     * reachable from here).
     */
    constructor(
        app: Context,
        scope: CoroutineScope,
        clipManager: ClipManager,
        cloudManager: CloudSyncManager?,
        quickInputManager: QuickInputManager,
        onCloudSessionSignalReceived: () -> Unit,
        onNotificationVersionChanged: () -> Unit,
        onSyncMetadataChanged: () -> Unit,
    ) : this(
        context = app,
        scope = scope,
        clipManager = clipManager,
        cloudSyncManager = cloudManager,
        quickInputManager = quickInputManager,
        eventSender = {},
        activitySender = {},
        pushHandler = { PinResult.Dismissed },
    )

    /**
     * Read only once per push, to get the copy-as-plain-text setting.
     */
    private val keyStore = context.settingsStore()

    /** The manager last activated for observing; null until then. */
    private val observedManager = MutableStateFlow<CloudSyncManager?>(null)

    /** Inbound pulls go through [cloud] from now on; with [shouldObserve], its changes are checked. */
    fun activate(cloud: CloudSyncManager, shouldObserve: Boolean) {
        // Every later pull in every path reads this field when it runs, so one call redirects all
        // inbound work.
        cloudSyncManager = cloud
        // A state flow ignores a value equal to the current one, so activating the same manager
        // twice triggers only one check in observeDevices.
        if (shouldObserve) observedManager.value = cloud
    }

    /** Runs for the engine's life: each manager activated for observing gets its pending changes pulled. */
    suspend fun observeDevices() {
        // A state flow never completes, so this suspends until its coroutine is cancelled. The
        // initial null value is skipped.
        observedManager.collect { manager ->
            if (manager != null) checkAndSyncChanges()
        }
    }

    suspend fun checkAndSyncChanges() {
        // Skips the whole check while an outbound sync is running, so the two directions don't
        // overlap.
        if (OutboundSyncDispatcher.isSyncRunning()) {
            LogUtil.logVerbose("Cloud is syncing, skip cloud refresh", "CloudInboundProcessor")
            return
        }

        // Snapshot of the manager, so an activate during the pull can't swap it partway through.
        val manager = cloudSyncManager
        if (manager == null) {
            LogUtil.logVerbose("Cloud sync manager is null, skip checkAndSyncChanges", "CloudInboundProcessor")
            return
        }

        // The same instance goes to applySyncState and to updateSyncState in finally, so the clear
        // matches this exact mark.
        val progressFlag =
            IncrementalTransition(
                TransferMode.DOWNLOAD,
                SyncTrigger.NOTIFICATION
            )

        // Counts imported items, not changes, because one pulled batch can yield zero or several
        // items.
        var imported = 0

        try {
            val progressLogger = CloudProgressLogger()
            SyncStateManager.applySyncState(SyncType.CLOUD, progressFlag)
            val changes = manager.checkChanges()
            // Only the changes the clip manager keeps are pulled and counted as discovered.
            val filteredChanges = clipManager.filterChanges(changes)

            // Changes go in groups of 20 (45 changes become 20, 20 and 5). Each group is handed to
            // the manager's batch pull in one call.
            for (change in filteredChanges.batched()) {
                // A failing group is logged and its items are not counted, but the loop goes on to
                // the next group.
                try {
                    val localFile = manager.pullAll(change, progressLogger)
                    val items = clipManager.importCloudFiles(localFile)
                    if (items.isNotEmpty()) {
                        suspendIfNotEmpty(items)
                    }
                    imported += items.size
                } catch (e: Exception) {
                    LogUtil.logException("pullAll error: $e", "CloudInboundProcessor")
                }
            }

            // The summary is logged and recorded only when at least one change passed the filter.
            if (filteredChanges.isNotEmpty()) {
                val discovered = filteredChanges.size
                logPull(imported, discovered, via = "manual")
                // Coerced at zero because items can outnumber changes; for example, 5 discovered
                // and 7 imported records 0 skipped rather than -2.
                val skipped = (discovered - imported).coerceAtLeast(0)
                // Recording failures are logged under the ActivityEmitter tag and are not passed
                // on.
                runCatching {
                    App.kit.recordEvent(
                        activityFullSync(SyncSummary(imported.toLong(), skipped.toLong(), discovered.toLong(), null))
                    )
                }.exceptionOrNull()?.let {
                    LogUtil.logException("record activity failed: $it", "ActivityEmitter")
                }
            }
        } catch (e: Exception) {
            // A failure in checking or filtering ends the run here; the sync mark is still cleared
            // below.
            LogUtil.logException("checkAndSyncChanges error: $e", "CloudInboundProcessor")
        } finally {
            SyncStateManager.updateSyncState(SyncType.CLOUD, progressFlag)
        }
    }

    /**
     * Imports a given change list with a scheduled trigger, then persists the page token. Unlike
     * the manual check, it has no per-group catch, so a failing group ends the loop.
     */
    suspend fun handleInitialReconcile(changes: List<CloudFileChange>) {
        LogUtil.logVerbose("handleInitialReconcile: Start processing ${changes.size} changes", "CloudInboundProcessor")

        val progressFlag =
            IncrementalTransition(
                TransferMode.DOWNLOAD,
                SyncTrigger.SCHEDULED
            )

        try {
            SyncStateManager.applySyncState(SyncType.CLOUD, progressFlag)
            LogUtil.logVerbose("handleInitialReconcile: ${changes.size}", "CloudInboundProcessor")
            val filteredChanges = clipManager.filterChanges(changes)

            var imported = 0
            val sharedProgressLogger = CloudProgressLogger()
            // Use withContext(Dispatchers.IO) for IO tasks
            for (change in filteredChanges.batched()) {
                // Each group is pulled on the IO dispatcher. If no manager is set,
                // return@withContext skips only that group, and the loop continues.
                withContext(Dispatchers.IO) {
                    val localFile = cloudSyncManager?.pullAll(change, sharedProgressLogger) ?: return@withContext
                    val items = clipManager.importCloudFiles(localFile)
                    if (items.isNotEmpty()) {
                        suspendIfNotEmpty(items)
                    }
                    imported += items.size
                }
            }
            try {
                // Persisted only after all groups finish. If a group throws, this step and the
                // summary are skipped. A token failure is logged on its own, so the summary is
                // still recorded.
                CloudSyncController.persistPageToken()
            } catch (e: Exception) {
                LogUtil.logException("savePageToken error: $e", "CloudInboundProcessor")
            }
            if (filteredChanges.isNotEmpty()) {
                val discovered = filteredChanges.size
                logPull(imported, discovered, via = "initial_reconcile")
                val skipped = (discovered - imported).coerceAtLeast(0)
                runCatching {
                    App.kit.recordEvent(
                        activityFullSync(SyncSummary(imported.toLong(), skipped.toLong(), discovered.toLong(), null))
                    )
                }.exceptionOrNull()?.let {
                    LogUtil.logException("record activity failed: $it", "ActivityEmitter")
                }
            }
        } catch (e: Exception) {
            // Failures here are only printed; the sync mark is still cleared in finally.
            e.printStackTrace()
        } finally {
            SyncStateManager.updateSyncState(SyncType.CLOUD, progressFlag)
        }
    }

    /**
     * Pulls one pushed change, unlocks it if needed, imports it, and reports the result. Returns
     * true only when the import produced at least one item.
     */
    suspend fun handlePushDiscovery(
        change: CloudFileChange,
        isManual: Boolean,
        device: DeviceRef?
    ): Boolean {
        // The file id is used only for logging; the change name becomes the task id that every
        // event of this push carries.
        val filePathOrName = getChangeFileId(change)
        val taskId = getChangeName(change)
        LogUtil.logVerbose("handlePushDiscovery id mapping: cloudId=$filePathOrName, taskId=$taskId", "CloudInboundProcessor")
        val callbackId = taskId

        val size = getChangeSize(change)

        val progressFlag =
            IncrementalTransition(
                TransferMode.DOWNLOAD,
                SyncTrigger.NOTIFICATION
            )
        val method = createSyncMethod(size)
        val direction = SyncReason.Notification

        // Pending is posted before any work, so the listener sees the task even if the pull fails
        // at once.
        postEventStatic(callbackId, SyncType.CLOUD, direction, true, method, PendingMarker.Pending(method))

        var imported = false

        try {
            SyncStateManager.applySyncState(SyncType.CLOUD, progressFlag)
            // Pulls just this change, with its own progress logger, on the IO dispatcher.
            val localFile = withContext(Dispatchers.IO) {
                cloudSyncManager?.pullAll(change)
            }
            // Null when no manager is set or the pull gives nothing. Failed is posted, and finally
            // still clears the sync mark.
            if (localFile == null) {
                postEventStatic(callbackId, SyncType.CLOUD, direction, true, method, PendingMarker.Failed("Local file is null after pull"))
                return false
            }

            // The shared encryption instance is created on first use, with the stored key read as
            // UTF-8 text, and kept for later pushes.
            var encryption = CloudEncryption.instance
            if (encryption == null) {
                encryption = CloudEncryption()
                encryption.setKey(AppGlobals.serviceStore.readDecrypted("cloudEncryptionKey")?.toString(Charsets.UTF_8))
                CloudEncryption.instance = encryption
            }
            val hasP = encryption.isKeySet()

            val hasPin = clipManager.isClippackEncrypted(localFile)

            // Only ask for a PIN when the pack is encrypted and no key is stored yet
            val showPinInput = hasPin && !hasP
            // Takes the setting's current value once rather than keep observing it.
            val copyAsPlainText = keyStore.observeCopyAsPlainText().first() == true

            // With no prompt needed, an empty Unlocked result sends both cases through the same
            // import branch.
            val pinResult = if (!showPinInput) PinResult.Unlocked("") else pushHandler()
            when (pinResult) {
                is PinResult.Unlocked -> {
                    try {
                        // The entered PIN unlocks the pack, as the settings' PIN does.
                        if (showPinInput) encryption.pinPassword = HashPasswordProvider.Companion(null).fromPin(pinResult.pin)
                        // Unpacking and import run on the IO dispatcher; the PIN password, if any,
                        // is set on the shared encryption before it.
                        val result = withContext(Dispatchers.IO) {
                            importPushedFile(localFile)
                        }
                        imported = result.isNotEmpty()
                        if (result.isNotEmpty()) {
                            suspendIfNotEmpty(result)
                        }
                        // Only the first imported item decides which event and activity record
                        // follow.
                        val mainItem = result.firstOrNull()

                        when (mainItem) {
                            is ImportedItem.Clip -> {
                                val clip = mainItem.clip
                                // Only a clip that maps to a clip history item gets the captcha
                                // handling, the activity event and a non-null completed item.
                                val item = (getHistoryItemFromClip(clip) as? HistoryItem.Clip)?.item
                                val outcome = if (item != null) {
                                    CaptchaClipHandler.showCaptchaInput(context, item, clip, copyAsPlainText)
                                } else {
                                    null
                                }
                                // Without an outcome, both flags default to false, so no toast is
                                // shown and notified is sent as false.
                                val notified = outcome?.notified ?: false
                                val copied = outcome?.copied ?: false
                                if (item != null) {
                                    if (copied) {
                                        // The toast is shown on the main thread, as Android
                                        // requires for UI work.
                                        withContext(Dispatchers.Main) {
                                            notifyClipCopied(context, isManual)
                                        }
                                    }
                                    activitySender(ImportedEvent(taskId, SyncType.CLOUD, item))
                                }
                                // Called directly, not through the static helper, so the real
                                // notified flag reaches the listener.
                                postEvent(
                                    callbackId,
                                    SyncType.CLOUD,
                                    direction,
                                    true,
                                    method,
                                    PendingMarker.Completed(item != null, copied, item),
                                    notified
                                )
                                // Records the receipt with the time since the file was modified,
                                // or null when that is unknown.
                                ActivityEmitter.recordClipReceived(
                                    SyncChannel.CLOUD,
                                    device,
                                    clip,
                                    copied,
                                    ActivityStatus.Success,
                                    "push",
                                    elapsedSinceModified(change)
                                )
                            }

                            is ImportedItem.Doc -> {
                                // Docs and templates complete with no copy and no item; only their
                                // ids go to the activity record.
                                postEventStatic(callbackId, SyncType.CLOUD, direction, true, method, PendingMarker.Completed(false, false, null))
                                ActivityEmitter.recordDocReceived(
                                    SyncChannel.CLOUD,
                                    device,
                                    mainItem.doc.id,
                                    elapsedSinceModified(change),
                                    0,
                                )
                            }

                            is ImportedItem.Template -> {
                                postEventStatic(callbackId, SyncType.CLOUD, direction, true, method, PendingMarker.Completed(false, false, null))
                                ActivityEmitter.recordTemplateReceived(
                                    SyncChannel.CLOUD,
                                    device,
                                    mainItem.tpl.id,
                                    elapsedSinceModified(change),
                                    0,
                                )
                            }

                            is ImportedItem.Skipped -> {
                                postEventStatic(callbackId, SyncType.CLOUD, direction, true, method, PendingMarker.Completed(false, false, null))
                            }

                            // With no item at all, the completion is sent with isChecking false,
                            // unlike every other branch.
                            null -> {
                                postEventStatic(callbackId, SyncType.CLOUD, direction, false, method, PendingMarker.Completed(false, false, null))
                            }
                        }
                    } catch (e: Exception) {
                        LogUtil.logError("importCloudFiles error: $e", "CloudInboundProcessor")
                        // An import failure is reported as Failed with the exception message, and
                        // imported stays false.
                        postEventStatic(callbackId, SyncType.CLOUD, direction, true, method, PendingMarker.Failed(e.message))
                    }
                }

                is PinResult.Rejected, PinResult.Cancelled, PinResult.Dismissed -> {
                    // Any outcome other than Unlocked leaves the pack unimported and reports a
                    // localized Failed message asking for a PIN.
                    LogUtil.logVerbose("encrypted content not imported: ${pinResult.javaClass.simpleName}", "CloudInboundProcessor")
                    postEventStatic(
                        callbackId,
                        SyncType.CLOUD,
                        direction,
                        true,
                        method,
                        PendingMarker.Failed(context.getString(R.string.cloud_sync_encrypted_clip_needs_pin))
                    )
                }
            }
        } catch (e: Exception) {
            // A failure outside the import branch, such as in the pull or the key setup, is
            // reported as Failed.
            LogUtil.logError("handlePushDiscovery error: $e", "CloudInboundProcessor")
            postEventStatic(callbackId, SyncType.CLOUD, direction, true, method, PendingMarker.Failed(e.message))
        } finally {
            // Runs on every exit, including the early return after a null pull.
            SyncStateManager.updateSyncState(SyncType.CLOUD, progressFlag)
        }
        return imported
    }

    /**
     * A collections notification triggers a database sync tagged with its source. getOrThrow
     * passes any sync failure on to the caller.
     */
    suspend fun onCollectionsNotification(metadata: CloudFile) {
        LogUtil.logDebug("collections database notification received: ${metadata.name}", "CloudInboundProcessor")
        CloudSyncController.syncDatabases("collections_notification").getOrThrow()
    }

    /**
     * Works the same way as the collections handler, with a patterns tag.
     */
    suspend fun onPatternsNotification(metadata: CloudFile) {
        LogUtil.logDebug("patterns database notification received: ${metadata.name}", "CloudInboundProcessor")
        CloudSyncController.syncDatabases("patterns_notification").getOrThrow()
    }

    /** A pushed pack is unpacked and its clip imported. */
    private suspend fun importPushedFile(localFile: CloudLocalFile): List<ImportedItem> =
        listOf(ImportedItem.Clip(clipManager.unpackAndImport(localFile).clip))

    /**
     * Sends one event to eventSender with the direction fixed to RECEIVE, after working out a
     * short task id for the log line.
     */
    private suspend fun postEvent(
        taskId: String?,
        type: SyncType,
        direction: SyncReason,
        isChecking: Boolean,
        method: PendingInfo,
        status: PendingMarker,
        notified: Boolean
    ) {
        // Reduce a path-like task id to its file name without extension
        val normalizedTaskId = taskId?.let { id ->
            var normalized = id.trim()
            if (normalized.isNotEmpty()) {
                // Keeps the part after the last slash, then after the last backslash. For example,
                // " dir/sub\clip.pack " trims and reduces to "clip.pack".
                val afterSlash = normalized.substringAfterLast('/', normalized)
                val fileName = afterSlash.substringAfterLast('\\', afterSlash)
                if (fileName.isNotEmpty()) {
                    val dot = fileName.lastIndexOf('.')
                    // Strips the last extension, so "clip.pack" becomes "clip". A name whose only
                    // dot is first, such as ".pack", is kept whole.
                    normalized = if (dot > 0) fileName.substring(0, dot) else fileName
                }
            }
            normalized
        }
        LogUtil.logVerbose("postEvent status=${status.javaClass.simpleName}, taskId=$taskId, normalizedTaskId=${normalizedTaskId ?: taskId}", "CloudInboundProcessor")
        // The event carries the original task id, not the shortened one.
        eventSender(SyncEvent(taskId, type, direction, isChecking, status, method, notified, null, TransferDirection.RECEIVE))
    }
}

/** Changes are pulled and imported this many at a time. */
private const val PULL_BATCH_SIZE = 20

/**
 * Keeps the order of the list; only the last group can be smaller than the batch size.
 */
private fun <T> List<T>.batched(): List<List<T>> = chunked(PULL_BATCH_SIZE)

/** One change pulled on its own, through the manager's single-change pull. */
private suspend fun CloudSyncManager.pullAll(change: CloudFileChange): CloudLocalFile? =
    pull(change, CloudProgressLogger())

/**
 * Preferences store of this context, from which the push path reads the copy-as-plain-text
 * setting.
 */
private fun Context.settingsStore(): DataStore<Preferences> = ContextProvider.dataStore(this)

/**
 * Flow of the copy-as-plain-text setting, read from the given preferences store.
 */
private fun DataStore<Preferences>.observeCopyAsPlainText(): Flow<Boolean> =
    QuickInputSettings.observeCopyAsPlainText(this)

/** A received clip was put on the clipboard. */
private fun notifyClipCopied(context: Context, isManual: Boolean) {
    // A short toast confirming the copy. isManual does not change what is shown.
    Toast.makeText(context, R.string.copied, Toast.LENGTH_SHORT).show()
}
