/*
 * Runs one of three jobs for a clip preview window, chosen by trigger. Trigger 0 applies the
 * forced blur flag, and 1 follows the stored panel blur setting. Any other value looks up the clip
 * for the window's key on the IO dispatcher, then binds it or shows it as unavailable.
 */
package unnamed

import android.view.View
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PreviewLoadCoroutine(
    private val host: ClipPreviewWindow,
    private val trigger: Byte,
    private val forced: Boolean
) : suspend (CoroutineScope) -> Unit {
    // The window's form: the continuation slot (always null), then the trigger.
    constructor(host: ClipPreviewWindow, @Suppress("UNUSED_PARAMETER") completion: Any?, trigger: Byte) : this(host, trigger, false)

    override suspend fun invoke(scope: CoroutineScope) {
        when (trigger.toInt()) {
            0 -> {
                PanelBackdropBlur.blurEnabled = forced
                host.previewPlayer?.updateBlur()
            }

            1 -> {
                QuickInputSettings.observeQuickInputPanelBlur(ContextProvider.dataStore(host.windowContext))
                    .collect {
                        PanelBackdropBlur.blurEnabled = it
                        host.previewPlayer?.updateBlur()
                    }
            }

            else -> {
                // A failed lookup becomes null and leads to the unavailable view, while
                // cancellation is rethrown.
                val clip = try {
                    withContext(Dispatchers.IO) { findClipInjection(host.key) }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    null
                }
                // A window that closed during the lookup is left untouched.
                if (host.closed) return
                host.progressBar.visibility = View.GONE
                host.ready = false
                host.pendingClip = clip
                if (clip == null) host.showUnavailable() else host.bindClip(clip)
            }
        }
    }
}
