package unnamed

import app.welrizo.sdk.ActivityRecorder
import app.welrizo.sdk.ClipManager
import app.welrizo.sdk.DeviceManager
import app.welrizo.sdk.NearbySyncManager
import app.welrizo.sdk.PairingManager

/** What ClipKitBootstrapper.bootstrap hands AppGlobals: the device id, the managers, the two service browsers and the sync handler. */
class StartupComponents(
    @JvmField val deviceId: String,
    @JvmField val clipManager: ClipManager,
    @JvmField val deviceManager: DeviceManager,
    @JvmField val pairingManager: PairingManager,
    @JvmField val nearbySyncManager: NearbySyncManager,
    @JvmField val activityRecorder: ActivityRecorder,
    @JvmField val serviceBrowser: ClipboardItem,
    @JvmField val pairingServiceBrowser: ClipboardItem,
    @JvmField val syncHandler: InboundSyncDispatcher,
)
