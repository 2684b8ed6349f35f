/*
 * Keeps the process-wide cloud sync state in one singleton and drives its lifecycle. A manager is
 * built from a stored config or a shared credential, then installed together with its transfer
 * monitor, coordinator and realtime job, and its sync session starts after the saved page token is
 * applied. monitorMutex serializes monitoring start and stop and is handed to the install helper.
 * databaseSyncMutex serializes database sync runs, which trackEvent and the mutation methods
 * trigger. teardown cancels the realtime job, stops monitoring and the coordinator's sync, and
 * then clears the references; stopSync stops the same work but keeps the manager installed.
 */
package unnamed

import android.app.Application
import androidx.datastore.preferences.core.stringPreferencesKey
import app.welrizo.sdk.ClipManager
import app.welrizo.sdk.CloudServiceType
import app.welrizo.sdk.CloudStoragePageToken
import app.welrizo.sdk.CloudSyncCoordinator
import app.welrizo.sdk.CloudSyncCredential
import app.welrizo.sdk.CloudSyncManager
import app.welrizo.sdk.DatabaseSyncBatchReport
import app.welrizo.sdk.DatabaseSyncItemReport
import app.welrizo.sdk.Device
import app.welrizo.sdk.PeerId
import app.welrizo.sdk.SyncSizePolicy
import app.welrizo.sdk.TransferMonitor
import app.welrizo.sdk.TransferRuntime
import app.welrizo.v1.bean.StorageConfig
import app.welrizo.v1.core.CloudAuthManager
import app.welrizo.v1.core.cloud.DatabaseSyncReportedFailure
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.EntryPointAccessors
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * 管理云同步管理器与监控的统一访问层。
 */
object CloudSyncController {

    /**
     * Tag used for every log line written by this object.
     */
    private const val TAG = "CloudSyncController"

    /**
     * These lateinit fields must be set from outside before they are used; reading one too early
     * throws UninitializedPropertyAccessException. Only trackEvent checks whether scope has been
     * set.
     */
    lateinit var context: Application
    lateinit var clipManager: ClipManager
    /**
     * Handed to every manager call (session start, monitoring, release) and told about each newly
     * installed manager through assignManager.
     */
    internal lateinit var syncHandler: InboundSyncDispatcher
    lateinit var device: Device
    lateinit var deviceId: String
    lateinit var deviceName: String
    /**
     * Passed as the first argument whenever a manager is created from a shared credential.
     */
    lateinit var packagesPath: String

    /** Gives the path of the sync database the cloud managers are created with (ConfigSupplier kind 8). */
    lateinit var provideSyncDatabaseUrl: Provider<*>
    /**
     * Runs the realtime observer job, the connection status push and the fire-and-forget database
     * syncs started by trackEvent.
     */
    lateinit var scope: CoroutineScope
    lateinit var syncSizePolicy: SyncSizePolicy
    lateinit var transferRuntime: TransferRuntime
    /**
     * Holds the realtime observer launched by startRealtimeSync; every install and teardown
     * cancels it before anything else.
     */
    var syncJob: Job? = null
    /**
     * Rebuilt on each install from the manager and syncHandler, and set to null when the manager
     * passed to installCloudManager is null.
     */
    @JvmField
    var transferMonitor: TransferMonitor? = null

    /**
     * Exposes the object itself as a field so Java code can reach it.
     */
    @JvmField
    val instance: CloudSyncController = this

    /**
     * Replaces the supplier read by createManagerFromCredential, so only managers created
     * afterwards see the new value.
     */
    fun setConfigSupplier(supplier: Provider<*>) {
        provideSyncDatabaseUrl = supplier
    }

    /**
     * Volatile, so coroutines on other threads see the latest install or teardown; null means no
     * manager is installed.
     */
    @JvmField
    @Volatile
    var cloudManager: CloudSyncManager? = null

    /**
     * Set and cleared together with cloudManager; startMonitoring refuses to run while this is
     * null.
     */
    @JvmField
    @Volatile
    var coordinator: CloudSyncCoordinator? = null

    val activeManager: CloudSyncManager?
        get() = cloudManager

    /**
     * Null both when no manager is installed and when the manager reports no service type.
     */
    val cloudServiceType: CloudServiceType?
        get() = cloudManager?.serviceType

    /**
     * Kotlin's Mutex is not reentrant, so code that already holds this lock must call
     * startMonitoring or stopMonitoring directly, never the Safe variants, or it suspends forever.
     */
    val monitorMutex = Mutex()
    /**
     * Lets only one syncDatabases run at a time; concurrent callers wait their turn.
     */
    val databaseSyncMutex = Mutex()

    /** [restoreManager] as Java calls it from the continuation copy ResultContinuation: the value, or a Failure2 with the exception (the form Result2 boxes). */
    @JvmName("restoreManager")
    suspend fun restoreManagerForJava(config: StorageConfig, initialSync: Boolean): Any? = restoreManager(config, initialSync).fold({ it }, { Failure2(it) })

    /**
     * 从存储配置恢复云同步管理器；配置在恢复期间被移除时返回失败。
     */
    suspend fun restoreManager(config: StorageConfig, initialSync: Boolean): Result<Unit> = runCatching {
        val loadConfig = { config }
        // Casts the first element of the provider's result; a wrong type throws
        // ClassCastException, which runCatching turns into a failed Result.
        val createManager = {
            (CloudSyncManagerProvider(this, config).invoke() as Pair2).first as CloudSyncManager
        }
        // The install outcome decides the result: CREATED logs and tracks, ALREADY_PRESENT counts
        // as success with nothing done, and MISSING_CONFIG becomes a failure.
        when (
            InstallProfileHelper.install(
                monitorMutex,
                initialSync,
                { cloudManager },
                loadConfig,
                {
                    val manager = createManager()
                    installCloudManager(manager)
                    // The sync session starts only when the new manager reports a service type;
                    // otherwise the manager stays installed without a session.
                    manager.serviceType?.let { type -> beginSync(manager, type, initialSync) }
                }
            )
        ) {
            InstallOutcome.CREATED -> {
                LogUtil.logDebug("cloud manager installed", TAG)
                // Starts a database sync in the background with the reason manager_initialized.
                manager_initialized()
            }
            InstallOutcome.ALREADY_PRESENT -> LogUtil.logVerbose("cloud manager restore skipped: manager already present", TAG)
            // Thrown inside runCatching, so the caller receives Result.failure instead of an
            // exception.
            InstallOutcome.MISSING_CONFIG -> throw IllegalStateException("cloud config removed during restore")
        }
    }

    /**
     * The event name becomes the reason that syncDatabases logs.
     */
    private fun manager_initialized() {
        trackEvent("manager_initialized")
    }

    /** [createManagerFromSharedConfig] as Java calls it from the continuation copy UseCaseCoroutine: the value, or a Failure2 with the exception (the form Result2 boxes). */
    @JvmName("createManagerFromSharedConfig")
    suspend fun createManagerFromSharedConfigForJava(sharedToken: CloudSyncCredential): Any? = createManagerFromSharedConfig(sharedToken).fold({ it }, { Failure2(it) })

    /**
     * 使用共享凭据生成云同步管理器。
     */
    suspend fun createManagerFromSharedConfig(sharedToken: CloudSyncCredential): Result<Unit> = runCatching {
        val createManager = { createManagerFromCredential(sharedToken) }
        // Success is logged and tracked only when install created a manager from the credential.
        when (
            InstallProfileHelper.install(
                monitorMutex,
                false,
                { cloudManager },
                { sharedToken },
                {
                    val manager = createManager()
                    installCloudManager(manager)
                    manager.serviceType?.let { type -> beginSync(manager, type, false) }
                }
            )
        ) {
            InstallOutcome.CREATED -> {
                LogUtil.logDebug("generateCloudSyncManagerFromSharedConfig success", TAG)
                trackEvent("shared_manager_initialized")
            }
            // Unlike restoreManager, an existing manager is a failure here, because the shared
            // credential was not applied.
            InstallOutcome.ALREADY_PRESENT -> throw IllegalStateException("shared config not applied: manager already present")
            InstallOutcome.MISSING_CONFIG -> throw IllegalStateException("shared config not applied: config missing")
        }
    }

    /** A manager for the shared credential, made the way CloudSyncManagerProvider makes one from a stored config. */
    private fun createManagerFromCredential(credential: CloudSyncCredential): CloudSyncManager {
        // The first call creates the shared encryption object and caches it; later calls reuse the
        // cached instance and its key. The key is the decrypted stored bytes read as UTF-8, or
        // null when nothing is stored.
        val encryption = CloudEncryption.instance ?: CloudEncryption().also {
            it.setKey(AppGlobals.serviceStore.readDecrypted("cloudEncryptionKey")?.toString(Charsets.UTF_8))
            CloudEncryption.instance = it
        }
        return transferRuntime.createCloudSyncManager(
            packagesPath,
            provideSyncDatabaseUrl.get() as String,
            credential,
            PeerId(deviceId, device),
            encryption,
            syncHandler,
            syncSizePolicy
        )
    }

    /**
     * 卸载当前的云同步环境并停止同步任务。
     */
    suspend fun teardown(disconnect: Boolean) {
        // The realtime job is cancelled even when no manager is installed.
        teardownRealtimeJob()
        val manager = cloudManager ?: return
        // The coordinator is captured now because the last teardown step clears the field.
        val activeCoordinator = coordinator
        detachConnectionObserver(manager)
        // Resets the shared connection status before the manager is stopped.
        clearConnectionStatus()
        // The steps are passed in this order: stop monitoring, stop the coordinator's sync,
        // release the manager from syncHandler, then clear both references.
        TeardownRunner.runTeardownSequence(
            { manager.stopMonitoring() },
            { activeCoordinator?.stopSync() },
            { syncHandler.release(manager, false) },
            {
                coordinator = null
                cloudManager = null
            }
        )
    }

    /**
     * Passing null uninstalls: the handler, transfer monitor, coordinator and manager are all
     * cleared, and the method returns before any realtime or status work.
     */
    suspend fun installCloudManager(manager: CloudSyncManager?) {
        // The old realtime observer is cancelled first so it cannot keep acting while the manager
        // is swapped.
        teardownRealtimeJob()
        syncHandler.assignManager(manager)
        transferMonitor = manager?.let { SyncManagerHolder(it, syncHandler) }
        coordinator = manager?.let {
            CloudSyncCoordinator(it, clipManager).apply {
                // checkNotNull cannot fail here, because transferMonitor was built from the same
                // non-null manager just above.
                setTransferMonitor(checkNotNull(transferMonitor))
            }
        }
        // The manager is published only after its coordinator exists, which startMonitoring
        // requires.
        cloudManager = manager
        if (manager == null) return
        // The setting is read once; a stored null counts as disabled.
        val realtimeEnabled = QuickInputSettings.observeCloudRealtimeSyncEnabled(context.dataStore).first() == true
        applyRealtimeSyncState(manager, realtimeEnabled)
        startRealtimeSync(manager)
        // The connection observer and the status push happen only when the Hilt entry point can
        // supply a status holder.
        getSyncStatusHolder()?.let { holder ->
            manager.setConnectionObserver(CloudConnectionObserver(holder))
            launchConnectionStatusResync(holder, manager)
        }
    }

    /**
     * Any failure to reach the Hilt entry point gives null, and callers then skip their status
     * updates.
     */
    fun getSyncStatusHolder(): CloudConnectionStatusHolder? {
        return runCatching {
            EntryPointAccessors.fromApplication(
                TypefaceFileUtil.getApplication(),
                CloudSyncControllerEntryPoint::class.java
            ).cloudConnectionStatusHolder()
        }.getOrNull()
    }

    /**
     * Exceptions are swallowed so teardown and stopSync carry on even if the manager rejects this
     * call.
     */
    private fun detachConnectionObserver(manager: CloudSyncManager) {
        try {
            manager.clearConnectionObserver()
        } catch (e: Throwable) {
        }
    }

    /**
     * Sets enabled and team to null, so the holder shows no connection.
     */
    private fun clearConnectionStatus() {
        getSyncStatusHolder()?.let { holder ->
            holder.setEnabled(null)
            holder.setTeam(null)
        }
    }

    private fun teardownRealtimeJob() {
        syncJob?.cancel()
        syncJob = null
    }

    /**
     * Writes only on a change: a config with enabled=true and enabled=false gives a copy with
     * enabled=false, while equal values cause no write.
     */
    private fun applyRealtimeSyncState(manager: CloudSyncManager, enabled: Boolean) {
        val config = manager.realtimeConfig()
        if (config.enabled != enabled) {
            manager.setRealtimeConfig(config.copy(enabled = enabled))
        }
    }

    private fun startRealtimeSync(manager: CloudSyncManager) {
        syncJob = scope.launch {
            observeRealtimeEnabled(manager)
        }
    }

    private fun launchConnectionStatusResync(
        holder: CloudConnectionStatusHolder,
        manager: CloudSyncManager
    ) {
        // Runs on the Main dispatcher to push the manager's current connection state into the
        // holder.
        scope.launch(Dispatchers.Main) {
            holder.setEnabled(manager.getConnectionState())
        }
    }

    /**
     * Logs each database's failure on its own line; a database without a failure is skipped.
     */
    fun logFailureDetails(report: DatabaseSyncBatchReport, reason: String) {
        report.collections.failure?.let { failure ->
            LogUtil.logVerbose(
                "database sync failure detail: reason=$reason, database=collections, stage=${failure.stage}, code=${failure.diagnostic.code}, message=${failure.message}",
                TAG
            )
        }
        report.patterns.failure?.let { failure ->
            LogUtil.logVerbose(
                "database sync failure detail: reason=$reason, database=patterns, stage=${failure.stage}, code=${failure.diagnostic.code}, message=${failure.message}",
                TAG
            )
        }
    }

    /**
     * Before scope is set, events are dropped silently. Otherwise the sync runs fire-and-forget
     * and its Result is ignored.
     */
    fun trackEvent(event: String) {
        if (!::scope.isInitialized) return
        scope.launch {
            syncDatabases(event)
        }
    }

    /**
     * Builds a one-line summary; failure_stage and failure_code print as null when the item has no
     * failure.
     */
    fun describeItemReport(report: DatabaseSyncItemReport): String {
        val upload = report.upload
        val finalization = report.finalization
        val businessChanged = report.outcome.businessChanged
        val needsReconcile = report.needsReconcile
        val stage = report.failure?.stage
        val code = report.failure?.diagnostic?.code
        return "upload=$upload, finalization=$finalization, business_changed=$businessChanged, " +
            "needs_reconcile=$needsReconcile, failure_stage=$stage, failure_code=$code"
    }

    /**
     * 当开启自动同步时启动同步监控。
     */
    suspend fun startMonitoringIfEnabled() {
        // startMonitoring is called directly because this coroutine already holds monitorMutex.
        monitorMutex.withLock {
            if (isAutoSyncEnabled()) {
                startMonitoring()
            } else {
                LogUtil.logVerbose("startMonitoring skipped: auto sync disabled", TAG)
            }
        }
    }

    /**
     * 停止当前云同步监控（若正在运行）。
     */
    suspend fun stopMonitoringIfActive() {
        monitorMutex.withLock {
            // Does nothing when no manager is installed or the manager is not monitoring.
            if (cloudManager?.isMonitoring() == true) {
                stopMonitoring()
            }
        }
    }

    /**
     * Returns true when no manager or no service type is known. Otherwise it returns the stored
     * per-service setting, where null counts as false.
     */
    suspend fun isAutoSyncEnabled(): Boolean {
        val manager = cloudManager ?: return true
        val serviceType = manager.serviceType ?: return true
        return QuickInputSettings.observeAutoSync(context.dataStore, serviceType).first() == true
    }

    /**
     * 读取本地保存的分页 token；解析失败时清空已保存的值。
     */
    suspend fun loadPageToken(type: CloudServiceType): CloudStoragePageToken? {
        val store = ContextProvider.dataStore(TypefaceFileUtil.getApplication())
        // The key is page_token followed by the service type's string form.
        val key = stringPreferencesKey("page_token$type")
        val tokenJson = store.preferenceFlow(key, "").distinctUntilChanged().first()
        // A value that Gson cannot parse is cleared and null is returned, so the same bad value is
        // not parsed again.
        return try {
            Gson().fromJson(tokenJson, TypeToken.get(CloudStoragePageToken::class.java))
        } catch (e: Exception) {
            QuickInputSettings.setCloudPageToken(
                ContextProvider.dataStore(TypefaceFileUtil.getApplication()),
                type,
                ""
            )
            null
        }
    }

    /**
     * 保存当前分页 token 到设置。
     */
    suspend fun persistPageToken() {
        // The type comes from CloudAuthManager rather than the manager, and nothing is written
        // when either is missing.
        val type = CloudAuthManager.currentServiceType() ?: return
        val manager = cloudManager ?: return
        val store = context.dataStore
        QuickInputSettings.setCloudPageToken(
            store,
            type,
            Gson().toJson(manager.getPageToken())
        )
    }

    /**
     * 恢复分页 token 后启动同步会话。
     */
    suspend fun beginSync(
        manager: CloudSyncManager,
        serviceType: CloudServiceType,
        initialSync: Boolean
    ) {
        // The saved token is applied before the session starts, so the session begins from the
        // stored position.
        applyPageToken(manager, serviceType)
        startSyncSession(manager, serviceType, initialSync)
    }

    /**
     * 启动云同步会话。
     */
    suspend fun startSyncSession(
        manager: CloudSyncManager,
        serviceType: CloudServiceType,
        initialSync: Boolean
    ) {
        val autoSyncEnabled = QuickInputSettings.observeAutoSync(
            ContextProvider.dataStore(TypefaceFileUtil.getApplication()),
            serviceType
        ).first()
        // Only an explicit false skips the session; a stored null lets it start. isAutoSyncEnabled
        // treats null as disabled instead.
        if (autoSyncEnabled == false) {
            LogUtil.logVerbose("startSyncSession skipped: auto sync disabled", TAG)
            return
        }
        // Errors are logged and not rethrown, so callers such as beginSync return normally.
        runCatching {
            manager.startSyncSession(null, syncHandler, initialSync)
        }.onSuccess {
            LogUtil.logDebug("startSyncSession returned (initialSync=$initialSync)", TAG)
        }.onFailure { error ->
            error.printStackTrace()
            LogUtil.logException("startSyncSession error: $error", TAG, null)
        }
    }

    /** Applies the stored page token of [manager]'s own service type. */
    suspend fun applyPageToken(manager: CloudSyncManager) {
        // A manager without a service type gets no token.
        val type = manager.serviceType ?: return
        applyPageToken(manager, type)
    }

    /**
     * Stops the running sync (realtime job, monitoring, the coordinator's sync) and keeps the
     * manager and coordinator installed; with [disconnect] the connection observer is detached too.
     */
    suspend fun stopSync(disconnect: Boolean) {
        teardownRealtimeJob()
        val manager = cloudManager ?: return
        // Takes monitorMutex, so stopSync must not be called while that lock is held.
        stopMonitoringSafe()
        if (disconnect) {
            detachConnectionObserver(manager)
        }
        // The manager and coordinator stay installed, so startMonitoring or startSyncSession can
        // resume later.
        coordinator?.stopSync()
    }

    /** Installs [manager] and starts its sync session. */
    suspend fun startSync(manager: CloudSyncManager, type: CloudServiceType, initialSync: Boolean) {
        // Unlike beginSync, no stored page token is applied before the session starts.
        installCloudManager(manager)
        startSyncSession(manager, type, initialSync)
    }

    /**
     * 将本地保存的分页 token 写入同步管理器。
     */
    suspend fun applyPageToken(manager: CloudSyncManager, serviceType: CloudServiceType) {
        // With no stored token, or one that failed to parse, the manager keeps its current token.
        val token = loadPageToken(serviceType) ?: return
        runCatching {
            manager.setPageToken(token)
        }.onFailure { error ->
            error.printStackTrace()
            LogUtil.logException("setPageToken error: $error", TAG, null)
        }
    }

    /**
     * 加锁启动同步监控，并记录错误。
     */
    suspend fun startMonitoringSafe() {
        // Failures, including the missing-coordinator IllegalStateException, are logged instead of
        // thrown.
        runCatching { monitorMutex.withLock { startMonitoring() } }
            .onFailure { error ->
                error.printStackTrace()
                LogUtil.logException("startMonitoring error: $error", TAG, null)
            }
    }

    /**
     * Does not lock on its own; callers in this object hold monitorMutex while calling it.
     */
    suspend fun startMonitoring() {
        val manager = cloudManager
        if (manager == null) {
            LogUtil.logVerbose("startMonitoring skipped: no cloud manager", TAG)
            return
        }
        if (coordinator == null) {
            throw IllegalStateException("CloudSyncCoordinator must be installed before monitoring")
        }
        // A second start while monitoring is already running only logs.
        if (manager.isMonitoring()) {
            LogUtil.logVerbose("startMonitoring skipped: already monitoring", TAG)
            return
        }
        manager.startMonitoring(null, syncHandler)
        LogUtil.logDebug("startMonitoring success", TAG)
    }

    /**
     * 停止当前的同步监控。
     */
    suspend fun stopMonitoringSafe() {
        runCatching { monitorMutex.withLock { stopMonitoring() } }
            .onFailure { error ->
                error.printStackTrace()
                LogUtil.logException("stopMonitoring error: $error", TAG, null)
            }
    }

    suspend fun stopMonitoring() {
        val manager = cloudManager ?: return
        try {
            manager.stopMonitoring()
            LogUtil.logDebug("stopMonitoring success", TAG)
        } finally {
            // The handler is told monitoring stopped even if stopMonitoring throws; the exception
            // still propagates afterwards.
            syncHandler.onMonitoringStopped(manager, true)
        }
    }

    /**
     * 提交 alias 变更到统一数据库同步处理器。
     */
    suspend fun runAliasMutation() {
        syncDatabases("alias_mutation")
    }

    /**
     * 提交 collections 变更到统一数据库同步处理器。
     */
    suspend fun runCollectionsMutation() {
        syncDatabases("collections_mutation")
    }

    /** [syncDatabases] as Java calls it from the continuation copy WorkerSyncContinuation: the value, or a Failure2 with the exception (the form Result2 boxes). */
    @JvmName("syncDatabases")
    suspend fun syncDatabasesForJava(reason: String): Any? = syncDatabases(reason).fold({ it }, { Failure2(it) })

    /**
     * 将本地数据库同步到云端，并记录同步报告。
     */
    suspend fun syncDatabases(reason: String): Result<Unit> =
        runCatching {
            databaseSyncMutex.withLock {
                // With no manager installed the block exits early and the call returns success.
                val manager = cloudManager ?: return@withLock
                val report = clipManager.syncDatabasesToCloudReport(manager)
                // The batch helper returns either an error or null; a non-null value becomes the
                // error thrown below.
                var error = SyncBatchHelper.runSyncBatch(
                    report,
                    ClipAliasCoroutine(3),
                    ClipAliasCoroutine(4),
                    ClipAliasCoroutine(5),
                    ClipAliasCoroutine(6)
                ) as Throwable?
                val detail =
                    "collections={${describeItemReport(report.collections)}}, patterns={${
                        describeItemReport(report.patterns)
                    }}"
                LogUtil.logDebug(
                    "database sync report: reason=$reason, $detail",
                    TAG
                )
                logFailureDetails(report, reason)
                // The collections failure takes precedence. For example, if both databases failed,
                // the reported failure is the one for collections, and the patterns failure
                // appears only in the log.
                val reportedFailure =
                    report.collections.failure?.let { DatabaseSyncReportedFailure(LibraryTab.COLLECTIONS, it) }
                        ?: report.patterns.failure?.let { DatabaseSyncReportedFailure(LibraryTab.PATTERNS, it) }
                if (reportedFailure != null) {
                    // The batch error is kept as a suppressed exception on the reported failure,
                    // so neither is lost.
                    if (error != null) {
                        reportedFailure.addSuppressed(error)
                    }
                    error = reportedFailure
                }
                if (error != null) {
                    // Thrown inside runCatching, so the caller gets Result.failure, which
                    // onFailure also logs.
                    throw error
                }
            }
        }.onFailure { error ->
            error.printStackTrace()
            LogUtil.logException(
                "database sync failed: reason=$reason, error=$error",
                TAG,
                null
            )
        }
}
