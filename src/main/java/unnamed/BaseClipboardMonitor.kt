package unnamed

import android.app.usage.UsageStatsManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import app.welrizo.clipboard.ClipSource
import app.welrizo.v1.App
import app.welrizo.v1.service.SyncService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Base implementation for clipboard monitoring.
 *
 * Registers a clipboard change listener and hands accepted clipboard
 * changes to the sync service of the current source.
 *
 * @param context Application context for accessing system services
 * @param clipboardManager System clipboard manager
 */
public abstract class BaseClipboardMonitor(
    @JvmField
    public val context: Context,
    @JvmField
    public val clipboardManager: ClipboardManager
) : ClipboardMonitor {
    /**
     * Collects SyncService.foregroundState into isSyncServiceRunning while monitoring, and is cancelled
     * in stopMonitoring.
     */
    public var monitorJob: kotlinx.coroutines.Job? = null

    public constructor(context: Context) : this(
        context,
        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    )

    public var isMonitoring = false

    /**
     * Stored reference to the clipboard change listener.
     */
    public var primaryClipListener: ClipboardManager.OnPrimaryClipChangedListener? = null

    /**
     * Whether sync is enabled for copied content; passed along with each captured clip.
     */
    public var isSyncServiceRunning = false

    /**
     * Source whose sync service receives captured clips.
     * Stored when monitoring starts and cleared when it stops.
     */
    public var lastSource: SyncServiceHolder? = null

    // ========== Start/Stop ==========

    /**
     * Starts clipboard monitoring.
     *
     * 1. Return early if already monitoring
     * 2. Store source for change handling
     * 3. Register the clipboard listener
     * 4. Run subclass-specific initialization and update isMonitoring
     */
    override suspend fun startMonitoring(source: SyncServiceHolder): Result<Unit> {
        try {
            // A repeated start succeeds without replacing lastSource.
            if (isMonitoring) {
                return Result.success(Unit)
            }

            // Store source for change handling
            lastSource = source
            // Register clipboard listener
            addClipListener()
            // Subclass-specific initialization
            val result = onStartMonitoring()
            result.onSuccess {
                LogUtil.logDebug("startMonitoringInternal success", "BaseClipboardMonitor")
                isMonitoring = true
            }.onFailure { LogUtil.logDebug("startMonitoringInternal failure $it", "BaseClipboardMonitor") }

            // On failure isMonitoring stays false and the isRunning collector is not launched. The
            // listener is unregistered and lastSource cleared.
            if (result.isFailure) {
                removeClipListener()
                return result
            }

            monitorJob = uiScope.launch {
                SyncService.foregroundState.collect { isSyncServiceRunning = it }
            }

            return result
        } catch (e: Exception) {
            // Exceptions from addClipListener or the subclass hook come back as a failed Result
            // instead of being thrown.
            removeClipListener()
            return Result.failure(e)
        }
    }

    /**
     * Stop monitoring flow
     */
    override suspend fun stopMonitoring() {
        monitorJob?.cancel()
        stopMonitoringInternal()
    }

    /**
     * Register clipboard change listener.
     */
    public open fun addClipListener() {
        // Guards against double registration. The stored reference is what
        // removePrimaryClipChangedListener needs.
        if (primaryClipListener != null) return
        val listener = ClipboardManager.OnPrimaryClipChangedListener {
            // lastSource is read when a change arrives, not at registration, so after stop the
            // handler sees null and stores nothing.
            handlePrimaryClipChange(source = lastSource, origin = "listener")
        }
        primaryClipListener = listener
        clipboardManager.addPrimaryClipChangedListener(
            listener
        )
    }

    /**
     * Clears the stored source and unregisters the clipboard listener, after a failed start or a stop.
     */
    private fun removeClipListener() {
        isMonitoring = false
        lastSource = null
        primaryClipListener?.let {
            clipboardManager.removePrimaryClipChangedListener(it)
        }
        primaryClipListener = null
    }

    /**
     * Clears isMonitoring, runs subclass cleanup, then unregisters the clipboard listener.
     */
    private suspend fun stopMonitoringInternal() {
        isMonitoring = false
        // Subclass-specific cleanup
        onStopMonitoring()
        // lastSource is cleared before the listener is removed, so a change delivered in between
        // sees a null source and returns without storing.
        removeClipListener()
    }

    // ========== Subclass hooks ==========

    /**
     * Hook for subclasses after the clipboard listener has been registered.
     */
    public open suspend fun onStartMonitoring(): Result<Unit> = Result.success(Unit)

    /**
     * Hook for subclasses to cleanup before the clipboard listener is unregistered.
     */
    public open suspend fun onStopMonitoring() {}

    // ========== Clipboard Change Handling ==========

    /**
     * Handles a primary clip change: ignores changes older than 2000 ms,
     * resolves the source app and passes the clip to the source's sync service.
     */
    public fun handlePrimaryClipChange(
        callerPackage: String? = null,
        triggerTime: Long = System.currentTimeMillis(),
        source: SyncServiceHolder?,
        origin: String
    ) {
        val description = clipboardManager.primaryClipDescription
        val descTime = description?.timestamp
        // With triggerTime 10000 and descTime 7500 the gap is 2500 ms, so the change is ignored.
        // The gap is taken as an absolute value, so timestamps ahead of triggerTime count too.
        // Without a description the age check is skipped.
        if ((descTime != null) && Math.abs(triggerTime - descTime) > 2000L) {
            LogUtil.logInfo("Not a change triggered recently, ignore.: triggerTime=$triggerTime, descTime=$descTime", "BaseClipboardMonitor")
            return
        }
        if (!SecureCounter.isAccepted(description))
            return

        LogUtil.logInfo("Clipboard change accepted: origin=$origin, triggerTime=$triggerTime, descTime=${descTime.toString()}", "BaseClipboardMonitor")

        val current = clipboardManager.primaryClip

        val tracker = ForegroundWindowTracker.instance
        // The tracker may be absent, in which case the lookup falls through to usage stats.
        val currentPkg = if (tracker != null) tracker.windowState.value.packageName else null
        LogUtil.logInfo("packageName=$callerPackage, currentPkg=$currentPkg", "BaseClipboardMonitor")

        // Caller package first, then the tracked window, then the most recently used app
        val packageForRecord = callerPackage ?: currentPkg ?: run {
            val usageStatsManager = context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
            val now = System.currentTimeMillis()
            // Only apps used within the last 60 seconds are considered.
            val stats = usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_BEST, now - 60000L, now)
            if (stats.isEmpty()) {
                LogUtil.logVerbose("No usage stats", "ForegroundAppHelper")
                null
            } else {
                stats.maxByOrNull { it.lastTimeUsed }?.packageName
            }
        }

        val app = App.instance
        // This app's own package counts as no source, so the clip gets ClipSource.empty().
        val targetPkg = packageForRecord?.takeIf { it != app?.packageName }
        // If App.instance is null, clipSource stays null.
        val clipSource = app?.let { a ->
            if (targetPkg.isNullOrEmpty()) ClipSource.empty()
            else {
                LogUtil.logVerbose("Converting packageName to ClipSource: $targetPkg", "app.welrizo.v1.service.ClipboardMonitor")
                val resolvers = ArrayList<ClipSourceResolver>()
                resolvers.add(PackageClipSourceResolver())
                resolvers.add(FallbackClipSourceResolver())
                val resolver: ClipSourceResolver = if (resolvers.isEmpty()) {
                    FallbackClipSourceResolver()
                } else {
                    // Link each resolver to the next one in the chain
                    for (i in resolvers.size - 2 downTo 0) {
                        val currentResolver = resolvers[i]
                        val nextResolver = resolvers[i + 1]
                        (currentResolver as BaseClipSourceResolver).next = nextResolver
                    }
                    resolvers.first()
                }
                (resolver as BaseClipSourceResolver).resolve(a, targetPkg)
            }
        }

        // The source app is resolved before this check, but without a source or a clip nothing is
        // stored.
        if (source == null || current == null) {
            return
        }

        val syncService = source.syncService
        // The sync flag is captured now, so later changes to isSyncServiceRunning do not affect
        // this clip.
        val syncEnabled = isSyncServiceRunning
        // Storing runs on IO in the sync service's scope, so the clipboard callback returns at
        // once.
        syncService.scope.launch(Dispatchers.IO) {
            insertAndSync(syncService, current, clipSource, syncEnabled)
        }
    }

    /**
     * Stores the captured clip and syncs the inserted item.
     */
    private suspend fun insertAndSync(
        syncService: SyncService,
        current: ClipData,
        clipSource: ClipSource?,
        syncEnabled: Boolean
    ) {
        val record = ClipItemIngress.fromPrimaryClip(
            clip = current,
            source = clipSource,
            detectPasswordManager = true
        )

        // A clip that fromPrimaryClip turns into no record is dropped without storing or syncing.
        if (record == null) {
            return
        }

        val itemsToInsert = listOf(record.item)
        val insertResult = App.instance
            ?.clipManager
            ?.upsertItems(
                sourceAppPackage = clipSource?.takeIf { it.packageName.isNotEmpty() },
                items = itemsToInsert
            )

        if (insertResult != null) {
            // Only the first inserted item is synced. The list holds a single record anyway.
            val inserted = insertResult.insertedItems.firstOrNull()
            if (inserted != null) {
                syncService.syncItem(inserted, syncEnabled, false)
            }
            // Auto broadcast resumes only when at least one item was actually inserted.
            if (insertResult.insertedCount > 0) {
                App.instance?.clipManager?.resumeAutoBroadcastIfAny(
                    insertResult.insertedCount.toLong()
                )
            }
        }
    }
}
