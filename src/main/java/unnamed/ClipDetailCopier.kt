/*
 * Copies an action item's clip to the system clipboard as a file entry when run as a coroutine
 * block, then reports the outcome on the anchor view and with a toast. execute drives the flow:
 * copyClip returns a Result, the indicator shows it, and success plus API level pick the toast.
 */
package unnamed

import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.view.View
import android.widget.Toast

import app.welrizo.clipboard.ClipEntry
import app.welrizo.v1.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ClipDetailCopier(
    private val clipboardManager: ClipboardManager,
    private val context: Context,
    private val clipItem: ActionItem,
    private val anchorView: View
) : suspend (CoroutineScope) -> Unit {
    // The form the Java callers use; the continuation slot is unused.
    constructor(clipboardManager: ClipboardManager, context: Context, clipItem: ActionItem, anchorView: View, completion: Continuation<*>?) :
        this(clipboardManager, context, clipItem, anchorView)

    override suspend fun invoke(scope: CoroutineScope) = execute()

    suspend fun execute() {
        // The Result from copyClip feeds both the indicator and the toast choice below.
        val result = copyClip()
        ClipSettingsHelperKt.showResultIndicator(anchorView, result)

        when {
            result.isFailure -> {
                Toast.makeText(
                    context,
                    R.string.clip_detail_resource_unavailable,
                    Toast.LENGTH_SHORT
                ).show()
            }
            else -> {
                // From Android 13 (TIRAMISU) the system shows its own copy confirmation, so the
                // success toast only appears on older releases.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    Toast.makeText(
                        context,
                        R.string.clip_detail_copied,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    private suspend fun copyClip(): Result<Unit> {
        // The item is copied as a file entry.
        val entry = ClipEntry.File(clipItem.clip)
        return clipboardManager.copyClipEntry(context, entry)
    }
}
