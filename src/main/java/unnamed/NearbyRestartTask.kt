package unnamed

import kotlinx.coroutines.CoroutineScope

/** Starts nearby sync again in its current mode (the "nearby sync stopped" banner's action). */
class NearbyRestartTask : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        NearbyServiceController.applyCurrentMode()
    }
}
