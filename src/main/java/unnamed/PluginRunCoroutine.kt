/*
 * Suspend lambda that runs one clip action through PluginExecutor on behalf of a PluginRunPanel,
 * picking the action from the mode byte. Mode 0 gives copy feedback either on the primary button
 * or as a toast, and the preview path reports only failure. Both paths show the same failure toast
 * when the returned result is a failure.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

import android.content.Context
import app.welrizo.clipboard.Clip
import app.welrizo.v1.R
import app.welrizo.v1.ui.plugin.PluginRunPanel
import com.google.android.material.button.MaterialButton

// Mode 0 runs pasteClip and reports the copy; any other mode runs showClipPreview.
final class PluginRunCoroutine(
    private final val panel: PluginRunPanel,
    private final val clip: Clip,
    private final val mode: Byte
) : suspend (CoroutineScope) -> Unit {
    /** The form PluginRunPanel launches. */
    constructor(panel: PluginRunPanel, clip: Clip, unused: Any?, mode: Byte) : this(panel, clip, mode)

    override suspend fun invoke(scope: CoroutineScope) {

        val executor = PluginExecutor

        // Any nonzero mode, negative bytes included, takes the preview branch.
        when (mode.toInt()) {
            0 -> {

                val context: Context = panel.context

                val result = executor.pasteClip(context, clip)

                // A failed paste shows no copied feedback.
                if (result.isFailure) {
                    panel.showToast(R.string.plugin_run_action_failed)
                }

                else if (panel.selectedAction === ClipAction.COPY) {
                    // Only an identity match with COPY relabels the button; the posted
                    // CopiedResetTask runs on the button's message queue after 1500 ms.
                    val actionButton: MaterialButton = panel.binding.btnPrimary
                    actionButton.setText(R.string.copied)
                    actionButton.postDelayed(
                        CopiedResetTask(panel, actionButton, 19),
                        1500L
                    )
                }

                else {
                    // Any other selected action gets a copied toast instead.
                    panel.showToast(R.string.copied)
                }

            }

            else -> {

                val context: Context = panel.context

                val result = executor.showClipPreview(context, clip)

                if (result.isFailure) {
                    panel.showToast(R.string.plugin_run_action_failed)
                }

            }
        }
    }
}
