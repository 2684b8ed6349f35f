/*
 * Builds the set of managers and clipboard objects the app needs at startup. The constructor only
 * stores its arguments in untyped fields, and each method casts them back to their real types.
 * bootstrap creates the working directories and makes sure the keychain holds a device UUID and an
 * Ed25519 private key. It then calls initializeManagers and createSyncManagers, builds the two
 * ClipboardItem instances, reloads known devices and wraps the quick-input manager.
 * createSyncManagers publishes that quick-input manager through QuickInputProvider, so it must run
 * before bootstrap reads it. Most failures during startup are logged and startup carries on.
 */
package unnamed

import android.app.Application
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import logging.AppLog
import java.util.ArrayList
import java.util.Locale


class ClipKitBootstrapper {


    /**
     * Holds the Application. bootstrap and preloadResources cast it back, so storing anything else
     * makes those casts throw.
     */
    @JvmField
    val owner: Any?

    @JvmField
    var store: Any? = null

    @JvmField
    var device: Any? = null

    /**
     * Cast to ClipKitPaths wherever it is used. It supplies every directory, file and database
     * location the managers are opened with.
     */
    @JvmField
    var paths: Any? = null

    /**
     * The session service type. It names the ClipboardItem that is built with its last flag set to
     * false.
     */
    @JvmField
    var serviceName: Any? = null

    /**
     * The pairing service type. It names the second ClipboardItem, the one built with its last
     * flag set to true.
     */
    @JvmField
    var lcmServiceName: Any? = null

    /**
     * Handed unchanged to TransferRuntime.createNearbySyncManager.
     */
    @JvmField
    val sizePolicy: Any?

    @JvmField
    var runtime: Any? = null

    /**
     * Stores the arguments and checks nothing. A null context or paths only fails later, when
     * bootstrap casts it to a non-null type.
     */
    constructor(
        context: Application?,
        serviceStore: KeychainHelper,
        localDevice: Device,
        paths: ClipKitPaths?,
        sessionServiceType: String,
        pairingServiceType: String,
        syncSizePolicy: SyncSizePolicy,
        runtime: TransferRuntime
    ) {
        this.owner = context
        this.store = serviceStore
        this.device = localDevice
        this.paths = paths
        this.serviceName = sessionServiceType
        this.lcmServiceName = pairingServiceType
        this.sizePolicy = syncSizePolicy
        this.runtime = runtime
    }

    /**
     * Performs all manager initialization, sync manager creation, and loads persisted data.
     */
    suspend fun bootstrap(): StartupComponents {
        val localDevice = device as Device
        val application = owner as Application
        val keychain = store as KeychainHelper
        val dirs = paths as ClipKitPaths
        // The local names do not match the properties they read: homeDir is assetsDir, baseDir is
        // configDir and logsDir is packagesDir.
        val homeDir = dirs.assetsDir
        val baseDir = dirs.configDir
        val logsDir = dirs.packagesDir
        // Ensure these directories exist
        if (!homeDir.exists()) {
            // The result of mkdirs is ignored, so a directory that could not be created is not
            // detected here.
            homeDir.mkdirs()
        }
        if (!logsDir.exists()) {
            logsDir.mkdirs()
        }
        if (!baseDir.exists()) {
            baseDir.mkdirs()
        }
        // A new UUID and key pair are generated on every call. They are used only if the keychain
        // has no stored value, and the stored value always wins afterwards.
        var uuid: String = generateUuidV4()
        val generatedKey = generateEd25519KeyPairDer()

        // Save the generated uuid only when none is stored yet
        val existingUuidBytes = keychain.readDecrypted("deviceUUID")
        val existingUuid = if (existingUuidBytes != null) String(existingUuidBytes, Charsets.UTF_8) else null
        // stored becomes true only when this call saves a UUID. A missing or zero-length stored
        // UUID counts as absent and is replaced.
        var stored = if (existingUuid != null && existingUuid.isNotEmpty()) {
            false
        } else {
            try {
                keychain.saveEncrypted("deviceUUID", uuid.toByteArray(Charsets.UTF_8))
                true
            } catch (e: Exception) {
                // If the save fails, stored stays false. The UUID read back later is then null, so
                // the freshly generated UUID is used for this run only.
                e.printStackTrace()
                false
            }
        }
        val existingKey = keychain.readDecrypted("ed25519PrivateKey")
        // A missing or zero-length key is replaced with the generated one. A successful save also
        // sets stored, so the logging below runs when either value was newly written.
        if (existingKey == null || existingKey.isEmpty()) {
            try {
                keychain.saveEncrypted("ed25519PrivateKey", generatedKey)
                stored = true
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // After a first-time save, log what the keychain now holds
        if (stored) {
            // The values are read back from the keychain instead of using the locals, so the log
            // shows what the keychain actually returns.
            val uuidBytes = keychain.readDecrypted("deviceUUID")
            val loggedUuid = if (uuidBytes != null) String(uuidBytes, Charsets.UTF_8) else null
            if (loggedUuid != null) {
                Log.d("KeychainHelper", "Stored UUID: " + loggedUuid)
            } else {
                Log.d("KeychainHelper", "UUID not found in Keychain.")
            }
            val keyBytes = keychain.readDecrypted("ed25519PrivateKey")
            if (keyBytes != null) {
                // Only the length of the private key is logged, never its bytes.
                Log.d("KeychainHelper", "Stored Private Key size: " + keyBytes.size)
            } else {
                Log.d("KeychainHelper", "Private Key not found in Keychain.")
            }
            val activeType = keychain.detectConfiguredType()
            Log.d("KeychainHelper", "Active storage type: " + activeType)
            val availableTypes = ArrayList<CloudServiceType>()
            val webDav = CloudServiceType.WEB_DAV
            // An IllegalArgumentException from prefsKeyFor or readDecrypted is treated as "not
            // configured".
            val hasWebDav = try {
                keychain.readDecrypted(keychain.prefsKeyFor(webDav)) != null
            } catch (e: IllegalArgumentException) {
                false
            }
            // WebDAV counts as available with either a current entry or a legacy config. S3 counts
            // only with a current entry.
            if (hasWebDav || keychain.readLegacyWebDavConfig() != null) {
                availableTypes.add(webDav)
            }
            val s3 = CloudServiceType.S3
            val hasS3 = try {
                keychain.readDecrypted(keychain.prefsKeyFor(s3)) != null
            } catch (e: IllegalArgumentException) {
                false
            }
            if (hasS3) {
                availableTypes.add(s3)
            }
            Log.d("KeychainHelper", "Available storage types: " + availableTypes)
            // This only logs. No migration is performed here.
            if (keychain.readLegacyWebDavConfig() != null && activeType == null) {
                Log.d("KeychainHelper", "Found old WebDAV config that needs migration")
            }
        }

        // Read stored uuid and ed25519PrivateKey if they exist
        val savedUuidBytes = keychain.readDecrypted("deviceUUID")
        val savedUuid = if (savedUuidBytes != null) String(savedUuidBytes, Charsets.UTF_8) else null
        if (savedUuid != null) {
            uuid = savedUuid
        }
        // This can be null if saving the key failed. It is passed on as it is to
        // PrivateKeyProvider.
        val privateKey = keychain.readDecrypted("ed25519PrivateKey")
        // first() suspends until the settings flow emits once. Comparing with true makes a null
        // value count as IPv6 off.
        val ipv6Available = QuickInputSettings.observeEnableIpv6(ContextProvider.dataStore(application)).first() == true

        // Initialize managers
        val managers = initializeManagers(uuid)
        val clipManager = managers.first
        val deviceManager = managers.second
        // Needs the ClipManager and DeviceManager from initializeManagers, so the order of these
        // calls is fixed.
        val syncManagers = createSyncManagers(uuid, clipManager, deviceManager, privateKey, ipv6Available)
        val nearbySyncManager = syncManagers.nearbySyncManager
        // The nearby manager's service name is used as the descriptor for both ClipboardItem
        // instances.
        val serviceDescriptor = nearbySyncManager.service().name

        val clipKit = ClipboardItem(application, serviceName as String, uuid, localDevice, serviceDescriptor, false)

        // Load persisted services
        try {
            val historyManager = clipKit.historyManager
            val servicesPath = dirs.servicesFile.absolutePath
            // Only ClipException is caught here. Any other exception from loading ends bootstrap.
            historyManager.loadStorageFromFile(servicesPath)
        } catch (e: ClipException) {
            e.printStackTrace()
            AppLog.error("Failed to load services from file: " + e, "ClipKitBootstrapper")
        }
        // The browser's found/lost events go through the tracking state: the allowed ids are the
        // nearby manager's devices (CameraQuirkTask kind 17).
        val hooks = ClipKitState(
            DispatcherScopes.ioScope,
            CameraQuirkTask(nearbySyncManager, 17),
            SuspendWorker(nearbySyncManager, null, 29),
            ClipAliasCoroutine(0),
            ErrorHandler(10)
        )
        // Replaces any browser observer that ClipboardItem may already have.
        clipKit.browserObserver = ServiceDiscoveryObserver(hooks, 0)

        // LCM
        val lcmClipKit = ClipboardItem(application, lcmServiceName as String, uuid, localDevice, serviceDescriptor, true)

        // Reload devices and paired devices
        try {
            // A failure is logged, and bootstrap still returns its components.
            syncManagers.nearbySyncManager.reloadDevices()
        } catch (e: Exception) {
            Logger2.logFailure("Failed to reload devices on bootstrap: ", e, "ClipKitBootstrapper", null)
        }
        try {
            // The database query runs on the IO dispatcher. If it throws, neither the counter
            // increment nor retainDevices runs.
            val pairedDevices = withContext(Dispatchers.IO) { deviceManager.queryAllClipDevices(null) }
            ClipFolderService.sequence.incrementAndGet()
            ClipFolderService.retainDevices(pairedDevices)
        } catch (e: Exception) {
            Logger2.logFailure("Failed to load paired devices on bootstrap: ", e, "ClipKitBootstrapper", null)
        }

        // This reads the QuickInputManager that createSyncManagers stored in QuickInputProvider,
        // so it must run after createSyncManagers.
        val quickInput = InboundSyncDispatcher(
            application,
            clipManager,
            syncManagers.nearbySyncManager,
            QuickInputProvider.getQuickInputManager()
        )
        // Runs last, after every manager exists, and is awaited before the components are
        // returned.
        preloadResources()

        // Now create the SDK with all components
        return StartupComponents(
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

    /**
     * Opens the clip and device stores and runs their migrations. A failed migration is logged and
     * the manager is still returned.
     */
    suspend fun initializeManagers(uuid: String): Pair<ClipManager, DeviceManager> {
        val dirs = paths as ClipKitPaths
        val localDevice = device as Device
        val name = localDevice.name
        val model = localDevice.model
        val os = localDevice.os
        val typeName = localDevice.type.name.lowercase(Locale.ROOT)
        val clipDevice = ClipDevice(uuid, name, model, os, typeName, null)
        // The CloudEncryption instance is a process-wide shared object. Only the first call reads
        // cloudEncryptionKey, and later calls reuse the stored instance even if the keychain
        // changes.
        var crypto = CloudEncryption.instance
        // The CloudEncryption instance is created once and shared. Its key is null when no
        // cloudEncryptionKey has been stored.
        if (crypto == null) {
            crypto = CloudEncryption()
            val keyBytes = (store as KeychainHelper).readDecrypted("cloudEncryptionKey")
            val key = if (keyBytes != null) String(keyBytes, Charsets.UTF_8) else null
            crypto.setKey(key)
            CloudEncryption.instance = crypto
        }
        // Every location comes from ClipKitPaths, and the local device is described by clipDevice.
        val clipManager = ClipManager(dirs.clipsDatabaseUrl, dirs.collectionsUrl, dirs.aliasDatabaseUrl, dirs.assetsPath, crypto, clipDevice)
        try {
            clipManager.runMigrations()
        } catch (e: Exception) {
            Logger2.logFailure("Failed to run clip migrations: ", e, "ClipKitBootstrapper", null)
        }
        val deviceManager = DeviceManager(dirs.devicesDatabaseUrl)
        try {
            deviceManager.runMigrations()
        } catch (e: Exception) {
            Logger2.logFailure("Failed to run device migrations: ", e, "ClipKitBootstrapper", null)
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
        val keyMaterial = PrivateKeyProvider(privateKey)
        // IPv6 enabled selects IpStack.BOTH, and anything else selects IpStack.V4.
        val config = ServiceConfig(if (ipv6Available) IpStack.BOTH else IpStack.V4)
        val rootPath = clipManager.rootPathString()
        // The same PeerId and key material are shared by the pairing manager and the nearby sync
        // manager.
        val peerId = PeerId(uuid, device as Device)
        val pairingManager = PairingManager(peerId, keyMaterial, deviceManager, config)
        val nearbySyncManager = (runtime as TransferRuntime).createNearbySyncManager(
            rootPath, peerId, keyMaterial, deviceManager, config, sizePolicy as SyncSizePolicy
        )
        val recorder = ActivityRecorder(100, null)
        // Overwrites the shared QuickInputManager on every call. bootstrap later reads it from
        // QuickInputProvider.
        QuickInputProvider.quickInputManager = QuickInputManager(
            clipManager,
            AliasClipInjector(clipManager),
            QuickInputProcessingMode.WINDOWED
        )
        // Runs on the IO dispatcher and is awaited before the managers are returned.
        withContext(Dispatchers.IO) { MultiTaskContinuation2(5).run() }
        return SyncManagers(pairingManager, nearbySyncManager, recorder)
    }

    /**
     * AppCache.preload runs in the caller's context. PreloadTask is then passed as the block run
     * on the IO dispatcher, and its completion is awaited.
     */
    suspend fun preloadResources() {
        val application = owner as Application
        AppCache.preload(application)
        withContext(Dispatchers.IO, PreloadTask(application, null))
    }

}
