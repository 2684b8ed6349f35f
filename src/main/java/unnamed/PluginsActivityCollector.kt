/*
 * Starts one of three long-running collectors for PluginsActivity chosen by kind: 0 feeds the
 * importer's state to ScreenRenderer, 1 feeds its commandQueue to SuspendTaskHandler, and any
 * other value runs SuspendTaskCoroutine each time the activity is started. Each call suspends for
 * as long as its collection runs.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.welrizo.v1.ui.form.ScreenRenderer
import app.welrizo.v1.ui.settings.PluginsActivity
import kotlinx.coroutines.CoroutineScope

class PluginsActivityCollector(private val activity: PluginsActivity, private val kind: Byte) : suspend (CoroutineScope) -> Unit {
    /** The form its callers launch (PluginsActivity, SuspendTaskCoroutine case 26). */
    constructor(activity: PluginsActivity, unused: Any?, kind: Byte) : this(activity, kind)

    /**
     * The scope argument is unused.
     */
    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    // kind selects which of the activity's collectors is run.
    suspend fun invokeSuspend() {
        when (kind.toInt()) {
            0 -> {
                (activity.viewModel() as PluginImporter).state.collect(
                    ScreenRenderer(
                        activity,
                        9
                    )
                )
            }
            1 -> {
                (activity.viewModel() as PluginImporter).commandQueue.collect(
                    SuspendTaskHandler(
                        activity,
                        20
                    )
                )
            }
            else -> activity.repeatOnLifecycle(
                Lifecycle.State.STARTED,
                SuspendTaskCoroutine(
                    activity,
                    null,
                    26
                ) as suspend CoroutineScope.() -> Unit
            )
        }

    }
}
