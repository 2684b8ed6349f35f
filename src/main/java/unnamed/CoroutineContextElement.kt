package unnamed

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CoroutineDispatcher
import kotlin.coroutines.CoroutineContext

/**
 * Runs coroutine blocks on [handler]'s looper. With [invokeImmediately], a block started on that
 * looper already runs at once instead of being posted.
 */
class CoroutineContextElement(
    @JvmField val handler: Handler,
    @JvmField val invokeImmediately: Boolean,
) : CoroutineDispatcher() {
    override fun isDispatchNeeded(context: CoroutineContext): Boolean =
        !invokeImmediately || Looper.myLooper() != handler.looper

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }
}
