package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

private class LoadStateCoroutine(
    private val owner: LoadStateOwner,
    private val id: String,
    private val count: Int,
    private val tag: String
) {
    suspend fun run() {
        owner.stateFlow.value = try {
            // Loading runs on IO. Only the assignment happens on the caller's context.
            withContext(Dispatchers.IO) {
                loadState(owner, id, count, tag)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            LoadState.Failed
        }
    }
}
