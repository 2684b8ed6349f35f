package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A pairing that another device completed while the onboarding page was in pairing mode: the page
 * moves on to its success step (on the main thread, where it is launched).
 */
class PairingCompletedTask(
    private val fragment: PairingOnboardingFragment,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (!fragment.isAdded) return
        fragment.switchState(PairingStep.PAIRING_SUCCESS)
    }
}
