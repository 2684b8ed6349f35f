package unnamed

import android.content.Context
import android.content.res.Configuration
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater

import app.welrizo.sdk.ClipHistoryItem
import app.welrizo.sdk.ClipPreviewItem
import app.welrizo.sdk.SyncType
import app.welrizo.sdk.TransferPhase
import app.welrizo.v1.bean.AnimationConfig
import app.welrizo.v1.bean.AutoCloseConfig
import app.welrizo.v1.bean.QuickPanelConfig
import app.welrizo.v1.bean.QuickPanelContent
import app.welrizo.v1.bean.QuickPanelDisplayMode
import app.welrizo.v1.bean.QuickPanelSourceFrom
import app.welrizo.v1.bean.TouchConfig
import app.welrizo.v1.bean.enums.AnimationDirection
import app.welrizo.v1.bean.enums.WindowScale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Quick panel session manager.
 *
 * Main responsibilities:
 * 1) Create the quick panel window and its controllers on demand.
 * 2) Merge task events into a task state and render it as panel content.
 * 3) Schedule auto close and drive window visibility and layout updates.
 */
class DialogController(
    context: Context,
    @JvmField val configManager: ConfigurationProvider,
    @JvmField val layoutCoordinator: QuickPanelLayoutCoordinator,
) {

    /**
     * Holds the application context when one exists, otherwise the context passed in. Every
     * inflation, window, permission check and callback registration below goes through this field.
     */
    @JvmField
    val context: Context = context.applicationContext ?: context

    // Scope bound to the application job, dispatching on the main thread.
    @JvmField
    val scope: CoroutineScope = CoroutineScope(
        SupervisorJob(ApplicationScope.coroutineContext[Job]) + Dispatchers.Main.immediate
    )

    // --- Window components, created by initialize() ---
    @JvmField var rootView: ScaledFrameLayout? = null
    /**
     * All of these stay null until initialize builds them. rootView also acts as the initialized
     * flag: initialize, onTaskEvent and showClip test it before doing any work.
     */
    @JvmField var binding: RootProvider? = null
    /**
     * Its flag is combined with windowState.isVisible() in showClip and applyLayoutSnapshot, and a
     * visible state with the flag unset is treated as inconsistent.
     */
    @JvmField var touchWindow: SharedStateHolder? = null
    /**
     * Replaced by recreateAnimationController when the animation direction changes, which also
     * hands the new instance to layoutApplier.
     */
    @JvmField var animationController: AnimationController? = null
    @JvmField var touchState: TouchState? = null
    @JvmField var panelController: QuickPanelController? = null
    /**
     * Its scheduler is cast to AutoCloseScheduler to queue the paired close callbacks, and
     * cancel() drops whatever is queued when a new task takes over or no timer applies.
     */
    @JvmField var autoCloseController: AutoCloseController? = null
    /**
     * Holds the window and the animation controller. applyLayoutSnapshot sends every layout spec
     * through it.
     */
    var layoutApplier: LayoutApplier? = null

    /** The deferred snapshot retry posted by applyLayoutSnapshot; cleared when the window hides. */
    @JvmField var pendingLayout: Runnable? = null

    /**
     * Visibility source for the whole controller: show, hide(reason), isVisible and the drag state
     * read by isActive all go through it.
     */
    @JvmField val windowState: QuickPanelWindowState = QuickPanelWindowState(6.toByte())
    /**
     * A copy of the configuration at construction time. The Configuration copy constructor keeps
     * later changes to the resources configuration from altering it.
     */
    @JvmField var lastConfiguration: Configuration = Configuration(this.context.resources.configuration)
    /**
     * Registered with the context in initialize, so configuration changes reach this controller
     * only after the panel has been built.
     */
    val componentCallbacks: PanelComponentCallbacks = PanelComponentCallbacks(this)
    /**
     * Seeded before any layout happens, so the read in applyLayoutSnapshot always finds a render
     * state to compare layoutVersion against.
     */
    val snapshotHolder: ConfigSnapshotHolder = ConfigSnapshotHolder(17.toByte(), false).also {
        it.snapshot = QuickPanelRenderState(0L, 63)
    }
    val snapshotMapper: SnapshotMapper = SnapshotMapper(24.toByte())

    // --- Layout state ---
    var layoutVersion: Long = 0L
    /**
     * cachedWidth and cachedHeight hold the last known panel size, and 0 means unknown.
     * performLayoutChange zeroes them and bumps layoutVersion. applyLayoutSnapshot then refills
     * them from the next measured size.
     */
    var cachedWidth: Int = 0
    var cachedHeight: Int = 0

    /**
     * The starting value comes from the screen height in dp. initialize replaces it with the
     * manager's config, and each configState emission or syncConfiguration run replaces it again.
     * updateConfiguration receives it as the old side of the diff.
     */
    @JvmField var currentConfig: QuickPanelConfig = QuickPanelConfig(
        windowScale = PanelUtils.scaleForScreenHeight(this.context.resources.configuration.screenHeightDp),
        yOffset = QuickInputSettings.roundTenths(this.context.resources.configuration.screenHeightDp)
    )

    // --- Task state ---
    var hasActiveTask: Boolean = false
    /**
     * Id of the task the panel is showing, normalized when the event has no phase.
     * cleanupTaskRecord clears it only if it matches, and showInstant clears it outright.
     */
    var currentTaskId: String? = null
    /**
     * Result of the last mergeTaskState. onTaskEvent renders only when the merge yields a
     * different state, unless a forced render applies.
     */
    var taskState: TaskState = TaskState.Empty
    /**
     * track(event, false) returns the event to process, or null to drop it. pendingTasks is the
     * in-flight map. While it is non-empty, dismiss, isActive, showInstant, showClip and
     * phase-less events all back off.
     */
    val copyEventDetector: TaskEventTracker<TaskEvent> = TaskEventTracker(
        TrackerCallback(this, 19.toByte()),
        TrackerCallback(20.toByte())
    )

    // Token of the latest shown content, stale delayed callbacks compare against it.
    @JvmField var showToken: Long = 0L
    /**
     * Both maps are keyed by task id, normalized when the record has no phase; a null key is
     * allowed. isSmallTransfer fills them. cleanupTaskRecord and shouldRenderWindow remove entries
     * once a task ends.
     */
    val smallFileCache: LinkedHashMap<String?, Boolean> = LinkedHashMap() // id -> small transfer.
    val sizeKnownTasks: LinkedHashMap<String?, Boolean> = LinkedHashMap() // ids whose total size is known.
    /**
     * Last content bound to the panel. performLayoutChange rebinds it after a rebuild, and
     * showTransfer and shouldRenderWindow read it to learn which task or clip is on screen.
     */
    @JvmField var currentContent: QuickPanelContent? = null

    companion object {

        /**
         * Hides the window only if no newer show has happened and nothing is pending. For example,
         * a close timer armed with token 3 does nothing once a later show has raised showToken to
         * 4.
         */
        @JvmStatic
        fun dismiss(manager: DialogController, token: Long, reason: DismissReason) {
            if (token == manager.showToken &&
                (manager.copyEventDetector.pendingTasks as LinkedHashMap<*, *>).size <= 0
            ) {
                manager.windowState.hide(reason)
            }
        }

        /**
         * Returns null for ClipReceived and also for any event whose own phase is null.
         * onTaskEvent treats a non-null result as the sign that the event goes through the
         * tracker.
         */
        @JvmStatic
        fun phaseOf(event: TaskEvent): TransferPhase? = when (event) {
            is TaskEvent.Started -> event.phase
            is TaskEvent.Progress -> event.phase
            is TaskEvent.Completed -> event.phase
            is TaskEvent.Failed -> event.phase
            is TaskEvent.ClipReceived -> null
        }

        /**
         * Merge an incoming task event into the current task state.
         * Events of the same task only replace the state when they rank at least as high.
         */
        @JvmStatic
        fun mergeTaskState(current: TaskState, event: TaskEvent): TaskState {
            // Every event kind carries a source, so the resulting state always takes the event's
            // source, even when the current state is kept.
            val source: TransferSource = when (event) {
                is TaskEvent.Started -> event.source
                is TaskEvent.Progress -> event.source
                is TaskEvent.Completed -> event.source
                is TaskEvent.Failed -> event.source
                is TaskEvent.ClipReceived -> event.source
            }
            // Empty and CancelledState carry no task id, so a merge against them never counts as
            // the same task.
            val currentId: String? = when (current) {
                is TaskState.StartedState -> current.taskId
                is TaskState.ProgressState -> current.taskId
                is TaskState.CompletedState -> current.taskId
                is TaskState.FailedState -> current.taskId
                TaskState.Empty, is TaskState.CancelledState -> null
            }
            // Both ids must be non-null and equal. ClipReceived has no id, so it never matches and
            // is handled by the cancelled branch or replaces the state outright.
            val sameTask = currentId != null && currentId == taskIdOf(event)

            // Ranks order events within one task. Started is 100, or 101 with a size. Progress is
            // phaseRank*101+200+clamped progress; phase rank 1 at 40% gives 341, and a null phase
            // at 40% gives 240. Completed is 1000, or 1010 with a clip. Failed is 1000, or 1001
            // with a message. ClipReceived is 1200. The factor 101 keeps phase bands apart: rank r
            // at 100% is 101r+300, below 101(r+1)+200.
            val eventRank = when (event) {
                is TaskEvent.Started -> (if (event.totalBytes != null) 1 else 0) + 100
                is TaskEvent.Progress -> {
                    val phase = event.phase
                    (if (phase != null) TransferStateUtils.phaseRank(phase) else 0) * 101 + 200 +
                        event.progress.coerceIn(0, 100)
                }
                is TaskEvent.Completed -> (if (event.clip != null) 10 else 0) + 1000
                is TaskEvent.Failed -> (if (event.errorMessage != null) 1 else 0) + 1000
                is TaskEvent.ClipReceived -> 1200
            }
            // Uses the same scale for the stored state so the two values compare directly.
            val currentRank = when (current) {
                // -1 sits below the lowest event rank of 100, but Empty has no id, so the sameTask
                // check already routes it to toTaskState.
                TaskState.Empty -> -1
                is TaskState.StartedState -> (if (current.totalBytes != null) 1 else 0) + 100
                is TaskState.ProgressState -> {
                    val phase = current.phase
                    (if (phase != null) TransferStateUtils.phaseRank(phase) else 0) * 101 + 200 +
                        current.progress.coerceIn(0, 100)
                }
                is TaskState.CompletedState -> (if (current.clip != null) 10 else 0) + 1000
                is TaskState.FailedState -> (if (current.errorMessage != null) 1 else 0) + 1000
                is TaskState.CancelledState -> 1200
            }

            // A cancelled state yields to any non-clip event. A ClipReceived replaces it only if
            // strictly newer, so an equal timestamp keeps the current state.
            if (current is TaskState.CancelledState) {
                if (event is TaskEvent.ClipReceived) {
                    if (event.timestamp > current.timestamp) {
                        return TaskState.CancelledState(source, event.clip, event.clipId, event.timestamp)
                    }
                    return current
                }
                return toTaskState(event, source)
            }
            // Events from another task, or arriving with no stored id, win outright regardless of
            // rank.
            if (!sameTask) {
                return toTaskState(event, source)
            }
            // A finished task restarted by a started or progress event takes the new state.
            if ((current is TaskState.CompletedState || current is TaskState.FailedState) &&
                (event is TaskEvent.Started || event is TaskEvent.Progress)
            ) {
                // This must come before the rank check. Otherwise a restart Progress (rank about
                // 200 to 300) would lose to a stored Completed (1000) and be dropped.
                return toTaskState(event, source)
            }
            // A same-task event that ranks lower is ignored. For example, a late Started (100)
            // after Progress at 40% (240) keeps the progress state.
            if (eventRank < currentRank) {
                return current
            }
            // Ranks clamp progress, so a raw value such as -5 ties with a stored 0 in the same
            // phase. This keeps the stored state whenever the raw progress is lower.
            if (current is TaskState.ProgressState && event is TaskEvent.Progress &&
                event.phase == current.phase && event.progress < current.progress
            ) {
                return current
            }
            // A same-task Progress with no phase that reaches 100 or more becomes a completion
            // with no clip and isSmallFile false, instead of a 100% progress state.
            if (event is TaskEvent.Progress && event.phase == null && event.progress >= 100) {
                return TaskState.CompletedState(
                    source, null, event.direction, event.phase, event.taskId, event.isTimely, false
                )
            }
            // Equal ranks need a type-specific tie-break. When the event type differs from the
            // stored type, merged stays null and the event replaces the state further down.
            if (eventRank == currentRank) {
                var merged: TaskState? = null
                // On a tie between progress states the event wins if its phase differs, if its raw
                // progress is higher, or if the progress is equal and it has moved more bytes
                // (null counts as 0). Otherwise the current state stays.
                if (current is TaskState.ProgressState) {
                    val progressEvent = event as? TaskEvent.Progress
                    if (progressEvent != null) {
                        merged = if (progressEvent.phase != current.phase) {
                            toProgressState(progressEvent, source)
                        } else if (progressEvent.progress > current.progress) {
                            toProgressState(progressEvent, source)
                        } else if (progressEvent.progress == current.progress) {
                            if ((progressEvent.transferredBytes ?: 0uL) > (current.transferredBytes ?: 0uL)) {
                                toProgressState(progressEvent, source)
                            } else {
                                current
                            }
                        } else {
                            current
                        }
                    }
                } else if (current is TaskState.StartedState) {
                    // On a tie between Started states the current one is kept, unless the event
                    // brings a positive total size that the stored state lacks.
                    val startedEvent = event as? TaskEvent.Started
                    if (startedEvent != null) {
                        merged = current
                        val eventBytes = startedEvent.totalBytes
                        if (current.totalBytes == null && eventBytes != null && eventBytes > 0uL) {
                            merged = TaskState.StartedState(
                                startedEvent.taskId,
                                source,
                                startedEvent.totalBytes,
                                startedEvent.isTimely,
                                startedEvent.phase,
                                startedEvent.direction
                            )
                        }
                    }
                } else if (current is TaskState.CompletedState) {
                    // On a tie between completions the stored state is kept. It is replaced only
                    // when the event carries a clip and the stored state has none, and the
                    // replacement resets isSmallFile to false.
                    val completedEvent = event as? TaskEvent.Completed
                    if (completedEvent != null) {
                        val clip = completedEvent.clip
                        if (clip != null) {
                            merged = current
                            if (current.clip == null) {
                                merged = TaskState.CompletedState(
                                    source,
                                    clip,
                                    completedEvent.direction,
                                    completedEvent.phase,
                                    completedEvent.taskId,
                                    completedEvent.isTimely,
                                    false
                                )
                            }
                        }
                    }
                } else if (current is TaskState.FailedState) {
                    // On a tie between failures the stored state is kept unless it lacks an error
                    // message and the event supplies one.
                    val failedEvent = event as? TaskEvent.Failed
                    if (failedEvent != null) {
                        merged = current
                        if (current.errorMessage == null) {
                            val errorMessage = failedEvent.errorMessage
                            if (errorMessage != null) {
                                merged = TaskState.FailedState(
                                    failedEvent.taskId,
                                    source,
                                    errorMessage,
                                    failedEvent.isTimely,
                                    failedEvent.phase,
                                    failedEvent.direction
                                )
                            }
                        }
                    }
                }
                // For example, a stored FailedState without a message (1000) against a Completed
                // event without a clip (1000) leaves merged null, and the event takes over below.
                if (merged != null) {
                    return merged
                }
            }
            // Reached when the event ranks higher or the tie-break found no same-type match. The
            // event converts directly.
            return toTaskState(event, source)
        }

        /**
         * Builds the same state as the Progress branch of toTaskState, clamping progress to 0..100
         * so that 130 is stored as 100 and -5 as 0.
         */
        @JvmStatic
        fun toProgressState(event: TaskEvent.Progress, source: TransferSource): TaskState.ProgressState =
            TaskState.ProgressState(
                event.taskId,
                source,
                event.progress.coerceIn(0, 100),
                event.transferredBytes,
                event.totalBytes,
                event.isTimely,
                event.phase,
                event.direction
            )

        @JvmStatic
        fun sourceFromOf(source: TransferSource): QuickPanelSourceFrom = when (source.ordinal) {
            // The mapping follows the declaration order of TransferSource, so reordering its
            // constants changes the result. Unknown ordinals fall back to Copy.
            0 -> QuickPanelSourceFrom.Sync(SyncType.CLOUD)
            1 -> QuickPanelSourceFrom.Sync(SyncType.NEARBY)
            2 -> QuickPanelSourceFrom.Copy
            3 -> QuickPanelSourceFrom.SMS
            4 -> QuickPanelSourceFrom.Screenshot
            else -> QuickPanelSourceFrom.Copy
        }

        /**
         * Direct conversion with no merging. ClipReceived becomes a CancelledState carrying its
         * clip, clip id and timestamp. Completed keeps the event's isSmallFile, while the merge
         * paths above set it to false.
         */
        @JvmStatic
        fun toTaskState(event: TaskEvent, source: TransferSource): TaskState = when (event) {
            is TaskEvent.Started -> TaskState.StartedState(
                event.taskId, source, event.totalBytes, event.isTimely, event.phase, event.direction
            )
            is TaskEvent.Progress -> TaskState.ProgressState(
                event.taskId,
                source,
                event.progress.coerceIn(0, 100),
                event.transferredBytes,
                event.totalBytes,
                event.isTimely,
                event.phase,
                event.direction
            )
            is TaskEvent.Completed -> TaskState.CompletedState(
                source, event.clip, event.direction, event.phase, event.taskId, event.isTimely, event.isSmallFile
            )
            is TaskEvent.Failed -> TaskState.FailedState(
                event.taskId, source, event.errorMessage, event.isTimely, event.phase, event.direction
            )
            is TaskEvent.ClipReceived -> TaskState.CancelledState(source, event.clip, event.clipId, event.timestamp)
        }

        /**
         * Only ordinal 1 yields NEARBY. Every other ordinal, including those that sourceFromOf
         * maps to non-sync sources, reports CLOUD.
         */
        @JvmStatic
        fun syncTypeOf(source: TransferSource): SyncType = when (source.ordinal) {
            0 -> SyncType.CLOUD
            1 -> SyncType.NEARBY
            else -> SyncType.CLOUD
        }

        /**
         * Converts a transfer state into the record that shouldRenderWindow and isSmallTransfer
         * inspect. The status is the only part that varies per case.
         */
        @JvmStatic
        fun toSyncEvent(state: TransferState): SyncEvent {
            val totalBytes = state.totalBytes
            val status: PendingMarker = when (state.status) {
                // The Double total is truncated to Long, so 1536.9 bytes becomes 1536. A missing
                // total stays null.
                TaskStatus.PENDING -> PendingMarker.Pending(PendingInfo(null, totalBytes?.toLong()))
                // Missing byte counts become 0.0 and progress becomes a fraction after clamping.
                // 45 gives 0.45, and 150 gives 1.0.
                TaskStatus.IN_PROGRESS -> PendingMarker.InProgress(
                    ProgressInfo(
                        state.transferredBytes ?: 0.0,
                        totalBytes ?: 0.0,
                        state.progress.coerceIn(0, 100) / 100.0
                    )
                )
                TaskStatus.COMPLETED -> PendingMarker.Completed(false, false, null)
                TaskStatus.FAILED -> PendingMarker.Failed(state.errorMessage)
                // A cancelled transfer maps to the idle marker, which shouldRenderWindow groups
                // with completed and failed.
                TaskStatus.CANCELLED -> PendingMarker.Idle
            }
            // The size info (task) is always empty here. The total size is carried only inside a Pending
            // status.
            return SyncEvent(
                state.taskId,
                state.syncType,
                SyncReason.Notification,
                state.isTimely,
                status,
                PendingInfo(null, null),
                false,
                state.phase,
                state.direction
            )
        }

        /**
         * ClipReceived has no task id. onTaskEvent's checkNotNull depends on Completed and Failed
         * events always carrying one.
         */
        @JvmStatic
        fun taskIdOf(event: TaskEvent): String? = when (event) {
            is TaskEvent.Started -> event.taskId
            is TaskEvent.Progress -> event.taskId
            is TaskEvent.Completed -> event.taskId
            is TaskEvent.Failed -> event.taskId
            is TaskEvent.ClipReceived -> null
        }
    }

    /**
     * Whether the content shown with [token] is still current and nothing holds the window.
     */
    fun isActive(token: Long): Boolean {
        // All three must hold. A matching token is still inactive while any task is pending or
        // while the user is dragging the window.
        return token == showToken &&
            (copyEventDetector.pendingTasks as LinkedHashMap<*, *>).size == 0 &&
            !(windowState.dragState as DragState).isDragging.value
    }

    /**
     * Removes the id from both size maps. currentTaskId is cleared only if it is this id, so
     * cleaning another task leaves the shown one in place.
     */
    fun cleanupTaskRecord(taskId: String?) {
        smallFileCache.remove(taskId)
        sizeKnownTasks.remove(taskId)
        if (currentTaskId == taskId) {
            currentTaskId = null
        }
        LogUtil.logInfo("Cleaned up task record: $taskId", "QuickPanelManager")
    }

    /**
     * Compare the stored configuration with the active one and apply it when they differ.
     * Waits up to one second for a pending layout change to finish.
     */
    suspend fun syncConfiguration() {
        // Called by each show path before binding. When a layout change is pending, it can hold
        // that show back for up to about a second.
        val coordinator = layoutCoordinator
        val manager = configManager
        // Waits for the loader first so that the saved config and getConfig() are compared on
        // loaded data.
        if (!manager.loader.isLoaded()) {
            manager.loader.awaitLoaded()
        }
        // The saved config is read on the IO dispatcher. The function then resumes on the caller's
        // dispatcher, which is Main for every show path.
        val config: QuickPanelConfig = withContext(Dispatchers.IO) {
            manager.loadSavedConfig()
        }
        LogUtil.logInfo("Checking configuration, current: ${manager.getConfig()}, expected: $config", "QuickPanelManager")
        // The comparison is against the manager's active config, not currentConfig. If they agree,
        // nothing is applied, even when currentConfig differs.
        if (manager.getConfig() == config) {
            return
        }
        LogUtil.logInfo("Configuration inconsistent, needs update", "QuickPanelManager")
        // updateConfiguration also writes the value into configState. The collector started in
        // initialize then sees a value equal to currentConfig and skips it.
        updateConfiguration(currentConfig, config)
        currentConfig = config
        // isShowing is the coordinator's pending-layout flag set by requestLayoutChange. Without a
        // pending change there is nothing to wait for.
        if (!coordinator.isShowing) {
            return
        }
        val start = System.currentTimeMillis()
        // Polls every 100 ms for at most 1000 ms, so about ten checks. After a timeout it only
        // logs and lets the caller continue with the layout still pending.
        while (coordinator.isShowing && System.currentTimeMillis() - start < 1000L) {
            delay(100L)
        }
        if (coordinator.isShowing) {
            LogUtil.logWarn("Waiting for layout change timeout", "QuickPanelManager")
        }
    }

    /**
     * Create panel view and all controllers on demand.
     * Idempotent, skip if panel already exists.
     */
    fun initialize() {
        // Everything below runs once per instance. A throw before the fields are assigned leaves
        // rootView null, so the next call starts over.
        if (rootView == null) {
            val coordinator = layoutCoordinator
            // The coordinator gets its layout callback before the view exists, so a layout request
            // made during setup can still reach this controller.
            coordinator.layoutState = InitCallback(this, 0.toByte())
            val context = this.context
            val scope = this.scope
            val windowState = this.windowState
            val manager = configManager
            val initializer = QuickPanelInitializer()
            initializer.context = context
            initializer.configManager = manager
            initializer.touchCallbacks = ProviderWrapper(this)
            initializer.callback = InitCallback(this, 1.toByte())
            LogUtil.logInfo("Starting QuickPanel initialization", "QuickPanelInitializer")
            // Blocks the calling thread until preload finishes. The config read next depends on
            // what preload has loaded.
            runBlocking(EmptyCoroutineContext) {
                initializer.preload()
            }
            val config = manager.getConfig()

            // Create binding based on animation direction
            val animationDirection = config.animationDirection
            val inflater = LayoutInflater.from(context)
            // Only LEFT_TO_RIGHT gets its own layout. Every other direction inflates the
            // right-to-left binding, and changing the direction later needs a rebuild through
            // performLayoutChange.
            val panelBinding: RootProvider = if (animationDirection == AnimationDirection.LEFT_TO_RIGHT) {
                LeftToRightPanelBinding.inflate(inflater)
            } else {
                RightToLeftPanelBinding.inflate(inflater)
            }

            // Create scaling frame container
            val layout = ScaledFrameLayout(context)
            layout.addView(panelBinding.root)
            // The scale is applied to the container, not to the inflated binding, so every child
            // view scales together.
            layout.setScale(config.windowScale.fl)

            val windowScale: WindowScale = config.windowScale
            LogUtil.logInfo("View created: direction=${config.animationDirection}, scale=$windowScale", "QuickPanelInitializer")

            val window = SharedStateHolder(context, 6.toByte())
            val animationConfig = AnimationConfig(defaultDirection = config.animationDirection)
            val animation = AnimationController(animationConfig)
            val autoClose = AutoCloseController(AutoCloseConfig(5000L), windowState, scope)
            val controllerCallback = ControllerCallback(initializer, 29.toByte())
            val controller = QuickPanelController(panelBinding, scope, autoClose, controllerCallback)
            // Throws IllegalStateException with this message if the initializer's touchCallbacks
            // reads back null.
            val callbacks = checkNotNull(initializer.touchCallbacks as ProviderWrapper?) {
                "Touch callbacks must be set before initialization"
            }
            // The 150 dp touch distance is converted to pixels for the current display density.
            val touchConfig = TouchConfig(DensityUtil.dpToPx(150), config.animationDirection)
            val touch = TouchState(window, touchConfig, callbacks)
            layout.setOnTouchListener(CompositeTouchListener(touch, 7.toByte()))
            layout.setOnSizeChangedListener(XmlTextFilter(initializer, config, window, layout, 2.toByte()))
            LogUtil.logInfo("QuickPanel initialization completed", "QuickPanelInitializer")

            // Fields are assigned only after every part is built, so the null checks elsewhere see
            // either a complete panel or nothing.
            rootView = layout
            binding = panelBinding
            touchWindow = window
            animationController = animation
            touchState = touch
            panelController = controller
            autoCloseController = autoClose
            layoutApplier = LayoutApplier(window, animation, 27.toByte())

            // Re-read so that later diffs in updateConfiguration start from the config the views
            // were actually built with.
            currentConfig = manager.getConfig()

            // Register configuration change callback
            context.registerComponentCallbacks(componentCallbacks)
            // The same action type, with a different selector, runs as the completion step of
            // performLayoutChange.
            ContextUtils.registerListener(context, QuickPanelRebuildAction(this, 0.toByte()))

            // Each configState emission is diffed against currentConfig and applied. Emissions
            // equal to it return early inside updateConfiguration.
            scope.launch {
                configManager.configState.collect { config ->
                    updateConfiguration(currentConfig, config)
                    currentConfig = config
                }
            }
            // collect handles one event at a time, and onTaskEvent suspends, so a slow render
            // delays the next event instead of overlapping it.
            scope.launch {
                TaskEventBus.events.collect { event ->
                    onTaskEvent(event)
                }
            }
            // Shows and hides the floating window as windowState's visibility changes.
            scope.launch(block = DismissCoroutine(this, null, 2.toByte()))
            // compareAndSet lets only the first initializing controller launch observeSettings on
            // the manager's scope.
            if (manager.started.compareAndSet(false, true)) {
                manager.scope.launch {
                    manager.observeSettings()
                }
            }
        }
    }

    /**
     * Handle a task event: merge it into the task state and render the result.
     */
    suspend fun onTaskEvent(event: TaskEvent) {
        // Hops to the main thread and re-enters, because the task state, caches and views below
        // are touched only from there.
        if (Looper.getMainLooper().thread != Thread.currentThread()) {
            withContext(Dispatchers.Main.immediate) {
                onTaskEvent(event)
            }
            return
        }
        val tracked: TaskEvent
        // Events with a phase go through the tracker, which may swap or drop them. A null result
        // ends handling.
        if (phaseOf(event) != null) {
            tracked = copyEventDetector.track(event, false) as TaskEvent? ?: return
            // Finished events clear their size caches and current id before the merge, so a
            // re-render of the same task starts from a clean record.
            if (event is TaskEvent.Completed || event is TaskEvent.Failed) {
                val taskId = checkNotNull(taskIdOf(event))
                cleanupTaskRecord(taskId)
            }
        } else {
            // Phase-less events, including every ClipReceived, are dropped while tracked tasks are
            // pending, so a copy cannot cover an active transfer.
            if ((copyEventDetector.pendingTasks as LinkedHashMap<*, *>).size > 0) {
                return
            }
            tracked = event
        }
        // The tracker has already recorded the event by this point, even when the panel is not
        // built and nothing renders.
        if (rootView == null) {
            LogUtil.logWarn("QuickPanel not initialized", "QuickPanelManager")
            return
        }
        // Without permission the event is not merged, and taskState keeps its old value.
        if (PanelUtils.awaitPermission(PermissionCheckers.forContext(context))) {
            // The merge uses the tracked event, which may differ from the incoming one, while
            // forceRender below tests the incoming event.
            val newState = mergeTaskState(taskState, tracked)
            // Finished events with pending tasks must render even when the state is unchanged.
            val forceRender = phaseOf(event) != null &&
                (event is TaskEvent.Completed || event is TaskEvent.Failed) &&
                (copyEventDetector.pendingTasks as LinkedHashMap<*, *>).size > 0
            if (newState != taskState || forceRender) {
                taskState = newState
                renderTaskState(newState)
            }
        }
    }

    /**
     * Whether the transfer counts as small; caches the answer per task once its size is known.
     */
    fun isSmallTransfer(record: SyncEvent): Boolean {
        // Ids are normalized only for records without a transfer phase, matching the keys that
        // shouldRenderWindow and showTransfer use.
        var taskId = record.id
        if (record.transferPhase == null) {
            val normalized = normalizeId(taskId)
            if (normalized != null) {
                taskId = normalized
            }
        }
        val totalBytes = TransferStateUtils.totalBytesOf(record)
        // A positive total size marks the task as size-known and replaces the cached answer.
        if (totalBytes != null && totalBytes > 0uL) {
            sizeKnownTasks[taskId] = true
        }
        if (totalBytes != null && totalBytes > 0uL) {
            val small = SizeThresholds.isSmall(totalBytes, record.type)
            smallFileCache[taskId] = small
            return small
        }
        // With no size in this record, the last cached answer is used. A task never seen with a
        // size counts as small. For example, a first progress record without totalBytes returns
        // true.
        val cached = smallFileCache[taskId]
        if (cached != null) {
            return cached
        }
        return true
    }

    /**
     * Handle layout update lifecycle.
     * Execute layout update and re-apply the current content.
     */
    fun performLayoutChange(configuration: Configuration?, reason: String) {
        // The new version makes the next snapshot replace the stored one, and zeroing the cached
        // size forces a fresh measurement.
        layoutVersion += 1L
        cachedWidth = 0
        cachedHeight = 0
        val window = touchWindow
        if (window != null) {
            val layout = rootView
            // The rebuild runs only when every component exists. The snapshot and rebind below
            // still run without it.
            if (layout != null && panelController != null && touchState != null && autoCloseController != null) {
                val config = configManager.getConfig()
                val onLayoutResult = LayoutResultCallback(this, 7.toByte())
                val onLayoutDone = QuickPanelRebuildAction(this, 1.toByte())
                val coordinator = layoutCoordinator
                // On the main thread the old window is removed, the view rebuilt and the done
                // action run synchronously. From any other thread the same work is posted, and the
                // snapshot below may run before it.
                if (Looper.getMainLooper().thread == Thread.currentThread()) {
                    LogUtil.logInfo("Performing layout change, current config: $config", "QuickPanelLayoutCoordinator")
                    QuickPanelLayoutCoordinator.removeOldWindow(window, layout)
                    onLayoutResult.invoke(
                        coordinator.buildView(coordinator.createUiContext(configuration), config, window)
                    )
                    onLayoutDone.execute()
                    LogUtil.logInfo("Layout change completed, config: $config", "QuickPanelLayoutCoordinator")
                } else {
                    Handler(Looper.getMainLooper()).post(
                        QuickPanelLayoutTask(config, coordinator, window, layout, configuration, onLayoutResult, onLayoutDone)
                    )
                }
            }
        }
        // The reason becomes a prefix, so a config change logs as "layout-config".
        applyLayoutSnapshot("layout-$reason", null)
        // Rebinds the last content, so a rebuilt panel shows what was on screen before.
        val content = currentContent
        if (content != null) {
            panelController?.bind(context, content)
        }
    }

    /**
     * Show a clip delivered directly without transfer progress.
     */
    suspend fun showInstant(state: TaskState.CancelledState) {
        // Hops to the main thread and re-enters, like the other show paths.
        if (Looper.getMainLooper().thread != Thread.currentThread()) {
            withContext(Dispatchers.Main.immediate) {
                showInstant(state)
            }
            return
        }
        if ((copyEventDetector.pendingTasks as LinkedHashMap<*, *>).size > 0) return
        // Missing components, a missing clip or a clip without a first preview end the call
        // without showing anything.
        val autoClose = autoCloseController ?: return
        val controller = panelController ?: return
        val clip = state.clip ?: return
        val item: ClipPreviewItem = ClipUtilsKt.firstPreview(clip) ?: return
        // syncConfiguration can suspend for up to a second, so the pending check is repeated after
        // it.
        syncConfiguration()
        if ((copyEventDetector.pendingTasks as LinkedHashMap<*, *>).size <= 0) {
            // An instant clip is not a transfer, so the task markers are cleared before the new
            // token is taken.
            hasActiveTask = false
            currentTaskId = null
            // The new token invalidates every close callback armed by an earlier show.
            val token = showToken + 1L
            showToken = token
            val instant = QuickPanelContent.Instant(clip, item, sourceFromOf(state.source))
            currentContent = instant
            controller.bind(context, instant)
            showWindow()
            (autoClose.scheduler as AutoCloseScheduler).schedule(
                CancelTask(this, token, 8.toByte()),
                CancelTask(this, token, 9.toByte()),
                2500L
            )
        }
    }

    /**
     * Map a task state to transfer content and show it.
     */
    suspend fun renderTaskState(state: TaskState) {
        // Each branch converts the state into a TransferState for showTransfer, except
        // CancelledState, which goes to showInstant. Empty renders nothing.
        when (state) {
            TaskState.Empty -> Unit
            is TaskState.StartedState -> {
                // A started task shows as pending at 0%, with its size converted to Double when
                // known.
                val source = state.source
                showTransfer(
                    TransferState(
                        taskId = state.taskId,
                        syncType = syncTypeOf(source),
                        status = TaskStatus.PENDING,
                        progress = 0,
                        totalBytes = state.totalBytes?.toDouble(),
                        isTimely = state.isTimely,
                        sourceFrom = sourceFromOf(source),
                        phase = state.phase,
                        direction = state.direction
                    )
                )
            }
            is TaskState.ProgressState -> {
                val source = state.source
                showTransfer(
                    TransferState(
                        taskId = state.taskId,
                        syncType = syncTypeOf(source),
                        status = TaskStatus.IN_PROGRESS,
                        progress = state.progress,
                        transferredBytes = state.transferredBytes?.toDouble(),
                        totalBytes = state.totalBytes?.toDouble(),
                        isTimely = state.isTimely,
                        sourceFrom = sourceFromOf(source),
                        phase = state.phase,
                        direction = state.direction
                    )
                )
            }
            is TaskState.CompletedState -> {
                // A small finished file reports 0% instead of 100%, and the flag travels with it.
                val source = state.source
                showTransfer(
                    TransferState(
                        taskId = state.taskId,
                        syncType = syncTypeOf(source),
                        status = TaskStatus.COMPLETED,
                        progress = if (state.isSmallFile) 0 else 100,
                        preview = state.clip,
                        isTimely = state.isTimely,
                        sourceFrom = sourceFromOf(source),
                        phase = state.phase,
                        direction = state.direction,
                        isSmallFile = state.isSmallFile
                    )
                )
            }
            is TaskState.FailedState -> {
                // Failures show at 0% with the error message, which may be null.
                val source = state.source
                showTransfer(
                    TransferState(
                        taskId = state.taskId,
                        syncType = syncTypeOf(source),
                        status = TaskStatus.FAILED,
                        progress = 0,
                        errorMessage = state.errorMessage,
                        isTimely = state.isTimely,
                        sourceFrom = sourceFromOf(source),
                        phase = state.phase,
                        direction = state.direction
                    )
                )
            }
            is TaskState.CancelledState -> showInstant(state)
        }
    }

    /**
     * Show transfer content, decide window visibility and schedule auto close by status.
     */
    suspend fun showTransfer(state: TransferState) {
        // Hops to the main thread and re-enters before touching controllers or content.
        if (Looper.getMainLooper().thread != Thread.currentThread()) {
            withContext(Dispatchers.Main.immediate) {
                showTransfer(state)
            }
            return
        }
        val autoClose = autoCloseController ?: return
        val controller = panelController ?: return
        var taskId = state.taskId
        // Phase-less ids are normalized, so " dir/report.pdf " is tracked as "report".
        if (state.phase == null) {
            val normalized = normalizeId(taskId)
            if (normalized != null) {
                taskId = normalized
            }
        }
        // Runs before deciding visibility, so the display mode read below reflects any saved
        // change.
        syncConfiguration()

        val status = state.status
        // A task stays active while it is pending or in progress, or while the tracker still holds
        // any pending task.
        hasActiveTask = status == TaskStatus.PENDING || status == TaskStatus.IN_PROGRESS ||
            (copyEventDetector.pendingTasks as LinkedHashMap<*, *>).size > 0
        val record = toSyncEvent(state)
        val displayMode = configManager.getConfig().displayMode
        // Modes other than WINDOW and BOTH keep the window hidden and stop its timers. Finished
        // tasks still clear their records.
        if (displayMode != QuickPanelDisplayMode.WINDOW && displayMode != QuickPanelDisplayMode.BOTH) {
            autoClose.cancel()
            windowState.hide(DismissReason.PROGRAMMATIC)
            if (status == TaskStatus.COMPLETED || status == TaskStatus.FAILED) {
                cleanupTaskRecord(taskId)
            }
        } else if (shouldRenderWindow(record)) {
            val content = currentContent
            // A phase-less update for the task whose final clip is already shown is ignored, so it
            // does not replace that clip.
            if (state.phase == null && content is QuickPanelContent.Clip) {
                val clipId = normalizeId(content.item.summary.id)
                if (clipId == taskId) {
                    LogUtil.logInfo(
                        "Checking configuration skipped: current content is final Clip for same task ($taskId)",
                        "QuickPanelManager"
                    )
                    return
                }
            }
            // Switching tasks stops the old close timer and forgets the old content before binding
            // the new one.
            if (taskId != currentTaskId) {
                LogUtil.logInfo("Resetting task state (from bus): $currentTaskId -> $taskId", "QuickPanelManager")
                currentTaskId = taskId
                autoClose.cancel()
                currentContent = null
            }
            // Each show gets a new token. dismiss ignores callbacks that still hold an older
            // one.
            val token = showToken + 1L
            showToken = token
            val transfer = QuickPanelContent.Transfer(state)
            currentContent = transfer
            controller.bind(context, transfer)

            // Pending and finished states always show the window. In-progress states show it only
            // under the condition below.
            when (status) {
                TaskStatus.PENDING -> showWindow()
                // A hidden window is not popped again for small transfers.
                TaskStatus.IN_PROGRESS -> if (windowState.isVisible() || !isSmallTransfer(record)) {
                    showWindow()
                }
                TaskStatus.COMPLETED, TaskStatus.FAILED -> showWindow()
                TaskStatus.CANCELLED -> Unit
            }

            // Completed with a preview closes after 1800 ms and cleans up now. Completed without
            // one hands taskId to TaskCloseCallback. Failed closes after 1500 ms. Pending,
            // in-progress and cancelled cancel any timer, so the window stays until the next
            // status.
            val timer = autoClose.scheduler as AutoCloseScheduler
            when (status) {
                TaskStatus.COMPLETED -> if (state.preview != null) {
                    timer.schedule(
                        CancelTask(this, token, 4.toByte()),
                        CancelTask(this, token, 5.toByte()),
                        1800L
                    )
                    cleanupTaskRecord(taskId)
                } else {
                    timer.schedule(
                        CancelTask(this, token, 4.toByte()),
                        TaskCloseCallback(this, token, taskId),
                        1800L
                    )
                }
                TaskStatus.FAILED -> {
                    timer.schedule(
                        CancelTask(this, token, 6.toByte()),
                        CancelTask(this, token, 7.toByte()),
                        1500L
                    )
                    cleanupTaskRecord(taskId)
                }
                else -> autoClose.cancel()
            }
        }
    }

    /**
     * Request a layout change; it is deferred while the window is visible.
     */
    fun requestLayoutChange(configuration: Configuration?, reason: String) {
        // The pending flag and the configuration are recorded on the coordinator before the
        // visibility test below.
        val visible = windowState.isVisible()
        val coordinator = layoutCoordinator
        // While the window is visible, the change is parked on the coordinator. syncConfiguration
        // polls that pending flag (the coordinator's isShowing) until it clears.
        if (visible) {
            LogUtil.logInfo("Layout change requested while window visible, pending...", "QuickPanelLayoutCoordinator")
            coordinator.isShowing = true
            coordinator.lastConfiguration = configuration
        } else {
            LogUtil.logInfo("Layout change requested, executing immediately", "QuickPanelLayoutCoordinator")
            LogUtil.logInfo("Layout change executed with config: $configuration", "QuickPanelLayoutCoordinator")
            coordinator.isShowing = false
            coordinator.lastConfiguration = null
        }
        // Visibility is read again. When the window is visible, the layout change waits, and only
        // the flag records it.
        if (!windowState.isVisible()) {
            performLayoutChange(configuration, reason)
        }
    }

    /**
     * Determine if window should render.
     */
    fun shouldRenderWindow(record: SyncEvent): Boolean {
        // Decides visibility for one record and, as side effects, refreshes or drops its size
        // caches and marks the progress consumed.
        val isCaptcha = record.isCaptcha
        val status = record.status
        val phase = record.transferPhase
        val isTimely = record.timely
        val taskId = record.id
        var result = false
        // When OTP behavior is SHOW_WINDOW, captcha records return false at once, before caches
        // are cleaned and before the log.
        if (isCaptcha) {
            if (AppSettings.current().otpBehavior == CodeKind.SHOW_WINDOW) {
                LogUtil.logInfo(
                    "Suppressing QuickPanel window for CAPTCHA event (OTP behavior is SHOW_WINDOW)",
                    "QuickPanelManager"
                )
                return false
            }
        }
        // Normalization applies only to phase-less records, and the current and shown ids are
        // compared in the same form.
        val normalizedId: String? = if (phase == null) normalizeId(taskId) else taskId
        // Also updates the size caches for this record.
        val isSmall = isSmallTransfer(record)
        when (status) {
            is PendingMarker.Pending, is PendingMarker.InProgress -> {
                val currentId = if (phase == null) normalizeId(currentTaskId) else currentTaskId
                if (windowState.isVisible() && currentId == normalizedId) {
                    result = true
                } else if (!isSmall && isTimely) {
                    result = true
                }
            }
            is PendingMarker.Completed, is PendingMarker.Failed, PendingMarker.Idle -> {
                // A finished task with a hidden window renders only if it is timely or its
                // completion carries a preview.
                if (!windowState.isVisible()) {
                    if (isTimely) {
                        result = true
                    } else if ((status as? PendingMarker.Completed)?.preview != null) {
                        result = true
                    }
                } else {
                    // With the window open, a finished task renders if it is the one on screen or
                    // if it is timely.
                    val content = currentContent
                    var shownId: String? = when (content) {
                        is QuickPanelContent.Clip -> content.item.summary.id
                        is QuickPanelContent.Transfer -> content.state.taskId
                        else -> null
                    }
                    if (phase == null) {
                        shownId = normalizeId(shownId)
                    }
                    if (shownId == normalizedId || isTimely) {
                        result = true
                    }
                }
            }
        }

        val totalBytes = TransferStateUtils.totalBytesOf(record)
        val visible = windowState.isVisible()
        val hasSizeCached = sizeKnownTasks[normalizedId] == true
        LogUtil.logInfo(
            "shouldRenderWindow: id=$taskId, normId=$normalizedId, result=$result, timely=$isTimely, " +
                "totalBytes=$totalBytes, isSmall=$isSmall, isVisible=$visible, hasSizeCached=$hasSizeCached",
            "QuickPanelManager"
        )

        // Drop cached size records once the transfer is no longer active
        if (!TransferStateUtils.isActive(record)) {
            smallFileCache.remove(normalizedId)
            sizeKnownTasks.remove(normalizedId)
        }

        // Progress is marked consumed only for records that will render.
        if (result) {
            (status as? PendingMarker.InProgress)?.progress?.markConsumed()
        }
        return result
    }

    /**
     * Normalize identifier:
     * - Trim surrounding whitespace.
     * - Take the last path segment after '/' and then after '\'.
     * - Drop the extension after the last '.' unless the name starts with it.
     * A segment that ends up empty leaves the trimmed id unchanged.
     */
    private fun normalizeId(id: String?): String? {
        // For example, "  /a/b\\c.tar.gz " becomes "c.tar". ".env" keeps its dot because the dot
        // is at index 0. "dir/" leaves an empty segment and stays "dir/".
        if (id == null) return null
        var result = id.trim()
        if (result.isNotEmpty()) {
            val afterSlash = result.substringAfterLast('/', result)
            val name = afterSlash.substringAfterLast('\\', afterSlash)
            if (name.isNotEmpty()) {
                val dot = name.lastIndexOf('.')
                result = if (dot > 0) name.substring(0, dot) else name
            }
        }
        return result
    }

    /**
     * Show window on main thread.
     */
    fun showWindow() {
        // Off the main thread the show is posted, so this returns before the window is visible.
        if (Looper.getMainLooper().thread == Thread.currentThread()) {
            LogUtil.logInfo("Showing window", "QuickPanelManager")
            QuickPanelWindowState.show(windowState)
            return
        }
        Handler(Looper.getMainLooper()).post(ManagerRunnable(this, 1.toByte()))
    }

    /**
     * Show a copied clip in the quick panel.
     */
    suspend fun showClip(item: ClipHistoryItem, source: QuickPanelSourceFrom.Copy) {
        // Shows a copied clip under the same guards as the other show paths, then arms an 1800 ms
        // close.
        val context = this.context
        if (Looper.getMainLooper().thread != Thread.currentThread()) {
            withContext(Dispatchers.Main.immediate) {
                showClip(item, source)
            }
            return
        }
        // A copy never interrupts a tracked transfer.
        if ((copyEventDetector.pendingTasks as LinkedHashMap<*, *>).size > 0) {
            return
        }
        if (rootView == null) {
            LogUtil.logWarn("QuickPanelManager not initialized", "QuickPanelManager")
            return
        }
        val window = touchWindow
        val controller = panelController
        val autoClose = autoCloseController
        if (window == null || controller == null || autoClose == null) {
            LogUtil.logWarn("QuickPanelManager window components missing", "QuickPanelManager")
            return
        }
        // Permission is checked after the component checks, so a missing panel returns before any
        // wait for permission.
        if (!PanelUtils.awaitPermission(PermissionCheckers.forContext(context))) {
            return
        }
        // syncConfiguration may suspend, so pending tasks are checked again before anything binds.
        syncConfiguration()
        if ((copyEventDetector.pendingTasks as LinkedHashMap<*, *>).size <= 0) {
            // The new token invalidates the close timers of every earlier show.
            val token = showToken + 1L
            showToken = token
            val clip = QuickPanelContent.Clip(item, source)
            currentContent = clip
            controller.bind(context, clip)
            // Visible state without a shown window is inconsistent: hide first, then show again
            if (windowState.isVisible() && !window.flag) {
                windowState.hide(DismissReason.EXCEPTION)
                LogUtil.logWarn("状态不对，先隐藏再显示", "QuickPanelManager")
            }
            // Shows the window after binding, so the new clip is already in place when it appears.
            showWindow()
            (autoClose.scheduler as AutoCloseScheduler).schedule(
                CancelTask(this, token, 2.toByte()),
                CancelTask(this, token, 3.toByte()),
                1800L
            )
        }
    }

    /**
     * Create a new animation controller for the current animation direction.
     */
    fun recreateAnimationController() {
        // Reads the manager's config, so updateConfiguration must update configState before
        // calling this.
        val controller = AnimationController(
            AnimationConfig(defaultDirection = configManager.getConfig().animationDirection)
        )
        animationController = controller
        // The applier gets the same instance, so later layout passes animate in the new direction.
        layoutApplier?.animationController = controller
    }

    /**
     * Update configuration and apply layout or scale changes.
     */
    fun updateConfiguration(
        oldConfig: QuickPanelConfig,
        newConfig: QuickPanelConfig
    ) {
        LogUtil.logInfo("Updating configuration: $oldConfig -> $newConfig", "QuickPanelManager")

        // An equal config ends here, so neither configState nor the layout is touched.
        if (oldConfig == newConfig) {
            LogUtil.logInfo("Configuration unchanged, skipping update", "QuickPanelManager")
            return
        }

        val manager = configManager
        val configState = manager.configState
        // Writes through only when configState differs. The collector in initialize then sees a
        // value that currentConfig already matches.
        if (configState.value != newConfig) {
            LogUtil.logInfo("Configuration manually updated: ${configState.value} -> $newConfig", "QuickPanelConfigManager")
            configState.value = newConfig
        }

        LogUtil.logInfo("Configuration changed: $oldConfig -> $newConfig", "QuickPanelManager")

        // A layout change returns right after the rebuild request, so a config with both a layout
        // change and a scale change takes only this path.
        if (newConfig.hasLayoutChange(oldConfig)) {
            x@ run {
                recreateAnimationController()
                requestLayoutChange(null, "config")
            }
            return
        }
        if (newConfig.hasScaleChange(oldConfig)) {
            // Scale-only changes keep the view and rescale it in place, then apply a fresh
            // snapshot.
            rootView?.setScale(manager.getConfig().windowScale.fl)
            LogUtil.logInfo("Scale updated: ${manager.getConfig().windowScale}", "QuickPanelManager")
            applyLayoutSnapshot("scale", null)
        }
    }

    /**
     * Build a layout snapshot from the cached or measured size and apply it to the window.
     * If the size is not known yet while the window is visible, retry once after the next layout pass.
     */
    fun applyLayoutSnapshot(
        reason: String,
        yOffsetOverride: Int?
    ) {
        // Without a window, root view and applier nothing happens, so calls before initialize are
        // ignored.
        val window = touchWindow
        val layout = rootView
        val applier = layoutApplier
        if (window != null && layout != null && applier != null) {
            val measuredWidth = layout.measuredWidth
            val measuredHeight = layout.measuredHeight
            // A cached size takes priority over the measured one. After performLayoutChange zeroes
            // the cache, the next measurement is taken.
            var width = cachedWidth
            if (width <= 0) {
                width = measuredWidth
            }
            var height = cachedHeight
            if (height <= 0) {
                height = measuredHeight
            }
            // Counts as visible only when the state is visible and the window flag is set.
            val visible = windowState.isVisible() && window.flag
            val holder = snapshotHolder
            val manager = configManager
            if (width > 0 && height > 0) {
                // Caches the first known size, so later calls reuse it even if the view measures
                // differently.
                if (cachedWidth <= 0 || cachedHeight <= 0) {
                    cachedWidth = width
                    cachedHeight = height
                }
                val version = layoutVersion
                val yOffset = yOffsetOverride ?: manager.getConfig().yOffset
                val now = System.currentTimeMillis()
                var snapshot = holder.snapshot as QuickPanelRenderState
                val snapshotVersion = snapshot.sessionId
                // Older layout versions never overwrite a newer snapshot
                if (version >= snapshotVersion) {
                    if (version > snapshotVersion) {
                        snapshot = QuickPanelRenderState(version, 62)
                        holder.snapshot = snapshot
                    }
                    snapshot = QuickPanelRenderState(width, height, yOffset, snapshot.sessionId, now, visible)
                    holder.snapshot = snapshot
                }
                applier.applyLayout(layout, SnapshotMapper.toLayoutSpec(snapshot, reason))
                return
            }
            // A hidden window with an unknown size gets a zero-size snapshot marked not visible.
            if (!visible) {
                val version = layoutVersion
                val yOffset = yOffsetOverride ?: manager.getConfig().yOffset
                val now = System.currentTimeMillis()
                var snapshot = holder.snapshot as QuickPanelRenderState
                val snapshotVersion = snapshot.sessionId
                if (version >= snapshotVersion) {
                    if (version > snapshotVersion) {
                        snapshot = QuickPanelRenderState(version, 62)
                        holder.snapshot = snapshot
                    }
                    snapshot = QuickPanelRenderState(0, 0, yOffset, snapshot.sessionId, now, false)
                    holder.snapshot = snapshot
                }
                applier.applyLayout(layout, SnapshotMapper.toLayoutSpec(snapshot, reason))
                return
            }
            // A visible window with an unknown size retries after the view's next layout pass. A
            // reason already ending in "-post" posts nothing, so the retry happens at most once
            // per reason.
            if (!reason.endsWith("-post")) {
                val retry = DeferredLayoutRunnable(this, reason, yOffsetOverride, 17.toByte())
                pendingLayout = retry
                layout.post(retry)
            }
        }
    }
}
