/*
 * Receives cloud-sync, nearby-sync and cloud-file callbacks and passes them on to two engines and
 * to a set of shared flows that the UI and other watchers collect. Most callbacks return at once
 * and do their work in coroutines on one supervised scope, so handlers run concurrently and in no
 * fixed order. Only activation requests go through a command channel, and a single coroutine
 * drains that channel in order. Realtime cloud transfers are tracked in pendingTransfers from
 * start until completion or failure, keyed by transfer id and tied to the manager instance that
 * started them. Each ending is reported as a SyncEvent on inboundState, and imported receives also
 * refresh the sync quota, tick a shared flow and record an activity entry.
 */
package unnamed

import android.app.Application
import android.content.Context
import app.welrizo.sdk.ActivityStatus
import app.welrizo.sdk.ClipManager
import app.welrizo.sdk.CloudChangeDiscoverySource
import app.welrizo.sdk.CloudChangesDiscovered
import app.welrizo.sdk.CloudFile
import app.welrizo.sdk.CloudFileChangeObserver
import app.welrizo.sdk.CloudSyncManager
import app.welrizo.sdk.CloudSyncMonitor
import app.welrizo.sdk.CloudSyncSource
import app.welrizo.sdk.DeviceConnectivityStatus
import app.welrizo.sdk.DeviceRef
import app.welrizo.sdk.NearbySyncEchoNotification
import app.welrizo.sdk.NearbySyncExchangeDataNotification
import app.welrizo.sdk.NearbySyncFileNotification
import app.welrizo.sdk.NearbySyncFilesNotification
import app.welrizo.sdk.NearbySyncManager
import app.welrizo.sdk.NearbySyncObserver
import app.welrizo.sdk.QuickInputManager
import app.welrizo.sdk.SyncChannel
import app.welrizo.sdk.SyncType
import app.welrizo.sdk.TransferCompleted
import app.welrizo.sdk.TransferCompletion
import app.welrizo.sdk.TransferDescriptor
import app.welrizo.sdk.TransferDirection
import app.welrizo.sdk.TransferFailed
import app.welrizo.sdk.TransferPhase
import app.welrizo.sdk.TransferProgress
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InboundSyncDispatcher(
    application: Application,
    private val clipManager: ClipManager,
    nearbySyncManager: NearbySyncManager,
    quickInputManager: QuickInputManager,
) : CloudSyncMonitor, NearbySyncObserver, CloudFileChangeObserver, StatisticsViewModel {
    @JvmField
    val sessionHub: SyncRequestManager = SyncRequestManager(ConfigSupplier(26.toByte()))
    val sessionFlow: StateFlowHolder<Long?> = sessionHub.state
    /**
     * Replay of 1 lets a collector that subscribes late still see the latest sync event. The 8
     * extra slots let emit return without waiting for slow collectors until 9 events are buffered.
     */
    private val inboundFlow: MutableSharedFlow<SyncEvent> = MutableSharedFlow(
        replay = 1, extraBufferCapacity = 8,
    )
    val inboundState: SharedFlow<SyncEvent> = inboundFlow.asSharedFlow()
    private val outboundFlow: MutableSharedFlow<SyncEvent> = MutableSharedFlow(
        replay = 1, extraBufferCapacity = 8,
    )
    val outboundState: SharedFlow<SyncEvent> = outboundFlow.asSharedFlow()
    /** The sync events MainActivity's ConfigBuilder2 watches (StartupTaskContinuation body 14). */
    override val uiState: StatisticsUiState get() = StatisticsUiState(inboundState)
    /**
     * Same replay rule as the sync flows, but with 64 extra slots, so a burst of terminal events
     * can be buffered before emit suspends.
     */
    private val eventFlow: MutableSharedFlow<TransferTerminalEvent> = MutableSharedFlow(
        replay = 1, extraBufferCapacity = 64,
    )
    val eventState: SharedFlow<TransferTerminalEvent> = eventFlow.asSharedFlow()
    /**
     * No replay and no buffer: an emit here suspends until every current collector has taken the
     * value, and it is dropped when there are no collectors.
     */
    private val ackFlow: MutableSharedFlow<Unit> = MutableSharedFlow()
    val ackState: SharedFlow<Unit> = ackFlow.asSharedFlow()
    /** Clips imported by sync (dispatchImportedEvent); the verification-code watcher reads them. */
    private val importedFlow: MutableSharedFlow<ImportedEvent> = MutableSharedFlow(extraBufferCapacity = 8)
    val importedState: SharedFlow<ImportedEvent> = importedFlow.asSharedFlow()

    private val appContext: Context = application.applicationContext
    /**
     * SupervisorJob keeps one failing handler coroutine from cancelling the scope and the other
     * handlers launched on it.
     */
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default + CoroutineName("InboundSyncDispatcher"))
    private lateinit var nearbyEngine: NearbyInboundHandler
    @Volatile
    private var cloudManager: CloudSyncManager? = null
    private lateinit var cloudEngine: CloudEngine

    /**
     * Holds in-flight realtime transfers by transfer id: an entry is added on start, its phase is
     * updated on progress, and it is removed on completion or failure. The shown callbacks only
     * touch an entry when the reporting manager is the same instance that started it.
     */
    val pendingTransfers = PendingTransferMap()

    /** Listeners registered through DelegateFunction (case 8). */
    @JvmField
    val listeners: MutableList<Function1<*, *>> = java.util.concurrent.CopyOnWriteArrayList()
    /**
     * Unlimited capacity means trySend in activate never fails for lack of room. The loop launched
     * in init runs these commands one at a time, in send order.
     */
    private val commands = Channel<suspend () -> Unit>(Channel.UNLIMITED)
    private val deviceRegistry = DeviceRegistry()

    var isSyncEnabled: Boolean = false

    init {
        nearbyEngine = NearbyInboundHandler(
            app = appContext,
            scope = scope,
            clipManager = clipManager,
            nearbySync = nearbySyncManager,
            cloudSyncProvider = { cloudManager },
            isNearbyCloudFallbackEnabled = { false },
        )
        // Unlike nearbyEngine's provider lambda, this receives cloudManager's value at
        // construction, which is null.
        // Imported clips are handed on to importedState (the verification-code watcher).
        cloudEngine = CloudEngine(
            context = appContext,
            scope = scope,
            clipManager = clipManager,
            cloudSyncManager = cloudManager,
            quickInputManager = quickInputManager,
            eventSender = {},
            activitySender = { dispatchImportedEvent(it) },
            pushHandler = { PinResult.Dismissed },
        )
        // Each command finishes before the next one starts, so two quick activate calls cannot
        // overlap inside cloudEngine.
        scope.launch { for (command in commands) command() }
        // Runs in its own coroutine, so device observation does not block the command loop.
        scope.launch { cloudEngine.observeDevices() }
    }

    /**
     * Returns before activation runs; the call only queues the activation behind earlier commands.
     */
    fun activate(cloud: CloudSyncManager, shouldObserve: Boolean) {
        commands.trySend { cloudEngine.activate(cloud, shouldObserve) }
    }

    /** A pull refresh of the cloud side (the clips page's pull-to-refresh). */
    suspend fun checkAndSyncChanges() {
        cloudEngine.checkAndSyncChanges()
    }

    /** The cloud manager CloudSyncController installs (null when it is torn down); a new one is activated. */
    fun assignManager(manager: CloudSyncManager?) {
        // The field is stored before the activation is queued, so nearbyEngine can see the new
        // manager even before its activation has run. Passing null only clears this field.
        cloudManager = manager
        if (manager != null) activate(manager, true)
    }

    // Realtime transfer callbacks of a cloud manager (CloudSyncController's SyncManagerHolder).
    fun onRealtimeTransferStarted(manager: CloudSyncManager, descriptor: TransferDescriptor) {
        // A repeated start with the same id replaces the earlier entry and resets its phase to
        // PREPARING.
        pendingTransfers.transfers[descriptor.transferId] = TrackedTransfer(manager, descriptor, TransferPhase.PREPARING)
    }

    fun onRealtimeTransferProgress(manager: CloudSyncManager, progress: TransferProgress) {
        // Progress for an unknown id is ignored, and so is progress from a different manager
        // instance than the one that started the transfer.
        val pending = pendingTransfers.transfers[progress.transferId] ?: return
        if (pending.manager === manager) pending.lastPhase = progress.phase
    }

    fun onRealtimeTransferCompleted(manager: CloudSyncManager, completed: TransferCompleted) {
        // Unlike failure, the map is not touched here; lookup and removal happen later in the
        // launched coroutine. A failure reported in the meantime can remove the entry first, and
        // this completion then emits nothing.
        scope.launch { handleTransferCompleted(manager, completed) }
    }

    fun onRealtimeTransferFailed(manager: CloudSyncManager, failed: TransferFailed) {
        // Removes the entry synchronously before launching, so a later completion for the same id
        // finds nothing. A null message falls back to the error code as the event text.
        val descriptor = takePendingTransfer(manager, failed.transferId) ?: return
        scope.launch { handleTransferFailed(descriptor, failed.phase, failed.errorCode, failed.message ?: failed.errorCode) }
    }

    /** Monitoring of [manager] stopped: its pending transfers (only receives when [receiveOnly]) are reported as ended. */
    suspend fun onMonitoringStopped(manager: CloudSyncManager, receiveOnly: Boolean) {
        cancelTransfers(this, manager, receiveOnly)
    }

    /** [manager] is let go: all its pending transfers are reported as ended. */
    suspend fun release(manager: CloudSyncManager, receiveOnly: Boolean) {
        cancelTransfers(this, manager, receiveOnly)
    }

    suspend fun emit(event: SyncEvent) {
        // Runs the emit with the scope's job and Default dispatcher. If the scope has been
        // cancelled, the call throws instead of emitting.
        withContext(scope.coroutineContext) { inboundFlow.emit(event) }
    }

    suspend fun emit(event: ImportedEvent) {
        importedFlow.emit(event)
    }

    /**
     * Returns null both for an unknown id and for an entry owned by another manager, and in the
     * latter case the entry stays in the map. E.g. for id t1 started by manager A, take(B, t1)
     * gives null and keeps t1, while take(A, t1) removes t1 and returns its descriptor.
     */
    fun takePendingTransfer(manager: CloudSyncManager, transferId: String): TransferDescriptor? {
        val pending = pendingTransfers.transfers[transferId] ?: return null
        return if (pending.manager === manager) pendingTransfers.transfers.remove(transferId)?.descriptor else null
    }

    /**
     * Every transfer ending goes out as a cloud SyncEvent with reason Notification, carrying the
     * transfer id as its subject and the phase the caller passes in.
     */
    suspend fun emitTransferEvent(
        subjectId: String,
        task: PendingInfo,
        result: PendingMarker,
        phase: TransferPhase,
        direction: TransferDirection,
    ) {
        emit(SyncEvent(subjectId, SyncType.CLOUD, SyncReason.Notification, true, result, task, false, phase, direction))
    }

    suspend fun handleTransferCompleted(manager: CloudSyncManager, received: TransferCompleted) {
        val pending = pendingTransfers.transfers[received.transferId] ?: return
        if (pending.manager !== manager) return

        // Computed from the entry while it is still present. An import is a completion marked
        // Imported on a RECEIVE transfer, so an Imported completion of a SEND gets no follow-up.
        val imported = received.completion == TransferCompletion.Imported &&
            pending.descriptor.direction == TransferDirection.RECEIVE

        // Another coroutine may have removed the id between the lookup above and this removal; in
        // that case nothing is emitted.
        val cleared = pendingTransfers.transfers.remove(received.transferId) ?: return
        val task = describeTransfer(cleared.descriptor)
        // Cancelled completions differ from all other completion kinds only in the second flag of
        // Completed.
        val result = if (received.completion == TransferCompletion.Cancelled) PendingMarker.Completed(false, true, null)
        else PendingMarker.Completed(false, false, null)

        emitTransferEvent(
            subjectId = received.transferId,
            task = task,
            result = result,
            phase = cleared.lastPhase,
            direction = cleared.descriptor.direction,
        )

        // Everything below runs only for imported receives: a quota refresh, a true value on the
        // shared tick flow, and a success activity entry labelled realtime.
        if (!imported) return

        val context = appContext
        EntitlementChecker.refreshCloudSyncQuota(context)
        FlowDefaults.tickFlow.emit(true)
        ActivityEmitter.recordSyncReceivedWithDefaults(
            SyncChannel.CLOUD,
            cleared.descriptor.peer,
            null,
            false,
            ActivityStatus.Success,
            "realtime",
        )
    }

    fun cancelSession(requestId: Long) {
        // Completes the pending request's ready signal; an unknown request id does nothing.
        sessionHub.pending[requestId]?.ready?.complete(Unit)
    }

    /**
     * Every failure emits a Failed event with the message. Only RECEIVE failures also record a
     * failed activity entry, where the code and the message are kept apart.
     */
    suspend fun handleTransferFailed(descriptor: TransferDescriptor, phase: TransferPhase, code: String, message: String) {
        val task = describeTransfer(descriptor)
        emitTransferEvent(
            descriptor.transferId,
            task,
            PendingMarker.Failed(message),
            phase,
            descriptor.direction,
        )
        if (descriptor.direction == TransferDirection.RECEIVE) {
            ActivityEmitter.recordSyncReceivedWithDefaults(
                SyncChannel.CLOUD,
                descriptor.peer,
                null,
                false,
                ActivityStatus.Failed(code, message),
                "realtime",
            )
        }
    }

    override fun onChangesDiscovered(changes: CloudChangesDiscovered) {
        // PUSH launches one coroutine per change, so changes from one batch run concurrently with
        // no ordering between them. INITIAL_RECONCILE hands the whole list to a single coroutine.
        when (changes.source) {
            CloudChangeDiscoverySource.PUSH -> changes.changes.forEach { change ->
                val peer = changes.peer
                scope.launch { cloudEngine.handlePushDiscovery(change, false, peer) }
            }
            CloudChangeDiscoverySource.INITIAL_RECONCILE -> {
                val discovered = changes.changes
                scope.launch { cloudEngine.handleInitialReconcile(discovered) }
            }
        }
    }

    override fun onCloudPushed(subjectId: String, source: CloudSyncSource, status: ActivityStatus) {
        // A push is a send: a failed status carries its message, any other status reads as completed.
        val result = if (status is ActivityStatus.Failed) PendingMarker.Failed(status.message) else PendingMarker.Completed(false, false, null)
        // Unlike transfer endings, this event carries no transfer description or phase, and its
        // direction is always SEND.
        scope.launch { emit(SyncEvent(subjectId, SyncType.CLOUD, SyncReason.Notification, true, result, null, false, null, TransferDirection.SEND)) }
        Logger4.logInfo("onCloudPushed subjectId=$subjectId source=$source", "InboundSyncDispatcher")
    }

    override fun onCloudSignalFailed(peer: DeviceRef?, code: String) {
        // Runs on the caller's thread, and the code fills both the code and the message of the
        // failed status.
        ActivityEmitter.recordSyncReceivedWithDefaults(
            SyncChannel.CLOUD,
            peer,
            null,
            false,
            ActivityStatus.Failed(code, code),
            "signal",
        )
        Logger4.logInfo("onCloudSignalFailed peer=${peer?.displayName} code=$code", "InboundSyncDispatcher")
    }

    override fun onCollectionsChanged(file: CloudFile) {
        // Collections and patterns notifications each get their own coroutine, so a slow engine
        // call never blocks the caller.
        scope.launch { cloudEngine.onCollectionsNotification(file) }
    }

    override fun onDeviceConnectivityChanged(status: DeviceConnectivityStatus) {
        // Recorded synchronously on the calling thread, unlike most other callbacks here.
        ClipFolderService.recordStatus(status)
    }

    override fun onEcho(notification: NearbySyncEchoNotification) {
        // Every nearby notification is handed to nearbyEngine in a fresh coroutine, so two
        // notifications can be processed at the same time.
        scope.launch { nearbyEngine.onEcho(notification) }
    }

    override fun onExchangeData(notification: NearbySyncExchangeDataNotification) {
        scope.launch { nearbyEngine.onExchangeData(notification) }
    }

    override fun onPatternsChanged(file: CloudFile) {
        scope.launch { cloudEngine.onPatternsNotification(file) }
    }

    override fun onPushFile(notification: NearbySyncFileNotification) {
        scope.launch { nearbyEngine.onPushFile(notification) }
    }

    override fun onPushFiles(notification: NearbySyncFilesNotification) {
        scope.launch { nearbyEngine.onPushFiles(notification) }
    }

    companion object {
        /**
         * E.g. a peer named Kitchen with device id d1 gives PeerInfo(Kitchen, d1), while a name of
         * d1 or a blank name gives no peer. A null device id falls back to the transfer id. The
         * size is qf when given, else totalBytes as a Long, else null.
         */
        fun describeTransfer(descriptor: TransferDescriptor, qf: Long? = null): PendingInfo {
            // A peer whose name is blank or just repeats its device id is not shown
            val peer = descriptor.peer?.takeUnless { it.displayName.isBlank() || it.displayName == it.deviceId }
            return PendingInfo(
                peer?.let { PeerInfo(name = it.displayName, id = it.deviceId ?: descriptor.transferId) },
                qf ?: descriptor.totalBytes?.toLong(),
            )
        }
    }
}
