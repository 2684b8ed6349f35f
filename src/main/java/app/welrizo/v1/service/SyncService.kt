package app.welrizo.v1.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.net.ConnectivityManager
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import app.welrizo.v1.App
import app.welrizo.v1.MainActivity
import app.welrizo.v1.R
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import unnamed.AdvertiserCoordinator
import unnamed.CaptureStage
import unnamed.ClipboardAccess
import unnamed.CaptureBackend
import unnamed.ClipboardChangeHandler
import unnamed.ClipboardEngine
import unnamed.ClipboardMonitor
import unnamed.ClipboardMonitorMode
import unnamed.ClipboardState
import unnamed.CacheLoader
import unnamed.CloudSyncController
import unnamed.ConnectedState
import unnamed.NearbyServiceState
import unnamed.MissingRecovery
import unnamed.FailureReason
import unnamed.FeatureFlags
import unnamed.ForegroundServiceNotice
import unnamed.FullCapturedClipboardDto
import unnamed.ImportResult
import unnamed.LocalNetworkPermissionManager
import unnamed.LogUtil
import unnamed.MonitorFailureReason
import unnamed.NearbyServiceController
import unnamed.NetworkMonitor
import unnamed.NotificationChannels
import unnamed.NsdFailure
import unnamed.ScreenshotMonitor
import unnamed.ServiceClipboardMonitorFactory
import unnamed.ServiceDependency
import unnamed.MonitorServiceState
import unnamed.ServiceStatus
import unnamed.Options2
import unnamed.SyncServiceComponent
import unnamed.SyncServiceComponentProvider
import unnamed.TaskRegistry
import unnamed.ValueSupplier2
import unnamed.ServiceProvider2
import unnamed.ObservationStore
import unnamed.ServiceStopFlag

/**
 * Foreground service that coordinates network monitoring, clipboard observation, and sync.
 */
class SyncService : Service(), ValueSupplier2 {

    @Volatile
    private var component: SyncServiceComponentProvider? = null
    private val lock = Any()
    private var initialized = false
    private var started = false

    lateinit var serviceClipboardMonitorFactory: ServiceClipboardMonitorFactory
    lateinit var screenshotMonitor: ScreenshotMonitor
    lateinit var networkMonitor: NetworkMonitor
    lateinit var notificationCenter: NotificationChannels
    lateinit var serviceDependency: ServiceDependency
    lateinit var localNetworkAccessRepository: LocalNetworkPermissionManager
    lateinit var clipboardMonitor: ClipboardMonitor

    @Volatile
    var currentOptions: Options2? = null

    @Volatile
    var serviceStatus: ServiceStatus? = null

    @JvmField val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    override fun get(): Any {
        if (component == null) {
            synchronized(lock) {
                if (component == null) {
                    component = SyncServiceComponentProvider(this)
                }
            }
        }
        return component!!.get()
    }

    fun isFeatureDisabled(): Boolean {
        return !FeatureFlags.enabled
    }

    /**
     * Queues a new configuration snapshot on [commandChannel]; explicit actions get a fresh command id.
     */
    fun applyConfig2(config: Options2, reason: String, explicitAction: Boolean) {
        LogUtil.logDebug("applyConfig($reason): $config", "SyncService")
        // commandCounter is shared across instances, so command ids keep increasing over restarts.
        val opts = ConfigCommand(
            config = config,
            commandId = if (explicitAction) commandCounter.incrementAndGet() else null,
        )
        commandChannel.tryEmit(opts)
    }

    /**
     * True only while startForeground has succeeded and dismissForeground has not run since.
     */
    private val foregroundActive = AtomicBoolean(false)
    private val monitoringOnFlow = MutableStateFlow(false)

    @Volatile
    private var notificationState = ForegroundServiceNotice(false, false, false)
    private val syncState = ServiceStopFlag()

    internal val lastStartId = AtomicInteger(0)
    internal val restoreRootMonitoring = AtomicBoolean(false)

    // Session ID that this service instance is servicing; monotonic across instances.
    private val sessionId = sessionCounter.incrementAndGet()

    val cloudRepository: CacheLoader by lazy { ServiceProvider2(this, 0).invoke() as CacheLoader }
    private val cloudRemoteLazy = lazy { ServiceProvider2(this, 1).invoke() as ObservationStore }
    private val notificationManagerLazy = lazy { getSystemService(NotificationManager::class.java) }

    @Volatile
    var state: MonitorServiceState = MonitorServiceState.Stopped

    /**
     * Holds the latest command for replay plus one extra slot. tryEmit never suspends, so when
     * both slots are held while the collector is still running stopAll2/startAll, the emit returns
     * false and that snapshot is dropped.
     */
    private val commandChannel = MutableSharedFlow<ConfigCommand>(replay = 1, extraBufferCapacity = 1)

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        initDependencies()

        LogUtil.logDebug(
            "SyncService onCreate",
            "SyncService",
        )
        // Marks this instance as the current session, which makes isCurrentSession false for any
        // older instance.
        sessionIdCounter.set(sessionId)
        instance = this
        serviceStateFlow.value = null
        foregroundStateFlow.value = true

        // Notification channels must exist before startForeground.
        val center = notificationCenter
        // Every channel must exist before startForeground or notify posts to it, including
        // SYNC_CHANNEL_ID below.
        center.createProgressChannel()
        val burstName = center.context.getString(R.string.channel_name_burst)
        val burstDescription: String? = center.context.getString(R.string.channel_desc_burst)
        val urgentChannel = NotificationChannel(
            "welrizo_urgent_alerts_v1",
            burstName,
            NotificationManager.IMPORTANCE_HIGH,
        )
        if (burstDescription != null) {
            urgentChannel.description = burstDescription
        }
        urgentChannel.enableVibration(true)
        urgentChannel.setShowBadge(true)
        center.notificationManager.createNotificationChannel(urgentChannel)
        val liveName = center.context.getString(R.string.channel_name_live)
        val liveDescription: String? = center.context.getString(R.string.channel_desc_live)
        val liveChannel = NotificationChannel(
            "welrizo_live_activities_v1",
            liveName,
            NotificationManager.IMPORTANCE_HIGH,
        )
        if (liveDescription != null) {
            liveChannel.description = liveDescription
        }
        // The live channel is silent: it has no sound, no vibration and no badge.
        liveChannel.setSound(null, null)
        liveChannel.enableVibration(false)
        liveChannel.setShowBadge(false)
        center.notificationManager.createNotificationChannel(liveChannel)
        center.createPluginsChannel()
        center.createQuickActionsChannel()
        notificationManagerLazy.value.createNotificationChannel(
            NotificationChannel(
                SYNC_CHANNEL_ID,
                getString(R.string.nearby_sync_service),
                NotificationManager.IMPORTANCE_LOW,
            ),
        )

        // Promotes right away when the starter raised startedAsForegroundFlag. The flag is left
        // set here, so onStartCommand still sees it and then clears it.
        if (startedAsForegroundFlag.get()) {
            ensureForeground()
        }

        val context = serviceClipboardMonitorFactory.provider.appComponent.context
        val m = ClipboardMonitor()
        val clipboardAccess = ClipboardAccess(context)
        m.clipboardAccess = clipboardAccess
        m.engine = ClipboardEngine(
            context,
            CoroutineScope(SupervisorJob() + Dispatchers.Default),
            clipboardAccess,
            this,
        )
        m.lock = Mutex()
        m.destroyed = AtomicBoolean(false)
        clipboardMonitor = m

        // Applies queued configuration commands in order.
        scope.launch(Dispatchers.IO) {
            // Commands are handled one at a time, so a stop/start pair never overlaps another.
            // stopAll2 must run first because startAll ignores any call made while state is not
            // Stopped. forRestart = true keeps the foreground notification between the two calls.
            commandChannel.collect { command ->
                stopAll2(forRestart = true)
                startAll(command.config)
            }
        }
        scope.launch { }
        scope.launch(Dispatchers.IO) { }
        TaskRegistry.active = true
        TaskRegistry.refresh()
        scope.launch { }
        scope.launch(Dispatchers.IO) { }
        scope.launch { }
        scope.launch { }
        scope.launch { }
    }

    override fun onDestroy() {
        LogUtil.logDebug("SyncService onDestroy", "SyncService")

        syncState.flag.set(true)
        TaskRegistry.active = false
        TaskRegistry.refresh()
        // clipboardMonitor is lateinit and only set late in onCreate, so it may be missing if
        // onCreate failed earlier. destroyed is set before the stop is launched.
        if (this::clipboardMonitor.isInitialized) {
            clipboardMonitor.destroyed.set(true)
            App.appScope.launch {
                clipboardMonitor.stop()
            }
        }
        // Cancelling the scope ends the command collector. The cleanup below runs on App.scope,
        // because this scope can no longer launch work.
        scope.cancel()
        dismissForeground()
        App.appScope.launch(Dispatchers.IO) {
            stopForDestroy()
        }
        // The final status keeps the previous error and options, and clears every running flag.
        val status = ServiceStatus(
            MonitorServiceState.Stopped,
            false,
            false,
            false,
            false,
            false,
            currentOptions,
            System.currentTimeMillis(),
            serviceStatus?.lastError,
        )
        serviceStatus = status
        serviceStateFlow.value = status
        instance = null
        foregroundStateFlow.value = false
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        lastStartId.set(startId)
        val isRestoreRoot = intent?.action == ACTION_RESTORE_ROOT_MONITORING

        // The first start records whether it was a root-monitoring restore. Later restores leave
        // the flag unchanged.
        if (!started) {
            started = true
            restoreRootMonitoring.set(isRestoreRoot)
        } else if (!isRestoreRoot) {
            // Any later start that is not a root-monitoring restore clears the flag.
            restoreRootMonitoring.set(false)
        }

        LogUtil.logDebug(
            "SyncService onStartCommand: intent=$intent, flags=$flags, startId=$startId",
            "SyncService",
        )

        // getAndSet consumes the companion flag, so only the first start after it was raised is
        // treated as a foreground start. The intent extra counts on every delivery that carries
        // it.
        val startedAsFgViaSystem = (intent?.getBooleanExtra(EXTRA_STARTED_AS_FOREGROUND, false) == true) ||
            startedAsForegroundFlag.getAndSet(false)

        LogUtil.logDebug(
            "onStartCommand handshake: action=${intent?.action}, startedAsForeground=$startedAsFgViaSystem",
            "SyncService",
        )

        when (intent?.action) {
            ACTION_APPLY_CONFIG -> {
                // On API 33+ the typed lookup is used. On older versions the cast returns null
                // when the extra is missing or of another type.
                val opts = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent!!.getSerializableExtra("opts", Options2::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    intent!!.getSerializableExtra("opts") as? Options2
                }
                // A start marked as foreground is promoted right away, whether or not opts are
                // present.
                if (startedAsFgViaSystem && !foregroundActive.get()) {
                    ensureForeground()
                }
                if (opts != null) {
                    // Without the foreground marker, promotion happens only when the config asks
                    // for it.
                    if (!startedAsFgViaSystem && opts.foregroundServiceEnabled) {
                        ensureForeground()
                    }
                    applyConfig2(opts, "intent", explicitAction = false)
                    return START_STICKY
                }
                // With no opts in the intent, this replays the config of the last startAll. If no
                // start has happened yet, currentOptions is null and nothing is applied.
                scope.launch {
                    currentOptions?.let {
                        if (!startedAsFgViaSystem && it.foregroundServiceEnabled) {
                            ensureForeground()
                        }
                        applyConfig2(it, "intent", explicitAction = false)
                    }
                }
                return START_STICKY
            }

            ACTION_STOP -> {
                scope.launch {
                    stopAll2(forRestart = false)
                    stopSelf()
                }
                // START_NOT_STICKY, so the system does not recreate the service after an explicit
                // stop.
                return START_NOT_STICKY
            }

            ACTION_RETRY_CONFIG -> {
                val opts = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent!!.getSerializableExtra("opts", Options2::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    intent!!.getSerializableExtra("opts") as? Options2
                }
                if (startedAsFgViaSystem && !foregroundActive.get()) {
                    ensureForeground()
                }
                if (opts != null) {
                    if (!startedAsFgViaSystem && opts.foregroundServiceEnabled) {
                        ensureForeground()
                    }
                    // Marks this as an explicit action, so applyConfig2 assigns a fresh command
                    // id. Plain config intents pass null.
                    applyConfig2(opts, "explicit_retry", explicitAction = true)
                    return START_STICKY
                }
                scope.launch {
                    currentOptions?.let {
                        if (!startedAsFgViaSystem && it.foregroundServiceEnabled) {
                            ensureForeground()
                        }
                        applyConfig2(it, "explicit_retry", explicitAction = true)
                    }
                }
                return START_STICKY
            }

            ACTION_RESTORE_ROOT_MONITORING -> {
                // becameForeground is true only when this call did the promotion. That way the
                // notification is removed below only if this start created it.
                val becameForeground = if (!foregroundActive.get()) {
                    ensureForeground()
                    foregroundActive.get()
                } else {
                    false
                }
                scope.launch(Dispatchers.IO) {
                    val options = currentOptions
                    if (options != null) {
                        applyConfig2(options, "intent", explicitAction = false)
                    } else {
                        if (becameForeground) {
                            dismissForeground()
                        }
                        // stopSelf(startId) only stops the service if no later start has arrived
                        // since this one.
                        stopSelf(startId)
                    }
                }
                return START_STICKY
            }

            else -> {
                if (startedAsFgViaSystem && !foregroundActive.get()) {
                    ensureForeground()
                }
                scope.launch {
                    currentOptions?.let {
                        if (!startedAsFgViaSystem && it.foregroundServiceEnabled) {
                            ensureForeground()
                        }
                        applyConfig2(it, "intent", explicitAction = false)
                    }
                }
                return START_STICKY
            }
        }
    }

    fun createNotification(): Notification {
        val title = getString(R.string.welrizo)
        val indicators = notificationState
        val label: (Int) -> String = ::getString
        val nearbyActive = indicators.nearby
        // Text rules: if nearby is active and the permission is paused, only the paused string is
        // shown. Otherwise the active labels are joined with a middle dot, for example cloud_sync
        // · nearby_sync(service_running). With neither active, it shows
        // background_monitoring(service_running).
        val text = if (nearbyActive && indicators.nearbyBlocked) {
            label(R.string.nearby_sync_paused_local_network_permission)
        } else {
            val labels = buildList<Int> {
                if (indicators.cloud) {
                    add(R.string.cloud_sync)
                }
                if (nearbyActive) {
                    add(R.string.nearby_sync)
                }
            }
            val joined = (if (labels.isEmpty()) listOf(R.string.background_monitoring) else labels)
                .joinToString(" \u00b7 ") { label(it) }
            val running = label(R.string.service_running)
            "$joined($running)"
        }
        val contentIntent = Intent(this, MainActivity::class.java)
        // CLEAR_TASK together with NEW_TASK replaces any existing task of the app with a fresh
        // MainActivity.
        contentIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // Android 12 and later require an explicit mutability flag on PendingIntent. Immutable is
        // used because nothing fills in this intent.
        val activity = PendingIntent.getActivity(this, 0, contentIntent, PendingIntent.FLAG_IMMUTABLE)
        val stopIntent = Intent(this, SyncService::class.java)
        stopIntent.action = ACTION_STOP
        // The Stop action sends ACTION_STOP back to this service, which stops all components and
        // then the service.
        val stop = PendingIntent.getService(this, 0, stopIntent, PendingIntent.FLAG_IMMUTABLE)
        return NotificationCompat.Builder(this, SYNC_CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_nearby_sync)
            .setContentTitle(title)
            .setContentText(text)
            .setContentIntent(activity)
            .setOngoing(true)
            .addAction(0, getString(R.string.stop), stop)
            .build()
    }

    fun ensureForeground() {
        val isSynced = foregroundActive
        val sdk = Build.VERSION.SDK_INT
        // API 35+ uses the special-use type, API 34 the data-sync type; older versions pass no type.
        val fgsServiceType = if (sdk > Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE
        } else if (sdk >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
        } else {
            null
        }
        try {
            // If building the full notification throws, a minimal notification on the same channel
            // is used, so startForeground is still called.
            val notif = runCatching { createNotification() }.getOrElse {
                LogUtil.logInfo(
                    "ensureForeground: createNotification failed, using fallback notification; exception=${
                        it.javaClass.simpleName
                    }",
                    "SyncService",
                )
                NotificationCompat.Builder(this@SyncService, SYNC_CHANNEL_ID)
                    .setSmallIcon(R.drawable.ic_nearby_sync)
                    .setContentTitle(getString(R.string.welrizo))
                    .build()
            }
            // The typed startForeground overload exists from API 29. Below that, or when no type
            // applies, the untyped call is used.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && fgsServiceType != null) {
                startForeground(NOTIFICATION_ID, notif, fgsServiceType)
            } else {
                startForeground(NOTIFICATION_ID, notif)
            }
            // foregroundActive becomes true only after startForeground has returned without
            // throwing.
            isSynced.set(true)
        } catch (throwable: Exception) {
            LogUtil.logException(
                "Failed to start foreground: exception=${throwable.javaClass.simpleName}, msg=${throwable.message}",
                "SyncService", null,
            )
            isSynced.set(false)
            try {
                notificationManagerLazy.value.cancel(NOTIFICATION_ID)
            } catch (_: Throwable) {
            }
            // When promotion fails, the service stops itself and the notification is cancelled.
            stopSelf()
        }
    }

    /**
     * Called at the top of onCreate and calls super.onCreate() itself, so onCreate must not call
     * it again. The initialized flag makes a second call skip the lookups but still reach
     * super.onCreate().
     */
    fun initDependencies() {
        if (!initialized) {
            initialized = true
            val serviceComponent = get() as SyncServiceComponent
            serviceClipboardMonitorFactory = serviceComponent.clipboardMonitorFactoryProvider.get()
            val appComponent = serviceComponent.appComponent
            screenshotMonitor = serviceComponent.screenshotMonitorProvider.get()
            networkMonitor = serviceComponent.networkMonitorProvider.get()
            notificationCenter = appComponent.appRegistry.get() as NotificationChannels
            serviceDependency = serviceComponent.serviceDependencyProvider.get()
            localNetworkAccessRepository = appComponent.localNetworkAccessRepositoryProvider.get() as LocalNetworkPermissionManager
        }
        super.onCreate()
    }

    /**
     * onCreate writes this instance's sessionId into the shared counter. Once a newer instance is
     * created, this returns false for the older one, so its late async work stops touching the
     * shared nearby and cloud controllers.
     */
    fun isCurrentSession(): Boolean {
        return sessionIdCounter.get() == sessionId
    }

    /** Starts network, nearby/cloud, clipboard and screenshot monitoring for [config]. */
    suspend fun startAll(config: Options2) {
        syncState.checkActive()
        if (state !is MonitorServiceState.Stopped) {
            LogUtil.logInfo("startAll ignored: state=$state", "SyncService")
            publishStatus(state)
            return
        }
        state = MonitorServiceState.Starting
        currentOptions = config
        publishStatus(MonitorServiceState.Starting)
        LogUtil.logDebug("startAll with $config", "SyncService")

        // Only exceptions are turned into a logged failure. CancellationException is rethrown so
        // cancelling the scope still ends startAll. kotlinx.coroutines.CancellationException is an
        // alias of this java.util.concurrent type on the JVM.
        val networkResult = try {
            startNetwork()
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
        logFailure(networkResult, "start network")
        syncState.checkActive()

        val bootstrapResult = try {
            val networkReady = networkMonitor.currentNetworkState() is ConnectedState
            runNetworkSync(networkReady, localNetworkAccessRepository.permissionState.value)
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
        logFailure(bootstrapResult, "bootstrap network services")
        syncState.checkActive()

        if (config.foregroundServiceEnabled) {
            if (!foregroundActive.get()) {
                ensureForeground()
            }
            if (foregroundActive.get()) {
                val notification = createNotification()
                notificationManagerLazy.value.notify(NOTIFICATION_ID, notification)
            }
        } else {
            dismissForeground()
        }
        syncState.checkActive()
        // If foreground was requested but not granted, startAll returns to Stopped before any
        // monitor is started. Network, nearby and cloud started above stay as they are.
        if (config.foregroundServiceEnabled && !foregroundActive.get()) {
            LogUtil.logInfo("skip monitors: foreground not granted", "SyncService")
            state = MonitorServiceState.Stopped
            publishStatus(MonitorServiceState.Stopped)
            return
        }

        if (!config.clipboardMonitor) {
            val stopResult = try {
                clipboardMonitor.stop()
                Result.success(Unit)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Result.failure(e)
            }
            logFailure(stopResult, "stop clipboard")
        } else {
            syncState.checkActive()
            val handler = ClipboardChangeHandler(this)
            // On API 28 and below, Normal mode is used whatever the auth mode is. The other modes
            // are only chosen on API 29+.
            val mode = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                ClipboardMonitorMode.Normal
            } else {
                when (config.captureBackend) {
                    CaptureBackend.LocalLogcat, CaptureBackend.ShizukuUserService -> ClipboardMonitorMode.Logcat
                    CaptureBackend.Accessibility -> ClipboardMonitorMode.Accessibility
                    CaptureBackend.ShizukuDirectUserService,
                    CaptureBackend.ShizukuDirectExtendedUserService,
                    -> ClipboardMonitorMode.ShizukuDirect
                    else -> ClipboardMonitorMode.Normal
                }
            }
            // A start failure is only logged. startAll still goes on and ends in Running.
            val startResult = clipboardMonitor.start(mode, handler, config.captureBackend)
            val startError = startResult.exceptionOrNull()
            if (startError != null) {
                LogUtil.logException(
                    "start clipboard monitor failed: reason=${MonitorFailureReason.SOURCE_START_FAILED}, mode=$mode, " +
                        "auth=${config.captureBackend}, sdk=${Build.VERSION.SDK_INT}, exception=${startError.javaClass.simpleName}",
                    "SyncService", null,
                )
            }
        }

        syncState.checkActive()
        if (config.monitorScreenshots) {
            syncState.checkActive()
            val monitor = screenshotMonitor
            val handler = this
            monitor.stopMonitoring()
            if (monitor.running) {
                LogUtil.logInfo("Monitor already running", "ScreenshotMonitor")
            } else {
                try {
                    monitor.startHandlerThread()
                    monitor.fileObserverHolder = handler
                    monitor.lastCleanupTime = System.currentTimeMillis()
                    val recent = monitor.uriDeduplicator
                    // Clears entries and count under one lock, so a reader synchronized on recent
                    // never sees one cleared without the other.
                    synchronized(recent) {
                        recent.processedUris.clear()
                        recent.processedCount.set(0)
                    }
                    monitor.pendingScreenshots.clear()
                    monitor.pendingEntries.clear()
                    monitor.pendingMediaTasks.clear()
                    monitor.processedPathTimes.clear()
                    monitor.pathToUri.clear()
                    monitor.pendingNotifications.set(0)
                    monitor.activeQuickQueries.set(0)
                    monitor.registerObserver()
                    monitor.running = true
                    LogUtil.logDebug("Screenshot monitoring started", "ScreenshotMonitor")
                } catch (e: Exception) {
                    LogUtil.logException("Failed to start monitoring: ${e.message}", "ScreenshotMonitor", null)
                    monitor.stopMonitoring()
                }
            }
        } else {
            val screenshotResult = try {
                screenshotMonitor.stopMonitoring()
                Result.success(Unit)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Result.failure(e)
            }
            logFailure(screenshotResult, "stop screenshot")
        }
        syncState.checkActive()
        syncState.checkActive()
        state = MonitorServiceState.Running
        publishStatus(MonitorServiceState.Running)
        LogUtil.logDebug("startAll done -> Running", "SyncService")
    }

    fun startNetwork() {
        val guard = syncState
        guard.checkActive()
        networkMonitor.start()
        guard.checkActive()
        scope.launch { }
    }

    /** Reconciles nearby sync, then starts or pauses cloud sync depending on [networkReady]. */
    suspend fun runNetworkSync(
        networkReady: Boolean,
        localNetworkState: ClipboardState,
    ) {
        syncState.checkActive()
        val reconcileResult = try {
            Result.success(NearbyServiceController.applyMode(networkReady, localNetworkState, false))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
        logFailure(reconcileResult, "reconcile nearby")
        syncState.checkActive()

        if (networkReady) {
            // With no engine yet, cloud start is launched on App.scope and not awaited, so
            // startAll is not held up and cancelling the service scope does not stop it. With an
            // engine, the start is awaited inline.
            if (CloudSyncController.cloudManager == null) {
                App.appScope.launch(Dispatchers.IO) {
                    val cloudResult = try {
                        CloudSyncController.startMonitoring()
                        Result.success(Unit)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        Result.failure(e)
                    }
                    logFailure(cloudResult, "start cloud")
                }
            } else {
                val cloudResult = try {
                    CloudSyncController.startMonitoring()
                    Result.success(Unit)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Result.failure(e)
                }
                logFailure(cloudResult, "start cloud")
            }
        } else {
            val cloudResult = try {
                CloudSyncController.stopMonitoringIfActive()
                Result.success(Unit)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Result.failure(e)
            }
            logFailure(cloudResult, "stop cloud")
        }

        // The notification is only refreshed while foreground, because NOTIFICATION_ID is posted
        // only in that state.
        if (foregroundActive.get()) {
            val notification = createNotification()
            notificationManagerLazy.value.notify(NOTIFICATION_ID, notification)
        }
        syncState.checkActive()
    }

    /** Re-checks local network access after an NSD failure and updates nearby state and the notification. */
    suspend fun onLocalNetworkPermissionDenied(failure: NsdFailure) {
        // Checked before and after the suspending refresh, because a newer service instance may
        // have taken over while it ran.
        if (!isCurrentSession()) return
        val accessState = localNetworkAccessRepository.checkPermission(null)
        if (!isCurrentSession()) return
        LogUtil.logInfo(
            "NSD local network permission denied: operation=${failure.operation}, state=$accessState",
            "SyncService",
        )
        if (accessState !is MissingRecovery) {
            NearbyServiceController.set(false)
            return
        }
        syncState.checkActive()
        withContext(Dispatchers.IO) {
            val indicators = notificationState
            // Keeps the cloud and nearby flags and sets the paused flag. createNotification then
            // shows the paused text whenever nearby is active.
            notificationState = ForegroundServiceNotice(indicators.cloud, indicators.nearby, true)
        }
        if (foregroundActive.get()) {
            val notification = createNotification()
            notificationManagerLazy.value.notify(NOTIFICATION_ID, notification)
        }
    }

    /** Stops all components; keeps the foreground notification when [forRestart] is set. */
    suspend fun stopAll2(forRestart: Boolean) {
        syncState.checkActive()
        // Publishes even when already Stopped, so observers still get a fresh timestamped status.
        if (state is MonitorServiceState.Stopped) {
            LogUtil.logVerbose("stopAll ignored: already Stopped", "SyncService")
            publishStatus(MonitorServiceState.Stopped)
            return
        }
        state = MonitorServiceState.Stopping
        publishStatus(MonitorServiceState.Stopping)
        LogUtil.logDebug("stopAll(forRestart=$forRestart)", "SyncService")

        val clipboardResult = try {
            clipboardMonitor.stop()
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
        logFailure(clipboardResult, "stop clipboard")

        val screenshotResult = try {
            screenshotMonitor.stopMonitoring()
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
        logFailure(screenshotResult, "stop screenshot")

        val networkResult = try {
            val monitor = networkMonitor
            // registered is cleared before unregistering, so the callback is unregistered at most
            // once. Errors from unregistering are swallowed so the remaining stops still run.
            if (monitor.registered) {
                monitor.registered = false
                val callback = monitor.networkCallback
                if (callback != null) {
                    try {
                        ((monitor.connectivityManager as Lazy<*>).value as ConnectivityManager).unregisterNetworkCallback(callback)
                    } catch (_: Exception) {
                    }
                    monitor.networkCallback = null
                }
            }
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
        logFailure(networkResult, "stop network")

        val browsersResult = try {
            NearbyServiceController.stopBrowsers()
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
        logFailure(browsersResult, "stop browsers")

        val advertiserResult = try {
            AdvertiserCoordinator.endSession()
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
        logFailure(advertiserResult, "stop advertiser")

        val nearbyResult = try {
            NearbyServiceController.stopSync()
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
        logFailure(nearbyResult, "stop nearby")

        val cloudResult = try {
            CloudSyncController.stopMonitoring()
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
        logFailure(cloudResult, "stop cloud")

        // On restart, foreground is kept so the service is not demoted between stopAll2 and the
        // following startAll.
        if (!forRestart) dismissForeground()
        state = MonitorServiceState.Stopped
        publishStatus(MonitorServiceState.Stopped)
        LogUtil.logDebug("stopAll done", "SyncService")
    }

    fun dismissForeground() {
        // compareAndSet lets only one caller tear down foreground. Each step swallows its own
        // error, so a failing stopForeground does not skip the cancel.
        foregroundActive.compareAndSet(true, false).takeIf { it }?.let {
            try {
                stopForeground(STOP_FOREGROUND_REMOVE)
            } catch (_: Throwable) {
            }
            try {
                notificationManagerLazy.value.cancel(NOTIFICATION_ID)
            } catch (_: Throwable) {
            }
        }
    }

    /**
     * Runs on App.scope after the service scope has been cancelled. Nearby and cloud are only
     * stopped if no newer instance has claimed the session.
     */
    suspend fun stopForDestroy() {
        withContext(Dispatchers.Main.immediate) {
            monitoringOnFlow.value = false
        }
        if (isCurrentSession()) {
            val nearbyResult = try {
                NearbyServiceController.stopSync()
                Result.success(Unit)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Result.failure(e)
            }
            logFailure(nearbyResult, "onDestroy stop nearby")

            val cloudResult = try {
                CloudSyncController.stopMonitoring()
                Result.success(Unit)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Result.failure(e)
            }
            logFailure(cloudResult, "onDestroy stop cloud")
        }
        state = MonitorServiceState.Stopped
    }

    // ---- helpers ----

    /** Builds a status snapshot for [newState] and publishes it on [serviceStatusFlow]. */
    fun publishStatus(newState: MonitorServiceState) {
        // Each field is read separately and is not locked, so the snapshot may mix values from
        // slightly different moments.
        val foreground = foregroundActive.get()
        // runCatching covers lateinit fields that are not set yet, which throw when read, and
        // reports false in that case.
        val clipboardRunning = runCatching { clipboardMonitor.source?.isRunning() ?: false }.getOrDefault(false)
        val screenshotRunning = runCatching { screenshotMonitor.running }.getOrDefault(false)
        val discoveryRunning = runCatching { NearbyServiceController.events.value == NearbyServiceState.Running }.getOrDefault(false)
        val networkConnected = runCatching {
            networkMonitor.currentNetworkState() is ConnectedState
        }.getOrDefault(false)
        val status = ServiceStatus(
            newState,
            foreground,
            clipboardRunning,
            screenshotRunning,
            discoveryRunning,
            networkConnected,
            currentOptions,
            System.currentTimeMillis(),
            null,
        )
        serviceStatus = status
        serviceStateFlow.value = status
    }

    /** Passes the items' provider keys to the cloud remote; failures are ignored. */
    fun observeProviderEvents(
        items: FullCapturedClipboardDto,
        forward: CaptureStage,
        reverse: FailureReason,
        leg: ImportResult,
    ) {
        try {
            val remote = cloudRemoteLazy.value
            // A LinkedHashSet drops duplicate keys, keeps first-seen order and leaves out items
            // with no key.
            val keys = items.itemList.mapNotNullTo(LinkedHashSet()) { it.providerLocalKey }
            ObservationStore.saveObservations(remote, keys, forward, reverse, leg)
        } catch (_: Exception) {
        }
    }

    /** One queued configuration: explicit actions carry a fresh command id. */
    private class ConfigCommand(val config: Options2, val commandId: Long?)

    companion object {
        /**
         * startForeground and every notify or cancel use this same id, so updates replace the
         * foreground notification.
         */
        private const val NOTIFICATION_ID = 1001
        private const val SYNC_CHANNEL_ID = "welrizo_sync"
        const val ACTION_APPLY_CONFIG = "app.welrizo.v1.APPLY_CONFIG"
        private const val ACTION_STOP = "app.welrizo.v1.STOP"
        private const val ACTION_RETRY_CONFIG = "app.welrizo.v1.RETRY_CONFIG"
        private const val ACTION_RESTORE_ROOT_MONITORING = "app.welrizo.v1.RESTORE_ROOT_MONITORING"
        private const val EXTRA_STARTED_AS_FOREGROUND = "started_as_foreground"

        @Volatile
        var instance: SyncService? = null
        @JvmField
        val mutex = Mutex()
        val sessionCounter = AtomicLong(0L)
        val commandCounter = AtomicLong(0L)
        val sessionIdCounter = AtomicLong(0L)
        val pendingStartRequest = AtomicBoolean(false)
        val startedAsForegroundFlag = AtomicBoolean(false)
        val foregroundStateFlow = MutableStateFlow(false)
        val foregroundState: StateFlow<Boolean> = foregroundStateFlow
        private val serviceStateFlow = MutableStateFlow<ServiceStatus?>(null)
        val serviceStatusFlow = serviceStateFlow.asStateFlow()

        @JvmStatic
        @JvmName("logFailure")
        fun logFailure(result: Result<*>, msg: String) {
            val cause = result.exceptionOrNull()
            if (cause != null) {
                LogUtil.logException("$msg failed: exception=${cause.javaClass.simpleName}", "SyncService", null)
            }
        }
    }
}
