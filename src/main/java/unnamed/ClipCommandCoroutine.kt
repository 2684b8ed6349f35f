/*
 * Carries out the view model's current command, which is either a clip copy to the system
 * clipboard, a quick copy or a history cleanup. The heavy work runs on Dispatchers.IO, and success
 * is shown by posting an ActionRunState to stateFlow. Any failure other than cancellation goes to
 * reportFailure.
 */
package unnamed

import android.content.ClipboardManager
import android.content.Context
import app.welrizo.clipboard.Clip
import app.welrizo.sdk.AppCommand
import app.welrizo.sdk.ClipboardFormat
import app.welrizo.clipboard.ClipEntry
import app.welrizo.v1.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import java.util.concurrent.CancellationException

suspend fun IntegrationViewModel.runClipCommand(context: Context) {
    try {
        // Binding the property to a local lets each branch smart-cast it.
        when (val command = command) {
            is AppCommand.CopyToClipboard -> {
                val clip: Clip = withContext(Dispatchers.IO) { ClipByIdQuery(command).perform() }
                val clipboard = context.getSystemService(ClipboardManager::class.java)
                if (command.format == ClipboardFormat.PLAIN_TEXT) {
                    // A null ClipEntry becomes an exception with a localized message, which the
                    // catch below reports.
                    val entry = withContext(Dispatchers.IO, SuspendTaskRunner(clip, null, 0) as suspend CoroutineScope.() -> ClipEntry?)
                        ?: error(context.getString(R.string.integration_plain_text_unavailable))
                    clipboard!!.copyClipEntry(context, entry).getOrThrow()
                } else {
                    // The availability result is only tested against null before the history item
                    // is loaded.
                    withContext(Dispatchers.IO, ClipAvailabilityCheck(clip, context, null) as suspend CoroutineScope.() -> Any?)
                        ?: error(context.getString(R.string.integration_clip_unavailable))
                    val item = withContext(Dispatchers.IO) { CopyCommandHistoryCoroutine(command).load() }
                        ?: error(context.getString(R.string.integration_clip_unavailable))
                    // getOrThrow turns a failed copy into an exception, so the "copied" state is
                    // posted only after a successful copy.
                    clipboard!!.copyHistoryItem(context, item.item, clip, false).getOrThrow()
                }
                stateFlow.postValue(
                    ActionRunState(
                        3,
                        context.getString(R.string.copied),
                        false,
                        true,
                    ),
                )
            }

            is AppCommand.QuickCopy -> {
                // Consecutive messages are separated by one blank line.
                val message: String = withContext(Dispatchers.IO) { workState.send(context).joinToString(separator = "\n\n") }
                stateFlow.postValue(ActionRunState(3, message, false, true))
            }

            is AppCommand.CleanupHistory -> {
                val freed: ULong = withContext(Dispatchers.IO) {
                    (ActionSuspendLambda(this@runClipCommand, null, 1).perform() as UnsignedLong).value.toULong()
                }
                // toLong keeps the bit pattern, and toUnsignedString later prints counts above
                // Long.MAX_VALUE correctly.
                notifyCleanupCoroutine(context, freed.toLong())
            }

            else -> error("Unsupported operation")
        }
    } catch (error: CancellationException) {
        // Rethrowing lets cancellation propagate instead of being reported as a failure.
        throw error
    } catch (error: Exception) {
        reportFailure(context, error)
    }
}

private suspend fun IntegrationViewModel.notifyCleanupCoroutine(context: Context, freedBytes: Long) {
    // The refresh request is emitted before the completion message is posted.
    ClipsEvents.refreshRequests.emit(true)
    stateFlow.postValue(
        ActionRunState(
            3,
            context.getString(
                R.string.integration_cleanup_complete,
                java.lang.Long.toUnsignedString(freedBytes),
            ),
            false,
            true,
        ),
    )
}
