package unnamed

import app.welrizo.v1.ui.guide.IntroOnboardingActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine bodies launched from several screens; [kind] selects the body run on [target].
 * Body 0 ends the intro onboarding: it records that the intro has been seen, so MainActivity
 * does not open it again, and closes the intro screen.
 */
class ActionSuspendLambda2(
    private val target: Any?,
    continuation: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> {
                val activity = target as IntroOnboardingActivity
                OnboardingState.getInstance(activity).markIntroSeen()
                activity.finish()
            }
            else -> throw IllegalArgumentException("ActionSuspendLambda2 has no body $kind")
        }
    }
}
