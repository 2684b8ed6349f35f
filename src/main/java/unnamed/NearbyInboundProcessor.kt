package unnamed

import android.content.Context
import app.welrizo.sdk.ClipManager
import app.welrizo.sdk.CloudSyncManager
import app.welrizo.sdk.NearbySyncEchoNotification
import app.welrizo.sdk.NearbySyncExchangeDataNotification
import app.welrizo.sdk.NearbySyncFileNotification
import app.welrizo.sdk.NearbySyncFilesNotification
import app.welrizo.sdk.NearbySyncManager
import kotlinx.coroutines.CoroutineScope

/** The name InboundSyncDispatcher builds it under. */
typealias NearbyInboundHandler = NearbyInboundProcessor

/**
 * Handles what nearby peers send (InboundSyncDispatcher's nearby callbacks): a pushed item is
 * received and imported, pushed files are pulled; echoes and exchange data are logged.
 */
class NearbyInboundProcessor(
    app: Context,
    @JvmField val scope: CoroutineScope,
    val clipManager: ClipManager,
    nearbySync: NearbySyncManager,
    private val cloudSyncProvider: () -> CloudSyncManager?,
    private val isNearbyCloudFallbackEnabled: () -> Boolean,
) {
    @JvmField
    val context: Context = app

    @JvmField
    val nearbySyncManager: NearbySyncManager = nearbySync

    suspend fun onPushFile(notification: NearbySyncFileNotification) {
        try {
            val received = nearbySyncManager.receiveNearby(notification)
            val imported = clipManager.importReceived(received)
            LogUtil.logDebug("nearby item ${notification.id} from ${notification.device.name}: ${imported.javaClass.simpleName}", "NearbyInboundProcessor")
        } catch (e: Exception) {
            LogUtil.logException("receiveNearby error: $e", "NearbyInboundProcessor")
        }
    }

    suspend fun onPushFiles(notification: NearbySyncFilesNotification) {
        try {
            nearbySyncManager.pull(notification, CloudProgressLogger())
            LogUtil.logDebug("nearby files ${notification.id} pulled from ${notification.device.name}", "NearbyInboundProcessor")
        } catch (e: Exception) {
            LogUtil.logException("nearby pull error: $e", "NearbyInboundProcessor")
        }
    }

    fun onEcho(notification: NearbySyncEchoNotification) {
        LogUtil.logVerbose("echo from ${notification.device.name}", "NearbyInboundProcessor")
    }

    fun onExchangeData(notification: NearbySyncExchangeDataNotification) {
        LogUtil.logVerbose("exchange data ${notification.id} from ${notification.device.name}", "NearbyInboundProcessor")
    }
}
