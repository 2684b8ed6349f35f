package unnamed

import android.content.Context
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the command of the action link screen (kind 1, the only one built): its confirmation text
 * is built and the state is marked ready to run. A failure is shown through
 * reportFailure.
 */
class ActionLoadCoroutine(
    private val viewModel: IntegrationViewModel,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // Built on the caller's (main) dispatcher: the clip manager calls suspend without
            // blocking, and an unavailable quick copy target is told to the user in a toast.
            val text = CommandPreviewLambda(viewModel, context).preview() ?: return
            viewModel.stateFlow.postValue(ActionRunState(text, true, false, false))
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            viewModel.reportFailure(context, error)
        }
    }
}
