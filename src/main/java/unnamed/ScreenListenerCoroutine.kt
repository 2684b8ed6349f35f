package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * The body of a callback flow that sends Unit each time the screen turns on or the user unlocks
 * the device, so that conditions that depend on it are checked again.
 */
class ScreenListenerCoroutine(
    arity: Int,
    continuation: Continuation<*>?,
) : suspend (ProducerScope<Any?>) -> Unit {

    override suspend fun invoke(scope: ProducerScope<Any?>) {
        val context: Context = TypefaceFileUtil.getApplication()
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                scope.trySend(Unit)
            }
        }
        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_SCREEN_ON)
            addAction(Intent.ACTION_USER_PRESENT)
        }
        context.registerReceiver(receiver, filter)
        scope.awaitClose { context.unregisterReceiver(receiver) }
    }
}
