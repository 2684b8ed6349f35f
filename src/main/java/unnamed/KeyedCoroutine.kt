package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.welrizo.v1.ui.settings.PluginDetailActivity
import kotlinx.coroutines.CoroutineScope

/**
 * PluginDetailActivity's screen coroutine (launched from onViewCreated): while the activity is at
 * least STARTED it runs SuspendTaskCoroutine case 23, which launches the screen's collectors, and
 * restarts them on each start. Its one caller passes kind 3.
 */
class KeyedCoroutine(private val activity: PluginDetailActivity, private val unused: Any?, private val kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) = activity.repeatOnLifecycle(
        Lifecycle.State.STARTED,
        // The Java suspend lambda (a SuspendLambda of arity 2) stands for the block.
        SuspendTaskCoroutine(activity, null, 23) as suspend CoroutineScope.() -> Unit,
    )
}
