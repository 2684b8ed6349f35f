/*
 * Picks one suspending task by a numeric id fixed at construction and runs it, so one class can
 * serve as the body of many coroutine launches. invoke runs run() and drops its value, while run()
 * hands back whatever the chosen branch yields: Unit, a query result or a Boolean. A caller that
 * reads the value must therefore know which id it passed. Several ids share the same work; task 28
 * changes AdvertiserCoordinator's shared state under its lock before releasing the advertiser.
 */
package unnamed

import app.welrizo.sdk.ClipReindexStats
import app.welrizo.v1.core.LogoutAllCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay

/**
 * Runs one of several background tasks, chosen by [taskId], and returns its result.
 */
class MultiTaskContinuation2(@JvmField val taskId: Byte) : suspend (CoroutineScope) -> Unit {
    /** The form the Java callers create it in (a suspend lambda's arity and completion). */
    constructor(arity: Int, completion: Continuation<*>?, taskId: Byte) : this(taskId)

    /** Launched as a coroutine body: runs the task; its value is not handed on. */
    override suspend fun invoke(scope: CoroutineScope) {
        run()
    }

    /**
     * The return type is Any? because the branches return unrelated types, and callers cast
     * according to the id they chose.
     */
    suspend fun run(): Any? {
        // The Byte is widened to Int, so any value outside 0..28, negatives included, falls
        // through to the final else branch.
        return when (taskId.toInt()) {
            0 -> {
                try {
                    // Only this id catches every Throwable, Errors included, and logs it; ids 21
                    // and 23 make the same call without a catch, so their failures reach the
                    // caller.
                    CloudSyncController.persistPageToken()
                } catch (e: Throwable) {
                    Logger2.logError("savePageToken error: ", e, "CloudSyncHandler", null)
                }
                Unit
            }
            1 -> AppGlobals.getClipManager().getRetentionPolicy()
            2 -> {
                // Id 2 does no work; it only suspends for three seconds, and cancelling the
                // coroutine ends the wait early.
                delay(3000L)
                Unit
            }
            3 -> {
                // Ids 3, 4, 8, 9, 14, 15, 16 and 20 all make this same call and return Unit.
                CloudSyncController.runCollectionsMutation()
                Unit
            }
            4 -> {
                CloudSyncController.runCollectionsMutation()
                Unit
            }
            5 -> {
                CloudSyncController.runAliasMutation()
                Unit
            }
            6 -> {
                val stats: ClipReindexStats = AppGlobals.getClipManager().indexAll()
                Logger4.log("indexAll success: $stats", "ClipsFragment")
                Unit
            }
            7 -> {
                // The current continuation goes straight to awaitStatuses. If it returns
                // COROUTINE_SUSPENDED, the coroutine waits until that continuation is resumed; any
                // other return value lets it go on at once. The result is discarded either way.
                suspendCoroutineUninterceptedOrReturn<Any?> { ClipFolderService.awaitStatuses(it) }
                Unit
            }
            8 -> {
                CloudSyncController.runCollectionsMutation()
                Unit
            }
            9 -> {
                CloudSyncController.runCollectionsMutation()
                Unit
            }
            // Whatever runOn returns is passed back unchanged as this task's result.
            10 -> CoroutineLauncher.runOn(Dispatchers.IO, LogoutAllCoroutine(2, null))
            11 -> {
                EventChannel2.InboundEventBus.emit(true)
                Unit
            }
            12 -> {
                suspendCoroutineUninterceptedOrReturn<Any?> { ClipFolderService.awaitStatuses(it) }
                Unit
            }
            // Only Exceptions are caught; on failure the message is logged and an empty list is
            // returned, so callers still receive a list.
            13 -> try {
                AppGlobals.getClipManager().getAllFolders(true)
            } catch (e: Exception) {
                Logger2.logErrorMessage("Failed to load folders: ", e.message, "CollectionOpenRuleVM", null)
                emptyList<Any?>()
            }
            14 -> {
                CloudSyncController.runCollectionsMutation()
                Unit
            }
            15 -> {
                CloudSyncController.runCollectionsMutation()
                Unit
            }
            16 -> {
                CloudSyncController.runCollectionsMutation()
                Unit
            }
            17 -> AppGlobals.getClipManager().queryAllSourceApps()
            18 -> AppGlobals.getClipManager().prepareDataManager()
            19 -> {
                // After a pairing, the device list is reloaded so the new peer shows.
                AdvertiserCoordinator.stopAdvertisingThen { AdvertiserCoordinator.nearbySync.reloadDevices() }
                Unit
            }
            20 -> {
                CloudSyncController.runCollectionsMutation()
                Unit
            }
            21 -> {
                CloudSyncController.persistPageToken()
                Unit
            }
            // True when the device query returns at least one clip device.
            22 -> !DeviceManagerProvider.getDeviceManager().queryAllClipDevices(null).isEmpty()
            23 -> {
                CloudSyncController.persistPageToken()
                Unit
            }
            24 -> AppGlobals.getClipManager().gcOrphanIcons(false)
            25 -> AppGlobals.getClipManager().vacuum()
            26 -> {
                val browser = NearbyServiceController.serviceBrowser
                Logger4.d("ServiceBrowser stopAndAwait", "ServiceBrowser")
                // The result of waiting for the browser's stop acknowledgement, bounded by 3000
                // ms, becomes the task's result.
                browser.nsdHelper.awaitStopAck(3000L)
            }
            27 -> {
                val browser = NearbyServiceController.pairingServiceBrowser
                Logger4.d("ServiceBrowser stopAndAwait", "ServiceBrowser")
                browser.nsdHelper.awaitStopAck(3000L)
            }
            28 -> {
                var wasSession = false
                synchronized(AdvertiserCoordinator.lock) {
                    // An ongoing pairing is left untouched
                    if (AdvertiserCoordinator.state == PairingState.PAIRING) {
                        // Returning from inside synchronized ends run() itself with false and
                        // releases the lock, so the state is not reset.
                        return false
                    }
                    // The old state is captured before it is overwritten with IDLE, because the
                    // unregister wait after the lock depends on it.
                    wasSession = AdvertiserCoordinator.state == PairingState.SESSION
                    AdvertiserCoordinator.state = PairingState.IDLE
                }

                // The advertiser is released after the lock is released, waiting up to 3000 ms for
                // its acknowledgement (as tasks 26 and 27 do for the browsers). Any state other
                // than SESSION or PAIRING yields true without that wait.
                if (wasSession) AdvertiserCoordinator.advertiser.awaitUnregisterAck() else true
            }
            else -> {
                // Failures to notify subscribers are logged by message only and not rethrown, and
                // the branch yields Unit either way.
                try {
                    WelrizoAccessibilityService.eventChannel.emit(Unit)
                    Logger4.d(
                        "Service connected notification emitted successfully, subscriptionCount: " + WelrizoAccessibilityService.eventChannel.subscriptionCount.value,
                        "WelrizoAccessibilityService"
                    )
                } catch (e: Exception) {
                    Logger2.logErrorMessage("Failed to emit service connected notification: ", e.message, "WelrizoAccessibilityService", null)
                }

                Unit
            }
        }
    }
}
