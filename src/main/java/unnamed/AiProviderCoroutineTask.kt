package unnamed

import app.welrizo.v1.ui.settings.AiProviderActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The AI provider screen's coroutine: kind 1 follows the view model's state while the screen is started. */
class AiProviderCoroutine(
    private val activity: AiProviderActivity,
    @Suppress("unused") continuation: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            1 -> activity.repeatWhileStarted()
        }
    }
}
