package unnamed

import android.content.ClipboardManager
import android.content.Context
import app.welrizo.clipboard.Clip
import app.welrizo.sdk.AppCommand
import app.welrizo.sdk.ClipboardFormat
import app.welrizo.v1.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import java.util.concurrent.CancellationException

/**
 * Failures other than cancellation go to reportFailure instead of propagating, so callers only see
 * the posted state.
 */
suspend fun IntegrationViewModel.runClipCommand(context: Context) {
    try {
        // The local copy lets the is-checks smart-cast the property.
        when (val command = command) {
            is AppCommand.CopyToClipboard -> {
                val clip: Clip = withContext(Dispatchers.IO) { launchClipLookupCoroutine(command) }
                val clipboard = context.getSystemService(ClipboardManager::class.java)
                // Plain text copies only the clip's text entry; other formats first check
                // availability, then copy the history item.
                if (command.format == ClipboardFormat.PLAIN_TEXT) {
                    val entry = withContext(Dispatchers.IO) { launchClipTextCoroutine(clip) }
                        ?: error(context.getString(R.string.integration_plain_text_unavailable))
                    clipboard!!.copyClipEntry(context, entry).getOrThrow()
                } else {
                    withContext(Dispatchers.IO) { verifyClipAvailabilityCoroutine(clip, context) }
                    val item = withContext(Dispatchers.IO) { launchClipItemCoroutine(command) }
                        ?: error(context.getString(R.string.integration_clip_unavailable))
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
                val message: String = withContext(Dispatchers.IO) { runQuickCopy(context) }
                stateFlow.postValue(ActionRunState(3, message, false, true))
            }

            is AppCommand.CleanupHistory -> {
                // The unsigned count is passed as raw Long bits; notifyCleanupCoroutine prints it
                // unsigned, so 2^63 bytes shows as 9223372036854775808, not a negative number.
                val freed: ULong = withContext(Dispatchers.IO) { runCleanupCoroutine() }
                notifyCleanupCoroutine(context, freed.toLong())
            }

            else -> error("Unsupported operation")
        }
    } catch (error: CancellationException) {
        throw error
    } catch (error: Exception) {
        reportFailure(context, error)
    }
}

private suspend fun IntegrationViewModel.notifyCleanupCoroutine(context: Context, freedBytes: Long) {
    QuickCopyOverlayService.captionFlow.send(true)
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
