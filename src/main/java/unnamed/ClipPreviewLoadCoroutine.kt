/*
 * Runs one loading step of the word picker preview window, chosen by a mode byte: a blur update,
 * loading a clip's ready state, clipboard recognition, or, for any other mode, loading segmented
 * clip text on the IO dispatcher and handing it to the window.
 */
package unnamed

import android.widget.Toast

import app.welrizo.sdk.WordSegmentation
import app.welrizo.v1.R
import app.welrizo.v1.ui.window.clip_preview.WordPickerWindow

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import app.welrizo.sdk.HistoryItem
import app.welrizo.v1.bean.toUnifiedOrNull

internal suspend fun ClipPreviewLoadCoroutine(window: WordPickerWindow, mode: Byte, enabled: Boolean = false): Any? {
    when (mode.toInt()) {
        0 -> {
            // Mode 0 stores the flag globally and has the card animator, when present, refresh its
            // blur.
            PanelBackdropBlur.blurEnabled = enabled
            window.cardAnimator?.updateBlur()
        }

        // Collecting suspends until the settings flow completes or this coroutine is cancelled.
        1 -> {
            // Apply every emitted blur setting to the preview card
            (
                QuickInputSettings.observeQuickInputPanelBlur(
                    ContextProvider.from(window.themedContext)
                )
            ).collect { enabled ->
                PanelBackdropBlur.blurEnabled = enabled
                window.cardAnimator?.updateBlur()
            }
        }

        2 -> {
            // Only mode 2 returns a loaded value, which may be null; every other path returns
            // Unit.
            return loadClipText(window.title)
        }

        3 -> {
            window.recognizeClipboard()
        }

        else -> {
            var result: Pair<String, WordSegmentation>? = null
            try {
                result = withContext(Dispatchers.IO) { ClipTextLoader(window.title).invokeSuspend() as Pair<String, WordSegmentation>? }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so a cancelled load never reaches the unavailable
                // toast.
                throw e
            } catch (e: Exception) {
                // Fall through with null result
            }
            // A closed window only releases what was loaded
            if (window.closed) {
                if (result != null) {
                    // The loaded segmentation is closed here because it is never handed to a
                    // closed window.
                    result.second.close()
                }
                return Unit
            }
            if (result == null) {
                Toast.makeText(
                    window.themedContext,
                    R.string.clip_detail_resource_unavailable,
                    Toast.LENGTH_SHORT
                ).show()
                window.onInsert.dismiss()
                return Unit
            }
            window.segmentResult = result
            window.updateViews()
            return Unit
        }
    }
    return Unit
}

/** Loads the clip [clipId] with its history entry as the detail's ready state (mode 2). */
internal suspend fun loadClipText(clipId: String): Any? {
    val manager = AppGlobals.getClipManager()
    val clip = manager.queryClipById(clipId)
    val history = manager.queryHistoryByClip(clip)
    // A history entry with no unified form yields null, and the clip item is attached only for a
    // Clip entry.
    val unified = history.toUnifiedOrNull() ?: return null
    return ReadyState(unified, (history as? HistoryItem.Clip)?.item, clip)
}
