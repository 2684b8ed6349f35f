/*
 * Registers Shizuku binder-received, binder-dead and permission-result listeners that feed the
 * producer scope, then suspends until the channel closes. On close, all three listeners are handed
 * to the closing callback.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import rikka.shizuku.Shizuku

class ShizukuListenerCoroutine : suspend (ProducerScope<*>) -> Unit {

    override suspend fun invoke(scope: ProducerScope<*>) {
        val receiver = ShizukuBinderReceiver(scope, 8)
        val binderListener = BinderReceivedListener(receiver, 2)
        val deadListener = BinderDeadListener(scope, 2)
        val permissionListener = ShizukuPermissionListener(receiver)
        // Sticky registration also calls the listener at once if a binder has already been
        // received.
        Shizuku.addBinderReceivedListenerSticky(binderListener)
        Shizuku.addBinderDeadListener(deadListener)
        Shizuku.addRequestPermissionResultListener(permissionListener)
        receiver.run()
        // The listeners stay registered until the flow is closed
        scope.awaitClose(ClickHandler(binderListener, deadListener, permissionListener, 20))
    }
}
