/*
 * App is the Application for this process. It holds the dependency-injection component, and
 * onCreate builds everything else in order: it injects five coordinators, applies locales, sets up
 * emoji loading, file logging with a crash handler and Timber, then registers activity and process
 * lifecycle observers and launches background checks on appScope. Many registrations sit behind
 * flags (dependenciesInjected, processObserverBound, started, SyncBootstrapFlag,
 * lifecycleObserved, observerRegistered) so that a repeated call adds no duplicates. The memory
 * callbacks dismiss the quick input window and reset drag resizing. At UI-hidden level or higher
 * they also ask a ready plugin kit to trim its memory.
 */
package app.welrizo.v1

import android.app.Application
import android.content.ComponentCallbacks2
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.content.res.Configuration
import android.os.Build
import android.util.Log
import androidx.datastore.preferences.core.edit
import androidx.emoji2.text.EmojiCompat
import androidx.lifecycle.ProcessLifecycleOwner
import app.welrizo.sdk.LogLevel
import app.welrizo.sdk.LogManager
import app.welrizo.sdk.LogProcess
import app.welrizo.sdk.LoggingConfig
import app.welrizo.sdk.initLogging
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asExecutor
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.ActivityTracker
import unnamed.AnalyticsTracker
import unnamed.AppComponent
import unnamed.AppComponentSupplier
import unnamed.AppContainer
import unnamed.AppInitializer
import unnamed.AppScopeHolder
import unnamed.AppSettings
import unnamed.BinderWrapper
import unnamed.ClipDragMediaExporter
import unnamed.CoreEventHub
import unnamed.CrashHandler
import unnamed.DiagnosticsLog
import unnamed.DialogController
import unnamed.DispatcherScopes
import unnamed.NsdCoordinator.LeaseState.Draining as DrainingNearbyLeaseState
import unnamed.EmojiLoaderConfig
import unnamed.ForegroundTracker
import unnamed.NsdCoordinator.LeaseState.HeldByLocalAdb
import unnamed.NsdCoordinator.LeaseState.Idle as HeldByNearby
import unnamed.LicenseActivityCallback
import unnamed.LicenseStore
import unnamed.LocalAdbNsdState
import unnamed.LocalNetworkPermissionManager
import unnamed.LocaleChangedReceiver
import unnamed.LocaleUtils
import unnamed.LogHelper
import unnamed.LogTree
import unnamed.LogUtil
import unnamed.NearbyNsdDiagnostics
import unnamed.NearbyPhase
import unnamed.NsdCoordinator as NsdLeaseCoordinator
import unnamed.PluginRuntime as PluginHost
import unnamed.PluginRuntimeState.Ready as PluginReadyState
import unnamed.ProcessObserver
import unnamed.PulseTelemetry
import unnamed.QuickInputSettings
import unnamed.RegisteredTask
import unnamed.RenewalAutoSync
import unnamed.NsdCoordinator.LeaseState.Releasing as RestoringNearbyLeaseState
import unnamed.RomInfo
import unnamed.StartupChecks
import unnamed.StartupObserver
import unnamed.SyncBootstrapFlag
import unnamed.SyncServiceObserver
import unnamed.TaskRegistry
import unnamed.TransferNotifier
import unnamed.appDataStore
import unnamed.printConfig
import unnamed.registerReceiverCompat

/**
 * Because the class implements GeneratedComponentManager, code holding only the Application can
 * ask it for the component through generatedComponent().
 */
class App : Application(), GeneratedComponentManager<Any> {

    /**
     * A single manager backs generatedComponent(), appComponent and injectDependencies, so all
     * three cast the object returned by the same manager.
     */
    private val componentManager = ApplicationComponentManager(AppComponentSupplier(this, 6))

    override fun generatedComponent(): Any {
        return componentManager.generatedComponent()
    }

    /** The app's component, for screens that read a provider from it directly. */
    val appComponent: AppComponent
        get() = componentManager.generatedComponent() as AppComponent

    var initialized = false

    /**
     * Only injectDependencies reads and sets this flag, so the five lateinit fields below are
     * assigned at most once.
     */
    var dependenciesInjected = false

    /**
     * These fields are assigned in injectDependencies, which onCreate calls first. Reading one
     * before that throws UninitializedPropertyAccessException, which is why onTrimMemory checks
     * pluginHost with isInitialized.
     */
    lateinit var renewalAutoSyncCoordinator: RenewalAutoSync
    lateinit var syncCoordinator: DialogController
    lateinit var pluginHost: PluginHost
    lateinit var logDispatcher: TransferNotifier
    lateinit var localNetworkAccessRepository: LocalNetworkPermissionManager

    /**
     * This is resolved on first use, which is logNsdDiagnostics. onCreate never touches it.
     */
    private val nsdLeaseCoordinator by lazy { NsdLeaseCoordinator.instance }

    /**
     * The field is volatile, so a state written on another thread is visible to logNsdDiagnostics.
     * Its initial value is LocalAdbNsdState(0, null).
     */
    @Volatile
    var localAdbState = LocalAdbNsdState(0, null)

    /**
     * onCreate registers this same instance as activity lifecycle callbacks after AppInitializer
     * runs.
     */
    private val lifecycleCallbacks = ActivityTracker(0)

    /**
     * Reads the preferences store once; if that fails, the store is cleared.
     */
    suspend fun verifyPreferencesStore() {
        // first() suspends until the store emits once. A read failure shows up here as the caught
        // exception.
        try {
            appDataStore.data.first()
        } catch (e: Exception) {
            // Clearing the store drops every preference, so later reads start empty instead of
            // failing again. An exception from the clear itself is not caught here.
            appDataStore.edit { it.clear() }
        }
    }

    /**
     * Logs basic device and app information, then prints the stored configuration.
     */
    suspend fun logStartupDiagnostics() {
        // The device lines are gathered in one builder and logged as a single entry. If a lookup
        // throws, the lines already gathered stay and a failure line with the exception message is
        // appended.
        val builder = StringBuilder()
        try {
            val packageInfo: PackageInfo = packageManager.getPackageInfo(packageName, 0)
            builder.append("=== \u8bbe\u5907\u57fa\u672c\u4fe1\u606f ===\n")
            builder.append("\u624b\u673a\u54c1\u724c: " + Build.BRAND + "\n")
            builder.append("\u624b\u673a\u578b\u53f7: " + Build.MODEL + "\n")
            builder.append("\u673a\u578b: " + Build.DEVICE + "\n")
            val osName = RomInfo.osName
            builder.append("\u7cfb\u7edfOS\u540d: " + (osName ?: "") + "\n")
            builder.append("\u7cfb\u7edfOS\u7248\u672c: " + RomInfo.osVersion() + "\n")
            builder.append("\u7cfb\u7edf\u7248\u672c: Android " + Build.VERSION.RELEASE + "\n")
            // longVersionCode exists from API 28 onward. Older releases only have the int
            // versionCode, which is widened so both branches yield a Long.
            val versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                packageInfo.longVersionCode
            } else {
                packageInfo.versionCode.toLong()
            }
            builder.append("APP\u7248\u672c\u4ee3\u7801: " + versionCode + "\n")
            builder.append("APP\u7248\u672c\u540d\u79f0: " + packageInfo.versionName + "\n")
            builder.append("===================\n")
        } catch (e: Exception) {
            builder.append("\u83b7\u53d6\u8bbe\u5907\u4fe1\u606f\u5931\u8d25: " + e.message + "\n")
        }
        // This line runs even when the lookup above failed, so this entry is always logged.
        LogUtil.logInfo("Basic device info: " + builder.toString(), "Welrizo=")
        try {
            // getOrThrow turns a failed Result from printConfig into an exception, so config and
            // flush failures reach the same catch, which logs only the message.
            printConfig(appDataStore, this).getOrThrow()
            DiagnosticsLog.flush()
        } catch (e: Exception) {
            LogHelper.logWithMessage("\u6253\u5370\u914d\u7f6e\u4fe1\u606f\u5931\u8d25: ", e.message, "Welrizo=", null)
        }
    }

    /**
     * Logs which side currently owns NSD and how many requests each side holds.
     */
    fun logNsdDiagnostics() {
        // The count adds each true flag among advertise and discovery, plus 1 when the phase is
        // not IDLE, plus pending and active requests. Example: advertise true, discovery false,
        // phase not IDLE, 2 pending and 1 active gives 1 + 1 + 2 + 1 = 5. With a localAdb
        // requestCount of 3, totalOwnedRequests is 8.
        val nearby = NearbyNsdDiagnostics.snapshot()
        // The volatile field is read once, so every use below sees the same snapshot.
        val localAdb = localAdbState
        val nearbyRequests = listOf(nearby.advertiseRequested, nearby.discoveryRequested).count { it } +
            (if (nearby.phase != NearbyPhase.IDLE) 1 else 0) + nearby.pendingRequests + nearby.activeRequests
        val totalOwnedRequests = localAdb.requestCount + nearbyRequests
        // This when has no else branch, so it compiles only while these four cases cover every
        // lease state. A new state would need its own label here.
        val owner = when (nsdLeaseCoordinator.state) {
            HeldByNearby -> "nearby"
            is DrainingNearbyLeaseState -> "draining_nearby"
            is HeldByLocalAdb -> "local_adb"
            is RestoringNearbyLeaseState -> "restoring_nearby"
        }
        LogUtil.logInfo(
            "NSD diagnostics: stage=log_export owner=$owner nearbyRequests=$nearbyRequests nearby=$nearby" +
                " localAdbRequests=${localAdb.requestCount} localAdbLastFailure=${localAdb.lastFailure ?: "none"}" +
                " totalOwnedRequests=$totalOwnedRequests",
            "Welrizo="
        )
    }

    override fun onCreate() {

        // This call must come first. It assigns the lateinit coordinators that later steps read,
        // such as renewalAutoSyncCoordinator, and it runs super.onCreate().
        injectDependencies()
        LocaleUtils.applyAppLocales(this)

        // This receiver handles locale changes while the process is running.
        // onConfigurationChanged also reapplies the locales.
        applicationContext.registerReceiverCompat(
            LocaleChangedReceiver(1),
            IntentFilter(Intent.ACTION_LOCALE_CHANGED)
        )

        StartupChecks.verify(AppSettings.getSingleton(this).value)

        // Emoji loading work runs on an executor backed by the IO dispatcher.
        val emojiExecutor = Dispatchers.IO.asExecutor()
        val emojiConfig = EmojiLoaderConfig(BinderWrapper(this, emojiExecutor))
        EmojiCompat.init(emojiConfig)

        // instance is assigned here and again after Timber is planted. Code that reads
        // App.instance must not run earlier than this line.
        instance = this

        // Log initialization
        val externalFilesDir = getExternalFilesDir(null)
        // When getExternalFilesDir returns null, file logging and the crash handler are skipped,
        // and logManager stays null.
        if (externalFilesDir != null) {
            val logDir = java.io.File(externalFilesDir, "logs")
            logDir.mkdirs() // Ensure directory exists

            val logDirPath = logDir.absolutePath
            val lm = LogManager(logDirPath)
            logManager = lm

            // Clean up old log files before initializing logging
            try {
                // Any Throwable from cleanup is swallowed, so logging setup still goes ahead.
                lm.cleanUpLogFiles()
            } catch (e: Throwable) {
                // Ignore cleanup errors
            }

            // The try yields true only when initLogging returns normally. Any Exception is written
            // to logcat and yields false.
            val loggingInitialized = try {
                // Initialize the SDK logging system
                initLogging(
                    LoggingConfig(
                        dir = logDirPath,
                        process = LogProcess.APP,
                        level = LogLevel.INFO,
                        console = false,
                        // Quiet chatty tantivy modules.
                        ignoreModules = listOf("tantivy")
                    )
                )
                true
            } catch (e: Exception) {
                Log.e("Welrizo=", "Failed to initialize logs", e)
                false // Don't crash app if logging fails
            }

            // The crash handler is installed only when logging started. It receives the previous
            // default handler.
            if (loggingInitialized) {
                // Set up crash handler
                val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
                Thread.setDefaultUncaughtExceptionHandler(CrashHandler(defaultHandler))
            }
        }

        Timber.plant(LogTree())

        instance = this

        try {
            // If the process lifecycle cannot be observed, a ForegroundTracker activity callback
            // is registered instead.
            ProcessLifecycleOwner.get().lifecycle.addObserver(StartupObserver(0))
        } catch (e: Throwable) {
            // Fallback for environments without ProcessLifecycleOwner
            registerActivityLifecycleCallbacks(ForegroundTracker())
        }

        registerActivityLifecycleCallbacks(ActivityTracker(2))
        registerActivityLifecycleCallbacks(ActivityTracker(3))

        // The scope is stored in AppScopeHolder.mainScope before the launch. Its SupervisorJob
        // keeps a failed child from cancelling the others.
        CoroutineScope(Dispatchers.Main + SupervisorJob()).also { AppScopeHolder.mainScope = it }.launch {
            QuickInputSettings.preload()
        }

        val emailServiceLicenseManager = AnalyticsTracker.getInstance(this)
        // The flag is set before adding the observer and reset on failure, so a later call can try
        // to bind again.
        if (!emailServiceLicenseManager.processObserverBound) {
            emailServiceLicenseManager.processObserverBound = true
            try {
                ProcessLifecycleOwner.get().lifecycle.addObserver(
                    ProcessObserver(emailServiceLicenseManager, 1)
                )
            } catch (t: Throwable) {
                Log.w("LicenseManager", "Failed to bind ProcessLifecycle; foreground refresh disabled", t)
                emailServiceLicenseManager.processObserverBound = false
            }
        }
        // The refresh is launched on each onCreate, whether or not the observer was bound.
        emailServiceLicenseManager.scope.launch { emailServiceLicenseManager.refresh(forceServerCheck = false) }

        // The same store instance serves both the activity callback and the process observer.
        val billingLifecycleObserver = LicenseStore.getInstance(this)
        registerActivityLifecycleCallbacks(
            LicenseActivityCallback(billingLifecycleObserver, 0)
        )
        ProcessLifecycleOwner.get().lifecycle.addObserver(
            ProcessObserver(billingLifecycleObserver, 2)
        )

        val coordinator = renewalAutoSyncCoordinator
        // The started flag keeps the two observing coroutines from launching twice. Both run
        // concurrently on the coordinator's scope.
        if (!coordinator.started) {
            coordinator.started = true
            coordinator.scope.launch { coordinator.observeLicenseState() }
            coordinator.scope.launch { coordinator.observeRenewals() }
        }

        // The transfer event bus that AppStartupTask and OutboundSyncDispatcher read.
        CoreEventHub.init(appScope)
        // This runs after CoreEventHub.init, so the hub already has appScope when initialization
        // starts.
        AppInitializer.initialize(this)

        registerActivityLifecycleCallbacks(lifecycleCallbacks)

        // This check and logStartupDiagnostics are separate IO launches with no ordering between
        // them, so the config may be printed before or after a clear.
        appScope.launch(Dispatchers.IO) {
            verifyPreferencesStore()
        }

        // compareAndSet makes check and set one atomic step: only the caller that flips false to
        // true adds the observer.
        if (SyncBootstrapFlag.registered.compareAndSet(false, true)) {
            ProcessLifecycleOwner.get().lifecycle.addObserver(SyncServiceObserver(this, 1))
            LogUtil.logVerbose("initialized", "SyncServiceBootstrapper")
        }

        if (!PulseTelemetry.lifecycleObserved) {
            // The flag is set before the attempt and stays true if adding the observer fails, so
            // no later call retries.
            PulseTelemetry.lifecycleObserved = true
            try {
                ProcessLifecycleOwner.get().lifecycle.addObserver(SyncServiceObserver(this, 0))
            } catch (t: Throwable) {
                LogHelper.logWithThrowable("Failed to observe process lifecycle: ", t, "PulseTelemetry", null)
            }
        }

        appScope.launch(Dispatchers.IO) { logStartupDiagnostics() }

        // Assigning by key replaces any earlier task with this name, so repeated calls leave a
        // single entry.
        TaskRegistry.tasks["clip-drag-export-sweep"] = RegisteredTask { ClipDragMediaExporter.sweepStaleExports(this@App) }
        // Locking on TaskRegistry makes the check and set of observerRegistered one step for
        // threads that synchronize on it.
        synchronized(TaskRegistry) {
            if (!TaskRegistry.observerRegistered) {
                TaskRegistry.observerRegistered = true
                runCatching {
                    ProcessLifecycleOwner.get().lifecycle.addObserver(StartupObserver(1))
                }.exceptionOrNull()?.let { e ->
                    LogUtil.logError("observe ProcessLifecycle failed: " + e.message, "AppMaintenance", null)
                }
            }
        }
    }

    // Injects the component's dependencies once, then runs Application.onCreate().
    private fun injectDependencies() {
        // super.onCreate() runs on every call, even when the injection is skipped.
        if (!dependenciesInjected) {
            dependenciesInjected = true

            val component = componentManager.generatedComponent() as AppComponent
            renewalAutoSyncCoordinator = component.renewalAutoSyncCoordinatorProvider.get() as RenewalAutoSync
            syncCoordinator = component.syncCoordinatorProvider.get() as DialogController
            pluginHost = component.pluginHostProvider.get() as PluginHost
            logDispatcher = component.logDispatcherProvider.get() as TransferNotifier
            localNetworkAccessRepository =
                component.localNetworkAccessRepositoryProvider.get() as LocalNetworkPermissionManager
        }
        super.onCreate()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Each configuration change reapplies the app locales before the base class handles it.
        LocaleUtils.applyAppLocales(this)
        super.onConfigurationChanged(newConfig)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        // A container is only touched when AppContainer.current is non-null.
        AppContainer.current?.let { container ->
            container.quickInputWindow?.dismiss()
            container.dragSession?.resizer?.resetSession()
        }
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)

        // TRIM_MEMORY_RUNNING_* levels are only acted on below API 34.
        if (level >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN ||
            (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE && level >= ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW)
        ) {
            AppContainer.current?.let { container ->
                container.quickInputWindow?.dismiss()
                container.dragSession?.resizer?.resetSession()
            }
        }

        if (level >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            // This guard avoids reading pluginHost before injectDependencies has assigned it.
            if (::pluginHost.isInitialized) {
                (pluginHost.stateFlow.value as? PluginReadyState)?.kit?.let { kit ->
                    DispatcherScopes.ioScope.launch {
                        // The trim is launched on the IO scope so it does not run on the
                        // thread delivering the trim callback.
                        kit.trimMemory()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * This is assigned in onCreate. Reading it earlier throws.
         */
        lateinit var instance: App

        @JvmField
        var logManager: LogManager? = null

        /** Set by the preview module's base activity when the last started activity stops. */
        @JvmField
        var inBackground = false

        /**
         * The scope is created when the companion is first accessed. It uses the main dispatcher,
         * and its SupervisorJob isolates failures between children.
         */
        @JvmField
        val appScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

        /** The core's activity recorder (AppGlobals), where sync activity is recorded. */
        val kit: app.welrizo.sdk.ActivityRecorder
            get() = unnamed.AppGlobals.activityRecorder
    }
}
