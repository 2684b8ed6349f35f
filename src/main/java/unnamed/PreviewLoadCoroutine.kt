package unnamed

import android.view.View
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PreviewLoadCoroutine(
    private val host: ClipPreviewWindow,
    private val trigger: Byte,
    private val forced: Boolean
) : Coroutine<Unit> {
    override suspend fun run() {
        // 0 applies the given flag to blur once, 1 keeps blur in step with the stored setting
        // while collection runs, and any other value loads the clip.
        when (trigger.toInt()) {
            0 -> {
                CardHolder.blurEnabled = forced
                host.previewPlayer?.updateBlur()
            }

            1 -> {
                QuickInputSettings.observeQuickInputPanelBlur(ContextProvider.dataStore(host.windowContext))
                    .collectValue {
                        CardHolder.blurEnabled = it
                        host.previewPlayer?.updateBlur()
                    }
            }

            else -> {
                val clip = try {
                    withContext(Dispatchers.IO) { findClipInjection(host.key) }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    null
                }
                // The window may have closed while the lookup ran; its views are then left
                // untouched.
                if (host.closed) return
                host.progress.visibility = View.GONE
                host.loading = false
                host.pendingClip = clip
                if (clip == null) host.showUnavailable() else host.bindClip(clip)
            }
        }
    }
}
