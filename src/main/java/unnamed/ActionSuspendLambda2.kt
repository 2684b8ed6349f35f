package unnamed

import app.welrizo.v1.ui.guide.IntroOnboardingActivity
import app.welrizo.v1.ui.plugin.PluginRunPanel
import app.welrizo.v1.ui.settings.QuickInputActivity
import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine bodies launched from several screens; [kind] selects the body run on [target].
 * Body 0 ends the intro onboarding: it records that the intro has been seen, so MainActivity
 * does not open it again, and closes the intro screen.
 * Body 16 records, after a pairing succeeded in the onboarding, that a device has been paired.
 * Body 20 follows the plugin session manager's events while the run panel is bound, and redraws
 * the actions allowed for the panel's current state on each.
 * Body 24 reloads the quick input settings rows, so the permission rows show what the user
 * granted meanwhile in the system settings.
 * Body 25 watches the clips imported by sync for verification codes and hands each new one to
 * the code window.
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
            16 -> OnboardingState.getInstance(target as Context).hasPairedDevice()
            20 -> {
                val panel = target as PluginRunPanel
                val sessions = panel.sessionManager ?: return
                sessions.events.collect { panel.currentState?.let { panel.updateActions(it) } }
            }
            24 -> {
                val activity = target as QuickInputActivity
                QuickInputSettingsLoader(activity, activity.getViewModel()).load()
            }
            25 -> {
                val request = target as ClipRequest
                (request.syncHandler as InboundSyncDispatcher).importedState.collect(ClipCaptchaCollector(request))
            }
            else -> throw IllegalArgumentException("ActionSuspendLambda2 has no body $kind")
        }
    }
}
