/*
 * Builds the app's process-wide singletons once, when the class is first initialized, and exposes
 * them as static fields and null-checked getters. The static block first prepares file paths and
 * fixed settings. It then blocks on a coroutine startup step that returns a bundle of managers,
 * copies each manager into a field, and hands shared pieces to the advertiser, nearby-service and
 * cloud-sync coordinators. Each coordinator is filled only while it is still empty, so whichever
 * caller configures it first wins. Any exception in the block fails class initialization, and
 * every later use of the class then fails as well.
 */
package unnamed;

import android.app.Application;

import app.welrizo.sdk.ActivityRecorder;
import app.welrizo.sdk.ClipManager;
import app.welrizo.sdk.Device;
import app.welrizo.sdk.DeviceManager;
import app.welrizo.sdk.NearbySyncManager;
import app.welrizo.sdk.Welrizo_kitKt;
import app.welrizo.sdk.PairingManager;
import app.welrizo.sdk.SyncSizePolicy;
import app.welrizo.sdk.TransferRuntime;
import app.welrizo.v1.bean.SizeLimit;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public abstract class AppGlobals {
    /**
     * Static field initializers and the static block run in source order, so this is obtained
     * before the block starts, and everything below depends on it.
     */
    public static final Application appContext = TypefaceFileUtil.getApplication();
    public static final AppUtils2 fileNamer = new AppUtils2((byte) 14);
    public static final String clipsDbPath;
    public static final String devicesDbPath;
    public static final String collectionsDbPath;
    public static final String patternsDbPath;
    public static final File assetsDir;
    public static final File packagesCacheDir;
    public static final String assetsPath;
    public static final File configDir;
    public static final File localServicesFile;
    public static final KeychainHelper serviceStore;
    public static final Device localDevice;
    public static final String sessionServiceType;
    public static final String pairingServiceType;
    public static final SyncSizePolicy syncSizePolicy;
    public static final TransferRuntime transferRuntime;
    public static final String deviceId;
    public static final ClipManager clipManager;
    public static final DeviceManager deviceManager;
    public static final PairingManager pairingManager;
    public static final NearbySyncManager nearbySyncManager;
    public static final ActivityRecorder activityRecorder;
    public static final ClipboardItem serviceBrowser;
    public static final ClipboardItem pairingServiceBrowser;
    public static final InboundSyncDispatcher syncHandler;

    static {
        // Fails fast with a NullPointerException if no Application was obtained, before any file
        // or database work starts.
        appContext.getClass();
        // The four database paths are resolved in this fixed order through
        // AppUtils2.copyDatabaseFromAssets, each with its asset name. All four finish before any
        // manager is created.
        clipsDbPath = AppUtils2.copyDatabaseFromAssets(appContext, "clips.db");
        devicesDbPath = AppUtils2.copyDatabaseFromAssets(appContext, "devices.db");
        collectionsDbPath = AppUtils2.copyDatabaseFromAssets(appContext, "collections.db");
        patternsDbPath = AppUtils2.copyDatabaseFromAssets(appContext, "patterns.db");
        // These File objects only describe paths; constructing them does not touch the disk.
        assetsDir = new File(appContext.getFilesDir(), "assets");
        packagesCacheDir = new File(appContext.getCacheDir(), "packages");
        assetsPath = assetsDir.getAbsolutePath();
        // Kept as a plain local and passed to CloudSyncController as its packages path further
        // down.
        String absolutePath = packagesCacheDir.getAbsolutePath();
        configDir = new File(appContext.getFilesDir(), "config");
        localServicesFile = new File(configDir, "local-services.json");
        serviceStore = new KeychainHelper(appContext);
        localDevice = DeviceFactory.fromContext(Device.Companion, appContext);
        sessionServiceType = Welrizo_kitKt.getSessionServiceType();
        pairingServiceType = Welrizo_kitKt.getPairingServiceType();
        CoroutineScope ioScope = DispatcherScopes.ioScope;
        ioScope.getClass();
        // Adding Dispatchers.IO to ioScope's context replaces any dispatcher already in it.
        // Coroutines on this new scope therefore run on the IO pool while keeping the rest of that
        // context, including its Job if one is present.
        CoroutineScope coroutineScope = CoroutineScopeKt.CoroutineScope(ioScope.getCoroutineContext().plus(Dispatchers.getIO()));
        // The default limit value is widened to long and then shifted left by 20 bits, which
        // multiplies it by 1,048,576. A value of 10 becomes 10,485,760, and widening first stops
        // large values from overflowing an int.
        syncSizePolicy = new SyncSizePolicy(((long) SizeLimit.Companion.getDefaultSyncSizeLimit().getValue()) << 20, null);
        transferRuntime = new TransferRuntime();
        // Created before startup, but installed into AdvertiserCoordinator below only if that
        // coordinator has no advertiser yet.
        ServiceAdvertiser serviceAdvertiser = new ServiceAdvertiser(appContext);
        StartupInitializer startupInitializer = new StartupInitializer((byte) 1);
        StartupComponents components;
        try {
            // runBlocking holds the thread that triggered class initialization until
            // startupInitializer.perform returns the components. Any other thread that touches
            // AppGlobals in the meantime waits on class initialization.
            components = (StartupComponents) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> startupInitializer.perform(scope, (kotlin.coroutines.Continuation) continuation));
        } catch (InterruptedException e) {
            // Java needs the checked exception handled in a static initializer; it still ends the start.
            throw new RuntimeException(e);
        }
        // Each component is null-checked with getClass() before it is stored. A null throws a
        // NullPointerException, which aborts class initialization instead of leaving a half-filled
        // global.
        String str = components.deviceId;
        str.getClass();
        deviceId = str;
        ClipManager clipManager2 = components.clipManager;
        clipManager2.getClass();
        clipManager = clipManager2;
        DeviceManager deviceManager2 = components.deviceManager;
        deviceManager2.getClass();
        deviceManager = deviceManager2;
        PairingManager pairingManager2 = components.pairingManager;
        pairingManager2.getClass();
        pairingManager = pairingManager2;
        NearbySyncManager nearbySyncManager2 = components.nearbySyncManager;
        nearbySyncManager2.getClass();
        nearbySyncManager = nearbySyncManager2;
        ActivityRecorder activityRecorder2 = components.activityRecorder;
        activityRecorder2.getClass();
        activityRecorder = activityRecorder2;
        ClipboardItem clipboardItem = components.serviceBrowser;
        clipboardItem.getClass();
        serviceBrowser = clipboardItem;
        ClipboardItem clipboardItem2 = components.pairingServiceBrowser;
        clipboardItem2.getClass();
        pairingServiceBrowser = clipboardItem2;
        InboundSyncDispatcher inboundSyncDispatcher = components.syncHandler;
        inboundSyncDispatcher.getClass();
        syncHandler = inboundSyncDispatcher;
        // The pairing and nearby-sync managers both receive the historyManager of the same service
        // browser.
        PairingManager historyPairingManager = getPairingManager();
        ClipboardItem ipHistoryBrowser = serviceBrowser;
        if (ipHistoryBrowser == null) {
            Intrinsics.throwUninitializedPropertyAccessException("serviceBrowser");
            throw null;
        }
        historyPairingManager.setIpServiceHistoryManager(ipHistoryBrowser.historyManager);
        NearbySyncManager historyNearbyManager = getNearbySyncManager();
        ClipboardItem mdnsHistoryBrowser = serviceBrowser;
        if (mdnsHistoryBrowser == null) {
            Intrinsics.throwUninitializedPropertyAccessException("serviceBrowser");
            throw null;
        }
        historyNearbyManager.setMdnsServiceHistory(mdnsHistoryBrowser.historyManager);
        AdvertiserCoordinator advertiserCoordinator = AdvertiserCoordinator.INSTANCE;
        PairingManager advertisedPairingManager = getPairingManager();
        NearbySyncManager advertisedNearbyManager = getNearbySyncManager();
        // The service type strings are null-checked here because the coordinator stores them as
        // they are.
        sessionServiceType.getClass();
        pairingServiceType.getClass();
        // The advertiser field doubles as an already-configured flag. When it is set, all five
        // assignments are skipped and any earlier configuration stays in place.
        if (AdvertiserCoordinator.advertiser == null) {
            AdvertiserCoordinator.advertiser = serviceAdvertiser;
            AdvertiserCoordinator.pairingManager = advertisedPairingManager;
            AdvertiserCoordinator.nearbySync = advertisedNearbyManager;
            AdvertiserCoordinator.sessionType = sessionServiceType;
            AdvertiserCoordinator.pairingType = pairingServiceType;
        }
        NearbyServiceController nearbyServiceController = NearbyServiceController.INSTANCE;
        ClipboardItem clipboardItem3 = serviceBrowser;
        if (clipboardItem3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("serviceBrowser");
            throw null;
        }
        ClipboardItem clipboardItem4 = getPairingServiceBrowser();
        NearbySyncManager controllerNearbyManager = getNearbySyncManager();
        InboundSyncDispatcher controllerSyncHandler = getSyncHandler();
        // The same guard applies here: if a browser is already set, the fields and the
        // error-callback wiring below are all skipped.
        if (NearbyServiceController.serviceBrowser == null) {
            NearbyServiceController.serviceBrowser = clipboardItem3;
            NearbyServiceController.pairingServiceBrowser = clipboardItem4;
            NearbyServiceController.nearbySync = controllerNearbyManager;
            NearbyServiceController.syncHandler = controllerSyncHandler;
            // One ActionDispatcher, bound to NearbyServiceController.reportNsdFailure, becomes the
            // error callback of both browsers and the advertiser, so all three report errors
            // through the same dispatcher.
            ActionDispatcher actionDispatcher = new ActionDispatcher(1, nearbyServiceController, NearbyServiceController.class, "reportNsdFailure", "reportNsdFailure(Lapp/welrizo/v1/utils/NsdFailure;)V", 0, (byte) 9);
            clipboardItem3.errorCallback = actionDispatcher;
            clipboardItem4.errorCallback = actionDispatcher;
            // The advertiser is read back from the coordinator, so it may be one installed earlier
            // rather than the serviceAdvertiser made in this block.
            ServiceAdvertiser serviceAdvertiser2 = AdvertiserCoordinator.advertiser;
            if (serviceAdvertiser2 != null) {
                serviceAdvertiser2.setErrorHandler(actionDispatcher);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("advertiser");
                throw null;
            }
        }
        CloudSyncController cloudSyncController = CloudSyncController.INSTANCE;
        ClipManager cloudClipManager = getClipManager();
        InboundSyncDispatcher cloudSyncHandler = getSyncHandler();
        String cloudDeviceId = getDeviceId();
        absolutePath.getClass();
        ConfigSupplier cloudServiceStore = new ConfigSupplier((byte) 8);
        // A context that is already set means CloudSyncController was configured earlier, and none
        // of these values replace that configuration.
        if (CloudSyncController.context == null) {
            CloudSyncController.context = appContext;
            CloudSyncController.clipManager = cloudClipManager;
            CloudSyncController.syncHandler = cloudSyncHandler;
            CloudSyncController.device = localDevice;
            CloudSyncController.deviceId = cloudDeviceId;
            CloudSyncController.packagesPath = absolutePath;
            cloudSyncController.setConfigSupplier(cloudServiceStore);
            // Cloud sync gets the IO-backed scope built above, together with the same size policy
            // and transfer runtime that are exposed as fields here.
            CloudSyncController.scope = coroutineScope;
            CloudSyncController.syncSizePolicy = syncSizePolicy;
            CloudSyncController.transferRuntime = transferRuntime;
        }
        // Starts a BackfillAndReindexCoroutine job on the IO-backed scope without waiting for it,
        // so class initialization finishes while that work may still be running.
        CoroutineLauncher.launch(coroutineScope, null, null, new BackfillAndReindexCoroutine((byte) 0), 3);
    }

    public static Application getApplication() {
        return appContext;
    }

    /**
     * Returns the field, or throws Kotlin's UninitializedPropertyAccessException naming the field
     * when it is null. The getters below follow the same pattern.
     */
    public static ClipManager getClipManager() {
        ClipManager clipManager2 = clipManager;
        if (clipManager2 != null) {
            return clipManager2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("clipManager");
        throw null;
    }

    public static String getDeviceId() {
        String str = deviceId;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("deviceId");
        throw null;
    }

    public static NearbySyncManager getNearbySyncManager() {
        NearbySyncManager nearbySyncManager2 = nearbySyncManager;
        if (nearbySyncManager2 != null) {
            return nearbySyncManager2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("nearbySyncManager");
        throw null;
    }

    public static PairingManager getPairingManager() {
        PairingManager pairingManager2 = pairingManager;
        if (pairingManager2 != null) {
            return pairingManager2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("pairingManager");
        throw null;
    }

    public static ClipboardItem getPairingServiceBrowser() {
        ClipboardItem clipboardItem = pairingServiceBrowser;
        if (clipboardItem != null) {
            return clipboardItem;
        }
        Intrinsics.throwUninitializedPropertyAccessException("pairingServiceBrowser");
        throw null;
    }

    public static InboundSyncDispatcher getSyncHandler() {
        InboundSyncDispatcher inboundSyncDispatcher = syncHandler;
        if (inboundSyncDispatcher != null) {
            return inboundSyncDispatcher;
        }
        Intrinsics.throwUninitializedPropertyAccessException("syncHandler");
        throw null;
    }
}
