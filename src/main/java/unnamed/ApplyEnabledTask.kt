package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block ClipSync.applyEnabledState runs on the main dispatcher: enabling registers the Shizuku
 * listeners and connects (ShizukuMonitorTask), disabling stops the monitor and unbinds.
 */
class ApplyEnabledTask(
    @JvmField val client: ClipSync,
    @JvmField val enabled: Boolean,
    completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        if (enabled) {
            ShizukuMonitorTask(client, continuation).invoke(scope, continuation)
        } else {
            client.unbindService()
        }
        return Unit
    }
}
