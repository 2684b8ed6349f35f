package unnamed

import logging.AppLog
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Sends the PIN typed on the onboarding screen to the device chosen there and hands the answer to
 * the fragment on the main thread. Without a chosen device nothing is sent; a failed request is
 * only logged, as on the devices screen.
 */
class PinPairingTask(
    private val fragment: PairingOnboardingFragment,
    private val pin: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val service = fragment.selectedService ?: return
        try {
            val result = AppGlobals.getPairingManager().requestPairing(service, pin)
            try { AppGlobals.getNearbySyncManager().reloadDevices() } catch (t: Exception) { AppLog.error("reloadDevices after pairing request failed: $t", "PairingOnboardingFragment", null) }
            withContext(Dispatchers.Main) { fragment.handlePairingResult(result, service, fragment.pinRequired) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
