package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class LoadStateCoroutine(
    private val owner: RootActivationViewModel,
    private val id: String?,
    private val count: Int,
    private val tag: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        ::run.startCoroutineUninterceptedOrReturn(continuation)

    suspend fun run() {
        owner.stateFlow.value = try {
            // Loading runs on IO. Only the assignment happens on the caller's context.
            withContext(Dispatchers.IO) {
                EnableRootMonitoringCoroutine(owner, id ?: "", count, tag ?: "").run()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            SaveStatus.Failed
        }
    }
}
