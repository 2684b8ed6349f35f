package unnamed

import app.welrizo.sdk.ActivityRecorder
import app.welrizo.sdk.NearbySyncManager
import app.welrizo.sdk.PairingManager

/** The sync managers ClipKitBootstrapper.createSyncManagers builds. */
class SyncManagers(
    @JvmField val pairingManager: PairingManager,
    @JvmField val nearbySyncManager: NearbySyncManager,
    @JvmField val recorder: ActivityRecorder,
)
