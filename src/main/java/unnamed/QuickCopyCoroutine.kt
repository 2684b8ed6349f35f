/*
 * Builds the quick-copy text on the IO dispatcher by joining the work state's results with blank
 * lines, then posts an ActionRunState with it. A history cleanup whose plan count is zero is
 * posted as unsuccessful, and other exceptions go to reportFailure.
 */
package unnamed

import android.content.Context
import app.welrizo.sdk.AppCommand
import app.welrizo.sdk.HistoryCleanupPlan
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun quickCopyText(state: IntegrationViewModel, context: Context): String =
    state.workState.send(context).joinToString(separator = "\n\n")

suspend fun runQuickCopy(state: IntegrationViewModel, context: Context) {
    try {
        val copied = withContext(Dispatchers.IO) { quickCopyText(state, context) }
        var succeeded = true
        if (state.command is AppCommand.CleanupHistory) {
            // cleanupPlan must be set whenever the command is CleanupHistory; otherwise the !!
            // throws and the failure is handled by reportFailure.
            val plan: HistoryCleanupPlan = state.cleanupPlan!!
            // a cleanup that touches nothing is not reported as a success
            if (plan.count_s_VKNKU().toULong() <= 0uL) {
                succeeded = false
            }
        }
        state.stateFlow.postValue(ActionRunState(2, copied, succeeded, !succeeded))
    } catch (error: CancellationException) {
        throw error
    } catch (error: Exception) {
        state.reportFailure(context, error)
    }
}
