package unnamed

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Trace
import android.provider.Settings
import android.util.Log
import app.welrizo.clipboard.ClipDevice
import app.welrizo.sdk.ActivityRecorder
import app.welrizo.sdk.ClipException
import app.welrizo.sdk.ClipManager
import app.welrizo.sdk.CloudServiceType
import app.welrizo.sdk.Device
import app.welrizo.sdk.DeviceManager
import app.welrizo.sdk.IpStack
import app.welrizo.sdk.PairingManager
import app.welrizo.sdk.PeerId
import app.welrizo.sdk.QuickInputManager
import app.welrizo.sdk.QuickInputProcessingMode
import app.welrizo.sdk.ServiceConfig
import app.welrizo.sdk.SyncSizePolicy
import app.welrizo.sdk.TransferRuntime
import app.welrizo.sdk.generateEd25519KeyPairDer
import app.welrizo.sdk.generateUuidV4
import app.welrizo.v1.R
import app.welrizo.v1.ui.settings.QrCodeScannerActivity
import com.google.android.material.datepicker.MaterialCalendar
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigServerException
import com.google.firebase.remoteconfig.internal.ConfigFetchHttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.Serializable
import java.util.ArrayList
import java.util.Collections
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.LinkedList
import java.util.Locale
import java.util.Random
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

class ClipKitBootstrapper {

    @JvmField
    val owner: Any?

    @JvmField
    var store: Any? = null

    @JvmField
    var device: Any? = null

    @JvmField
    var paths: Any? = null

    @JvmField
    var serviceName: Any? = null

    @JvmField
    var lcmServiceName: Any? = null

    @JvmField
    val sizePolicy: Any?

    @JvmField
    var runtime: Any? = null

    constructor(
        owner: String,
        store: String,
        device: String,
        paths: String,
        serviceName: String,
        lcmServiceName: String,
        sizePolicy: String,
        runtime: String
    ) {
        this.owner = owner
        this.store = store
        this.device = device
        this.paths = paths
        this.serviceName = serviceName
        this.lcmServiceName = lcmServiceName
        this.sizePolicy = sizePolicy
        this.runtime = runtime
    }

    constructor(activity: HostActivity) {
        owner = activity
        // In this form, store is the permission step queue, device maps each step class to its
        // granted flag, and runtime holds the optional PermissionListener.
        store = LinkedList<Any?>()
        device = LinkedHashMap<Any?, Any?>()
        // Four launchers are registered, with callback ids 0 to 3. They are stored, in order, in
        // paths (notification settings), serviceName (overlay permission), lcmServiceName
        // (accessibility settings) and sizePolicy (other settings), which is where requestNext
        // looks them up.
        val notificationContract = LauncherContract(5)
        paths = activity.registerResultLauncher(LauncherCallback(this, 0), notificationContract) as ResultLauncher
        val overlayContract = LauncherContract(5)
        serviceName = activity.registerResultLauncher(LauncherCallback(this, 1), overlayContract) as ResultLauncher
        val accessibilityContract = LauncherContract(5)
        lcmServiceName = activity.registerResultLauncher(LauncherCallback(this, 2), accessibilityContract) as ResultLauncher
        val settingsContract = LauncherContract(5)
        sizePolicy = activity.registerResultLauncher(LauncherCallback(this, 3), settingsContract) as ResultLauncher
    }

    constructor(
        application: Application?,
        keychain: KeychainHelper,
        device: Device,
        paths: ClipKitPaths?,
        serviceName: String,
        lcmServiceName: String,
        sizePolicy: SyncSizePolicy,
        runtime: TransferRuntime
    ) {
        this.owner = application
        this.store = keychain
        this.device = device
        this.paths = paths
        this.serviceName = serviceName
        this.lcmServiceName = lcmServiceName
        this.sizePolicy = sizePolicy
        this.runtime = runtime
    }

    constructor(
        context: Context?,
        request: SettingsRequestSpec?,
        timeSource: TimeSource?,
        parser: SettingsParser?,
        cache: SettingsCache?,
        fetcher: SettingsFetcher?,
        arbiter: CollectionArbiter?
    ) {
        // In this form, sizePolicy holds the current settings in an AtomicReference, seeded with
        // the defaults for timeSource. currentSettings reads from it.
        sizePolicy = AtomicReference<Any?>()
        runtime = AtomicReference<Any?>(PendingTask())
        owner = context
        store = request
        device = parser
        paths = cache
        serviceName = fetcher
        lcmServiceName = arbiter
        (sizePolicy as AtomicReference<Any?>).set(SettingsDefaults.create(timeSource))
    }

    constructor() {
        // In this form, owner is the lock object for the camera info cache and for configure,
        // runtime is the camera info cache, and sizePolicy collects the keys of cameras bound by
        // bindToLifecycle for unbindAll.
        owner = Any()
        device = ReadyFutures.EMPTY
        runtime = HashMap<Any?, Any?>()
        sizePolicy = HashSet<Any?>()
    }

    constructor(
        owner: Any?,
        store: Any?,
        device: Any?,
        paths: Serializable?,
        serviceName: Any?,
        lcmServiceName: Any?,
        sizePolicy: Any?,
        runtime: Any?
    ) {
        this.owner = owner
        this.store = store
        this.device = device
        this.paths = paths
        this.serviceName = serviceName
        this.lcmServiceName = lcmServiceName
        this.sizePolicy = sizePolicy
        this.runtime = runtime
    }

    constructor(
        layout: LayoutSettings?,
        devices: CameraDeviceCache,
        opener: CameraOpener,
        setup: DeviceSetup,
        retryPolicy: RetryPolicy,
        timeouts: CameraTimeouts?,
        reporter: StateReporter
    ) {
        owner = layout
        store = devices
        device = opener
        paths = setup
        serviceName = retryPolicy
        lcmServiceName = timeouts
        sizePolicy = reporter
        runtime = ActiveCameraRegistry()
    }

    constructor(context: Context) {
        val attributes = context.obtainStyledAttributes(
            ThemeAttrs.resolveOrThrow(
                R.attr.materialCalendarStyle, context,
                MaterialCalendar::class.java.canonicalName
            ).data,
            Styleables.MATERIAL_CALENDAR
        )
        owner = DayStyle.create(context, attributes.getResourceId(4, 0))
        sizePolicy = DayStyle.create(context, attributes.getResourceId(2, 0))
        store = DayStyle.create(context, attributes.getResourceId(3, 0))
        device = DayStyle.create(context, attributes.getResourceId(5, 0))
        val rangeFill = ColorResources.colorStateList(context, attributes, 7)
        paths = DayStyle.create(context, attributes.getResourceId(9, 0))
        serviceName = DayStyle.create(context, attributes.getResourceId(8, 0))
        lcmServiceName = DayStyle.create(context, attributes.getResourceId(10, 0))
        val paint = Paint()
        runtime = paint
        paint.color = rangeFill.defaultColor
        // The typed array is recycled only after every attribute, including the range fill colour,
        // has been read.
        attributes.recycle()
    }

    /**
     * Performs all manager initialization, sync manager creation, and loads persisted data.
     */
    suspend fun bootstrap(): ClipKitComponents {
        val localDevice = device as Device
        val application = owner as Application
        val keychain = store as KeychainHelper
        val dirs = paths as ClipKitPaths
        val homeDir = dirs.userHomeDir
        val baseDir = dirs.baseDir
        val logsDir = dirs.logsDir
        // Ensure these directories exist
        if (!homeDir.exists()) {
            homeDir.mkdirs()
        }
        if (!logsDir.exists()) {
            logsDir.mkdirs()
        }
        if (!baseDir.exists()) {
            baseDir.mkdirs()
        }
        var uuid: String = generateUuidV4()
        val generatedKey = generateEd25519KeyPairDer()

        // Save the generated uuid only when none is stored yet
        val existingUuidBytes = keychain.read("deviceUUID")
        val existingUuid = if (existingUuidBytes != null) String(existingUuidBytes, Charsets.UTF_8) else null
        // An existing non-empty UUID is never overwritten. The freshly generated one is saved only
        // when none is stored, and if that save throws, the generated value is used in memory for
        // this run only.
        var stored = if (existingUuid != null && existingUuid.isNotEmpty()) {
            false
        } else {
            try {
                keychain.save("deviceUUID", uuid.toByteArray(Charsets.UTF_8))
                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }
        val existingKey = keychain.read("ed25519PrivateKey")
        // A private key is saved only when none is stored or the stored one is empty. The key
        // generated above is otherwise discarded.
        if (existingKey == null || existingKey.isEmpty()) {
            try {
                keychain.save("ed25519PrivateKey", generatedKey)
                stored = true
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // After a first-time save, log what the keychain now holds
        if (stored) {
            val uuidBytes = keychain.read("deviceUUID")
            val loggedUuid = if (uuidBytes != null) String(uuidBytes, Charsets.UTF_8) else null
            if (loggedUuid != null) {
                Log.d("KeychainHelper", "Stored UUID: " + loggedUuid)
            } else {
                Log.d("KeychainHelper", "UUID not found in Keychain.")
            }
            val keyBytes = keychain.read("ed25519PrivateKey")
            if (keyBytes != null) {
                DebugLog.size(keyBytes.size, "Stored Private Key size: ", "KeychainHelper")
            } else {
                Log.d("KeychainHelper", "Private Key not found in Keychain.")
            }
            val activeType = keychain.activeStorageType()
            Log.d("KeychainHelper", "Active storage type: " + activeType)
            val availableTypes = ArrayList<CloudServiceType>()
            val webDav = CloudServiceType.WEB_DAV
            val hasWebDav = try {
                keychain.read(KeychainHelper.storageKey(webDav)) != null
            } catch (e: IllegalArgumentException) {
                false
            }
            if (hasWebDav || keychain.legacyWebDavConfig() != null) {
                availableTypes.add(webDav)
            }
            val s3 = CloudServiceType.S3
            val hasS3 = try {
                keychain.read(KeychainHelper.storageKey(s3)) != null
            } catch (e: IllegalArgumentException) {
                false
            }
            if (hasS3) {
                availableTypes.add(s3)
            }
            Log.d("KeychainHelper", "Available storage types: " + availableTypes)
            if (keychain.legacyWebDavConfig() != null && activeType == null) {
                Log.d("KeychainHelper", "Found old WebDAV config that needs migration")
            }
        }

        // Read stored uuid and ed25519PrivateKey if they exist
        val savedUuidBytes = keychain.read("deviceUUID")
        val savedUuid = if (savedUuidBytes != null) String(savedUuidBytes, Charsets.UTF_8) else null
        // The stored UUID takes precedence over the one generated at the top of this method.
        if (savedUuid != null) {
            uuid = savedUuid
        }
        // This may still be null if saving the key failed. It is passed on as nullable to the sync
        // managers.
        val privateKey = keychain.read("ed25519PrivateKey")
        val ipv6Available = FlowAwait.first(FlowSupport.distinct(NetworkMonitor.ipv6Support(application))) == true

        // Initialize managers
        val managers = initializeManagers(uuid)
        val clipManager = managers.first
        val deviceManager = managers.second
        // The sync managers need both managers from the previous step, and the nearby sync
        // manager's service name is then required by both ServiceHost instances below.
        val syncManagers = createSyncManagers(uuid, clipManager, deviceManager, privateKey, ipv6Available)
        val nearbySyncManager = syncManagers.nearbySyncManager
        val serviceDescriptor = nearbySyncManager.service().name

        val clipKit = ServiceHost(application, serviceName as String, uuid, localDevice, serviceDescriptor, false)

        // Load persisted services
        try {
            val historyManager = clipKit.historyManager
            val servicesPath = dirs.servicesFile.absolutePath
            // A failure to load the saved services is logged and bootstrap continues with whatever
            // the history manager holds.
            historyManager.loadStorageFromFile(servicesPath)
        } catch (e: ClipException) {
            e.printStackTrace()
            AppLog.error("Failed to load services from file: " + e, "ClipKitBootstrapper", null)
        }
        val hooks = ServiceHooks(
            HookDefaults.DEFAULT,
            NearbyHook(nearbySyncManager, 17),
            NearbySuspendHook(nearbySyncManager, null, 29),
            ServiceSuspendHook(1, null, 0),
            EmptyHook(10)
        )
        clipKit.hooks = ServiceHookBridge(hooks, 0)

        // LCM
        val lcmClipKit = ServiceHost(application, lcmServiceName as String, uuid, localDevice, serviceDescriptor, true)

        // Reload devices and paired devices
        try {
            syncManagers.nearbySyncManager.reloadDevices()
        } catch (e: Exception) {
            CommonUtils.logFailure("Failed to reload devices on bootstrap: ", e, "ClipKitBootstrapper", null)
        }
        try {
            val pairedDevices = withContext(Dispatchers.IO, DeviceTask(deviceManager, null, 14))
            // The revision is bumped before the new list is published.
            PairedDeviceStore.revision.incrementAndGet()
            PairedDeviceStore.publish(pairedDevices)
        } catch (e: Exception) {
            CommonUtils.logFailure("Failed to load paired devices on bootstrap: ", e, "ClipKitBootstrapper", null)
        }

        // This reads the QuickInputManager that createSyncManagers stored in QuickInputRegistry,
        // so it must run after createSyncManagers.
        val quickInput = QuickInputController(
            application,
            clipManager,
            syncManagers.nearbySyncManager,
            QuickInputRegistry.quickInputManager
        )
        preloadResources()

        // Now create the SDK with all components
        return ClipKitComponents(
            uuid,
            clipManager,
            deviceManager,
            syncManagers.pairingManager,
            syncManagers.nearbySyncManager,
            syncManagers.recorder,
            clipKit,
            lcmClipKit,
            quickInput
        )
    }

    // Drops every pending permission step and records it as not granted
    fun markRemainingDenied() {
        // Every step still queued is recorded as false under its runtime class, then the queue is
        // left empty.
        val queue = store as LinkedList<*>
        while (!queue.isEmpty()) {
            val step = queue.poll() as PermissionStep?
            if (step != null) {
                (device as LinkedHashMap<Any?, Any?>).put(step.javaClass, false)
            }
        }
    }

    @Throws(FirebaseRemoteConfigException::class)
    fun fetchFromBackend(
        installationId: String,
        installationToken: String,
        currentTime: Date,
        customHeaders: HashMap<String, String>
    ): FetchResult {
        try {
            val connection = (lcmServiceName as ConfigFetchHttpClient).createHttpURLConnection()
            val client = lcmServiceName as ConfigFetchHttpClient
            val userProperties = userProperties()
            val lastEtag = (sizePolicy as FetchMetadataStore).prefs.getString("last_fetch_etag", null)
            val analytics = (store as AnalyticsProvider).get() as AnalyticsConnection?
            val response = client.fetch(
                connection, installationId, installationToken, userProperties, lastEtag, customHeaders,
                if (analytics != null) {
                    (analytics as AnalyticsConnectionImpl).measurement.sdk
                        .getUserProperties(null, null, true).get("_fot") as Long?
                } else {
                    null
                },
                currentTime,
                (sizePolicy as FetchMetadataStore).customSignals()
            )
            val configs = response.configs
            if (configs != null) {
                val metadata = sizePolicy as FetchMetadataStore
                val templateVersion = configs.templateVersion
                // Writes to the fetch metadata prefs are made under the store's lock.
                synchronized(metadata.lock) {
                    metadata.prefs.edit().putLong("last_template_version", templateVersion).apply()
                }
            }
            val etag = response.etag
            // The etag is kept so the next fetch can send it as last_fetch_etag.
            if (etag != null) {
                val metadata = sizePolicy as FetchMetadataStore
                synchronized(metadata.lock) {
                    metadata.prefs.edit().putString("last_fetch_etag", etag).apply()
                }
            }
            (sizePolicy as FetchMetadataStore).saveBackoff(0, FetchMetadataStore.NO_BACKOFF_TIME)
            return response
        } catch (e: FirebaseRemoteConfigServerException) {
            val statusCode = e.httpStatusCode
            val metadata = sizePolicy as FetchMetadataStore
            if (statusCode == 429 || statusCode == 502 || statusCode == 503 || statusCode == 504) {
                // Exponential backoff with random jitter between half and the full window
                val failedFetches = metadata.backoffState().failedFetches + 1
                // The index is capped at 8 failures, so the window grows 2, 4, 8 … minutes and
                // stays at 256 minutes from the eighth consecutive failure on.
                val backoffMillis = TimeUnit.MINUTES.toMillis(BACKOFF_MINUTES[Math.min(failedFetches, 8) - 1].toLong())
                // Worked numbers: on the first failure the window is 2 minutes, or 120000 ms, so
                // the backoff ends 60000 ms plus a random 0 to 119999 ms after currentTime,
                // between 1 and 3 minutes later. The largest window, 256 minutes or 15360000 ms,
                // still fits in an Int for nextInt.
                val jitteredMillis = backoffMillis / 2L + (paths as Random).nextInt(backoffMillis.toInt())
                val backoffEnd = currentTime.time + jitteredMillis
                metadata.saveBackoff(failedFetches, Date(backoffEnd))
            }
            val backoff = metadata.backoffState()
            val status = e.httpStatusCode
            // Any failure after the first in a row, or any 429, is reported as throttled rather
            // than as a server error. A single 502, 503 or 504 therefore still produces the
            // "server is unavailable" message below.
            if (backoff.failedFetches > 1 || status == 429) {
                backoff.backoffEnd.time
                throw FirebaseRemoteConfigFetchThrottledException("Fetch was throttled.")
            }
            val message = when (status) {
                401 -> "The request did not have the required credentials. Please make sure your google-services.json is valid."
                403 -> "The user is not authorized to access the project. Please make sure you are using the API key that corresponds to your Firebase project."
                429 -> throw FirebaseRemoteConfigClientException("The throttled response from the server was not handled correctly by the FRC SDK.")
                500 -> "There was an internal server error."
                502, 503, 504 -> "The server is unavailable. Please try again later."
                else -> "The server returned an unexpected error."
            }
            throw FirebaseRemoteConfigServerException(e.httpStatusCode, "Fetch failed: " + message, e)
        }
    }

    fun fetchRealtime(fetchAttempt: Int) = run {
        // The shared header map is copied, so the fetch-type header does not leak into other
        // fetches. Attempt 2, for example, sends "REALTIME/2".
        val headers = HashMap<String, String>(runtime as HashMap<String, String>)
        headers.put("X-Firebase-RC-Fetch-Type", "REALTIME/" + fetchAttempt)
        (serviceName as ConfigFetchSource).fetch()
            .continueWithTask(device as Executor, FetchContinuation(this, headers, 11))
    }

    fun cachedSettings(behavior: Int): CrashSettings? {
        var result: CrashSettings? = null
        try {
            // Behaviour mode 2 skips the cache entirely. Mode 3 returns cached settings even when
            // they have expired.
            if (CommonUtils.isSameMode(2, behavior)) {
                return null
            }
            val json = (paths as SettingsCache).read()
            if (json == null) {
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", "No cached settings data found.", null)
                }
                return null
            }
            val settings = (device as SettingsParser).parse(json)
            logSettings(json, "Loaded cached settings: ")
            val now = System.currentTimeMillis()
            if (!CommonUtils.isSameMode(3, behavior) && settings.expiresAtMillis < now) {
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Cached settings have expired.", null)
                }
                return null
            }
            result = settings
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Returning cached settings.", null)
            }
        } catch (e: Exception) {
            Log.e("FirebaseCrashlytics", "Failed to get cached settings", e)
        }
        return result
    }

    fun cameraConfigFor(selector: CameraChooser): CameraOptions {
        val iterator = selector.filters.iterator()
        while (iterator.hasNext()) {
            iterator.next() as CameraFilterEntry
            val filterId = CameraFilterEntry.DEFAULT_ID
            if (filterId != filterId) {
                synchronized(ConfigProviderRegistry.lock) {
                    ConfigProviderRegistry.providers.get(filterId) as ConfigProvider?
                }
                lcmServiceName as Context
            }
        }
        return CameraOptionsDefaults.EMPTY
    }

    fun cameraInfoFor(selector: CameraChooser): CachedCameraInfo {
        Trace.beginSection(TraceTags.sanitize("CX:getCameraInfo"))
        try {
            val cameraX = paths as CameraXState
            val info = selector.select(cameraX.cameraRepository.cameras()).info()
            val options = cameraConfigFor(selector)
            val cameraId = info.cameraId()
            // Entries are keyed by camera id together with the compatibility id from the camera
            // options.
            val key = CameraKeys.fromId(cameraId, null, options.compatibilityId)
            var cached: Any?
            synchronized(owner!!) {
                val cache = runtime as HashMap<Any?, Any?>
                cached = cache.get(key)
                if (cached == null) {
                    cached = CachedCameraInfo(info, options)
                    cache.put(key, cached)
                }
            }
            return cached as CachedCameraInfo
        } finally {
            Trace.endSection()
        }
    }

    fun currentSettings(): CrashSettings {
        return (sizePolicy as AtomicReference<*>).get() as CrashSettings
    }

    fun userProperties(): HashMap<String, String> {
        // Every property value is stringified. The map is empty when no analytics connection is
        // available.
        val properties = HashMap<String, String>()
        val analytics = (store as AnalyticsProvider).get() as AnalyticsConnection?
        if (analytics != null) {
            for (entry in (analytics as AnalyticsConnectionImpl).measurement.sdk
                .getUserProperties(null, null, false).entries) {
                properties.put(entry.key as String, entry.value.toString())
            }
        }
        return properties
    }

    fun configure(cameraX: CameraXState?, context: Context?) {
        // The lock is the same owner lock that guards the camera info cache.
        synchronized(owner!!) {
            paths = cameraX
            lcmServiceName = context
            if (cameraX != null) {
                val stateRegistry = cameraX.stateRegistry
                if (stateRegistry != null) {
                    val executor = MainExecutors.main()
                    stateRegistry.listeners.add(ProviderStateListener(this, executor))
                    (executor as HandlerExecutor).execute(ProviderStateSync(stateRegistry, this))
                }
            }
        }
    }

    suspend fun initializeManagers(uuid: String): Pair<ClipManager, DeviceManager> {
        val dirs = paths as ClipKitPaths
        val localDevice = device as Device
        val name = localDevice.name
        val model = localDevice.model
        val os = localDevice.os
        val typeName = localDevice.type.name.lowercase(Locale.ROOT)
        val clipDevice = ClipDevice(uuid, name, model, os, typeName, null)
        var crypto = CloudCrypto.shared
        // The CloudCrypto instance is created once and shared. Its key is null when no
        // cloudEncryptionKey has been stored.
        if (crypto == null) {
            crypto = CloudCrypto()
            val keyBytes = AppServices.keychain.read("cloudEncryptionKey")
            val key = if (keyBytes != null) String(keyBytes, Charsets.UTF_8) else null
            crypto.setKey(key)
            CloudCrypto.shared = crypto
        }
        val clipManager = ClipManager(dirs.clipStorePath, dirs.clipIndexPath, dirs.clipBlobPath, dirs.clipCachePath, crypto, clipDevice)
        try {
            // Migration failures are logged only. The manager is returned and used either way.
            clipManager.runMigrations()
        } catch (e: Exception) {
            CommonUtils.logFailure("Failed to run clip migrations: ", e, "ClipKitBootstrapper", null)
        }
        val deviceManager = DeviceManager(dirs.deviceStorePath)
        try {
            deviceManager.runMigrations()
        } catch (e: Exception) {
            CommonUtils.logFailure("Failed to run device migrations: ", e, "ClipKitBootstrapper", null)
        }
        return Pair(clipManager, deviceManager)
    }

    suspend fun createSyncManagers(
        uuid: String,
        clipManager: ClipManager,
        deviceManager: DeviceManager,
        privateKey: ByteArray?,
        ipv6Available: Boolean
    ): SyncManagers {
        val keyMaterial = KeyMaterial(privateKey)
        // IPv6 is added to the stack only when the network monitor reported IPv6 support at
        // bootstrap.
        val config = ServiceConfig(if (ipv6Available) IpStack.BOTH else IpStack.V4)
        val rootPath = clipManager.rootPathString()
        val peerId = PeerId(uuid, device as Device)
        val pairingManager = PairingManager(peerId, keyMaterial, deviceManager, config)
        val nearbySyncManager = (runtime as TransferRuntime).createNearbySyncManager(
            rootPath, peerId, keyMaterial, deviceManager, config, sizePolicy as SyncSizePolicy
        )
        val recorder = ActivityRecorder(100, null)
        QuickInputRegistry.quickInputManager = QuickInputManager(
            clipManager,
            ClipInputSource(clipManager),
            QuickInputProcessingMode.WINDOWED
        )
        withContext(Dispatchers.IO, BackgroundTask(2, null, 5))
        return SyncManagers(pairingManager, nearbySyncManager, recorder)
    }

    fun reportResults() {
        val results = device as LinkedHashMap<Any?, Any?>
        // Granted and denied steps are split while keeping the order in which they were recorded.
        // A single false entry is enough to make anyDenied true.
        val granted = LinkedHashMap<Any?, Any?>()
        for (entry in results.entries) {
            if (entry.value as Boolean) {
                granted.put(entry.key, entry.value)
            }
        }
        val grantedKeys = granted.keys
        val denied = LinkedHashMap<Any?, Any?>()
        for (entry in results.entries) {
            if (!(entry.value as Boolean)) {
                denied.put(entry.key, entry.value)
            }
        }
        val deniedKeys: Collection<Any?> = denied.keys
        val anyDenied = !deniedKeys.isEmpty()
        val listener = runtime as PermissionListener?
        if (listener != null) {
            listener.onFinished(PermissionSummary(anyDenied, grantedKeys.toList(), deniedKeys.toList()))
        }
    }

    // Walks the permission queue, opening the matching settings screen for the first step not yet granted
    fun requestNext() {
        val results = device as MutableMap<Any?, Any?>
        val activity = owner as HostActivity
        val queue = store as LinkedList<*>
        if (queue.isEmpty()) {
            reportResults()
            return
        }
        // Each granted step is polled, recorded as true, reported to the listener, and then the
        // next head is checked by recursion. When a permission is still missing, the matching
        // launcher is started and the step stays at the head of the queue.
        val step = queue.peek() as PermissionStep?
        if (step is NotificationStep) {
            if (!NotificationAccess(activity).manager.areNotificationsEnabled()) {
                val intent = Intent()
                intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                intent.putExtra("android.provider.extra.APP_PACKAGE", activity.packageName)
                (paths as ResultLauncher).launch(intent, null)
                return
            }
            val granted = queue.poll() as NotificationStep
            results.put(NotificationStep::class.java, true)
            val listener = runtime as PermissionListener?
            if (listener != null) {
                listener.onGranted(granted)
            }
            requestNext()
            return
        }
        if (step is OverlayStep) {
            if (!Settings.canDrawOverlays(activity)) {
                val intent = Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION")
                intent.data = Uri.parse("package:" + activity.packageName)
                (serviceName as ResultLauncher).launch(intent, null)
                return
            }
            val granted = queue.poll() as OverlayStep
            results.put(OverlayStep::class.java, true)
            val listener = runtime as PermissionListener?
            if (listener != null) {
                listener.onGranted(granted)
            }
            requestNext()
            return
        }
        if (step is AccessibilityStep) {
            if (!AccessibilityCheck.isEnabled(activity)) {
                val intent = Intent("android.settings.ACCESSIBILITY_SETTINGS")
                (lcmServiceName as ResultLauncher).launch(intent, null)
                return
            }
            val granted = queue.poll() as AccessibilityStep
            results.put(AccessibilityStep::class.java, true)
            val listener = runtime as PermissionListener?
            if (listener != null) {
                listener.onGranted(granted)
            }
            requestNext()
            return
        }
        // A SettingsStep always launches its screen and is never polled here, so it stays at the
        // head of the queue.
        if (step is SettingsStep) {
            val intent = Intent()
            intent.action = "android.settings.SOME_OTHER_SETTINGS"
            (sizePolicy as ResultLauncher).launch(intent, null)
            return
        }
        // Steps of any other type are dropped without being recorded in the results.
        queue.poll()
        requestNext()
    }

    // 0 disables concurrent mode, 1 enables it, 2 enables it with both cameras active
    fun setCameraMode(mode: Int) {
        // When no CameraX state has been configured, this is a no-op. The error is raised only
        // when the state exists but its runtime has not been set yet.
        val cameraX = paths as CameraXState?
        if (cameraX != null) {
            val cameraRuntime = cameraX.runtime
            if (cameraRuntime != null) {
                val coordinator = cameraRuntime.coordinator as CameraCoordinatorState
                // The concurrent flag is set under the coordinator lock, and the active camera set
                // is captured under that same lock. That set is then walked after the lock is
                // released.
                val activeCameras = synchronized(coordinator.lock) {
                    coordinator.concurrentEnabled = mode != 0
                    coordinator.activeCameras
                }
                if (activeCameras != null) {
                    coordinator.dualActive = mode == 2
                    val iterator = activeCameras.all().iterator()
                    while (iterator.hasNext()) {
                        val camera = iterator.next() as CameraHandle
                        val impl = camera as? CameraImplHandle
                        if (impl != null) {
                            if (mode == 1) {
                                val session = impl.session
                                synchronized(session.lock) {
                                    session.concurrentMode = true
                                }
                            } else if (mode == 2) {
                                val session = impl.session
                                synchronized(session.lock) {
                                    session.concurrentMode = false
                                }
                            }
                        }
                    }
                }
                return
            }
            error("CameraX not initialized yet.")
        }
    }

    suspend fun preloadResources() {
        val application = owner as Application
        AppCache.preload(application)
        withContext(Dispatchers.IO, PreloadTask(application, null))
    }

    suspend fun openCamera(
        cameraId: String,
        retryCount: Int,
        openTimestamp: Long,
        listener: CameraListener,
        tracker: CameraTracker
    ): Any? {
        val devices = store as CameraDeviceCache
        // Camera metadata is read from the cache under its own lock. On a miss, it is loaded on
        // the background dispatcher.
        val cached = synchronized(devices.metadataCache) {
            devices.metadataCache.get(cameraId) as CameraSpecs?
        }
        val specs = if (cached != null) {
            cached
        } else {
            withContext(devices.threads.backgroundDispatcher, MetadataTask(devices, cameraId, null, 9))
        }
        val timeouts = lcmServiceName as CameraTimeouts
        val request = CameraOpenRequest(
            cameraId,
            specs as CameraSpecs,
            retryCount,
            openTimestamp,
            serviceName as RetryPolicy,
            device as CameraOpener,
            listener,
            paths as DeviceSetup,
            sizePolicy as StateReporter,
            tracker,
            timeouts.openTimeout,
            timeouts.closeTimeout
        )
        return coroutineScope(OpenCameraTask(this, cameraId, request, null))
    }

    fun unbindAll() {
        Trace.beginSection(TraceTags.sanitize("CX:unbindAll"))
        try {
            MainThreadCheck.verify()
            // Concurrent mode is switched off before the recorded cameras are unbound.
            setCameraMode(0)
            val repository = serviceName as BoundCameraRepository
            // Only the keys recorded by bindToLifecycle in sizePolicy are unbound.
            repository.unbindAll(sizePolicy as HashSet<*>)
        } finally {
            Trace.endSection()
        }
    }

    companion object {

        // Fetch backoff window in minutes, indexed by the number of consecutive failed fetches
        @JvmField
        val BACKOFF_MINUTES = intArrayOf(2, 4, 8, 16, 32, 64, 128, 256)

        @JvmStatic
        fun bindToLifecycle(
            provider: ClipKitBootstrapper,
            activity: QrCodeScannerActivity,
            selector: CameraChooser,
            group: UseCaseBundle
        ): BoundCamera? {
            val layout = LayoutSettings.DEFAULT
            Trace.beginSection(TraceTags.sanitize("CX:bindToLifecycle-internal"))
            var camera: BoundCamera? = null
            try {
                MainThreadCheck.verify()
                val cameraX = provider.paths as CameraXState
                val internal = selector.select(cameraX.cameraRepository.cameras())
                internal.setPrimary(true)
                val info = provider.cameraInfoFor(selector)
                val identifier = CameraKeys.fromInfo(info, null)
                val repository = provider.serviceName as BoundCameraRepository
                synchronized(repository.lock) {
                    // Cameras are keyed by the activity's identity hash together with the camera
                    // identifier, so one activity reuses its own camera for the same device.
                    val key = OwnerCameraKey(System.identityHashCode(activity), identifier)
                    camera = repository.cameras.get(key) as BoundCamera?
                    val found = camera
                    if (found != null) {
                        // Drop a cached camera whose underlying device has already been removed
                        val adapter = found.adapter
                        // A cached camera is treated as released if its primary device, or its
                        // secondary device when there is one, has been removed.
                        val released = if (!adapter.primary.camera.isRemoved()) {
                            val secondary = adapter.secondary
                            secondary != null && secondary.camera.isRemoved()
                        } else {
                            true
                        }
                        if (released) {
                            repository.remove(found)
                            camera = null
                        }
                    }
                }
                val boundRepository = provider.serviceName as BoundCameraRepository
                val bound: Collection<*>
                synchronized(boundRepository.lock) {
                    // This is an unmodifiable view of the repository's values, not a copy. It is
                    // taken under the lock but iterated after the lock is released.
                    bound = Collections.unmodifiableCollection(boundRepository.cameras.values)
                }
                for (useCase in group.useCases as List<*>) {
                    for (item in bound) {
                        val other = item as BoundCamera
                        val contains: Boolean
                        synchronized(other.lock) {
                            contains = (other.adapter.useCases() as ArrayList<*>).contains(useCase)
                        }
                        // Binding fails if any requested use case is already attached to a camera
                        // that belongs to a different lifecycle owner.
                        if (contains && other.lifecycleOwner() != activity) {
                            throw IllegalStateException(
                                String.format("Use case %s already bound to a different lifecycle.", useCase)
                            )
                        }
                    }
                }
                if (camera == null) {
                    val createRepository = provider.serviceName as BoundCameraRepository
                    val components = (provider.paths as CameraXState).components
                        ?: throw IllegalStateException("CameraX not initialized yet.")
                    val adapter = CameraAdapter(
                        internal, null, info, null, layout, layout,
                        components.coordinator as CameraCoordinatorState,
                        components.surfaceManager as SurfaceManager,
                        components.configFactory as UseCaseConfigs
                    )
                    val features = (provider.paths as CameraXState).features.value as CameraFeatures
                    camera = createRepository.createCamera(activity, adapter, features)
                }
                // With no use cases, a camera is still created or returned, but nothing is bound
                // and no key is recorded for unbindAll.
                if (!(group.useCases as List<*>).isEmpty()) {
                    val bindRepository = provider.serviceName as BoundCameraRepository
                    val cameraRuntime = (provider.paths as CameraXState).runtime
                        ?: throw IllegalStateException("CameraX not initialized yet.")
                    bindRepository.bindUseCases(camera, group, cameraRuntime.coordinator as CameraCoordinatorState)
                    (provider.sizePolicy as HashSet<Any?>).add(OwnerCameraKey(System.identityHashCode(activity), identifier))
                }
            } finally {
                Trace.endSection()
            }
            return camera
        }

        @JvmStatic
        fun logSettings(json: JSONObject, prefix: String) {
            // The message is built even when debug logging is disabled.
            val message = StringBuilder(prefix).append(json.toString()).toString()
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null)
            }
        }
    }
}
