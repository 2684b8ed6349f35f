package unnamed

import android.content.Context
import app.welrizo.v1.App
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Start-up work launched by the quick input's initializers; [kind] picks which:
 *
 *   * 3 (AppInitializer.initialize, at application start): runs the app's start-up task
 *     (AppStartupTask, mode 0), which sets up the quick input windows, the quick panel and the
 *     quick input code manager.
 *   * 2 (EdgeHandleController.initialize): schedules the first update of the edge handle.
 *   * 1 (haptic set-up in AppStartupTask): nothing to prepare, the code holds no haptic manager.
 */
class EdgeHandleSetup(
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            3 -> {
                val app = context.applicationContext as App
                // AppStartupTask is a coroutine body of its own; it runs here, in this coroutine.
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    AppStartupTask(app, null, 0.toByte()).invoke(scope, continuation)
                }
            }
            2 -> EdgeHandleController.scheduleUpdate()
            else -> Unit
        }
    }
}
