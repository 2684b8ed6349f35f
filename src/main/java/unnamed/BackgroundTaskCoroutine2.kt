package unnamed

import kotlin.coroutines.Continuation

/**
 * A check without arguments (a suspend function whose one parameter is its continuation); [kind]
 * selects it. Kind 0 is MainActivity's NEARBY_SYNC_SERVICE_STOPPED condition on the banner owner.
 * The first commit's other kinds named types that exist nowhere in the tree and that no caller
 * creates (a clip queue, a SharedPreferences migration, a preference storage, a camera torch
 * control); they are left out.
 */
class BackgroundTaskCoroutine2(
    private val oo: Any?,
    continuation: Continuation<*>?,
    private val kind: Byte,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? =
        when (kind.toInt()) {
            0 -> {
                val owner = oo as ClipDeviceOwner
                // A running nearby service returns false without checking availability.
                if (owner.nearbyController.events.value == NearbyServiceState.Running) {
                    false
                } else {
                    // Any exception from the check counts as unavailable; the banner shows when
                    // the service is not available.
                    val available = runCatching {
                        AppGlobals.nearbySyncManager.checkAvailability()
                        true
                    }.getOrDefault(false)
                    !available
                }
            }
            else -> Unreachable.fail()
        }
}
