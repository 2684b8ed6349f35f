/*
 * Loads the word-picker content off the main thread, then either dismisses the dialog with a toast
 * or stores the segmentation and binds the tiles and views.
 */
package unnamed

import android.widget.TextView
import android.widget.Toast
import app.welrizo.sdk.WordSegmentation
import app.welrizo.v1.R
import app.welrizo.v1.ui.wordpicker.WordTileView
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun WordPickerDialog.loadWordPicker(
        startView: TextView,
        tileView: WordTileView,
        middleView: TextView,
        endView: TextView,
        extraView: TextView,
        clipText: String?
    ) {

        // Any failure other than cancellation while segmenting or building the result is caught here; only the exception's
        // class name is logged.
        val result = runCatching {
            // Given clip text is segmented on Default and paired with itself. Otherwise the clip
            // reference is read before switching threads, and the whole result is built on IO.
            if (clipText != null) {
                clipText to withContext(Dispatchers.Default) { segmentWords(clipText) }
            } else {
                val reference = clipReference.value
                withContext(Dispatchers.IO) { buildWordPickerResult(reference) }
            }
        }
        val error = result.exceptionOrNull()
        // Cancellation is rethrown so it still stops the caller; any other error is logged and
        // then handled like an empty result.
        if (error is CancellationException) throw error
        if (error != null) {
            LogUtil.logException("load failed: ${error::class.java.simpleName}", "WordPicker", null)
        }
        val loaded = result.getOrNull()
        if (loaded == null) {
            Toast.makeText(requireContext(), R.string.clip_detail_resource_unavailable, Toast.LENGTH_SHORT).show()
            dismiss()
            return
        }
        val first: WordSegmentation = loaded.second
        // The segmentation is stored on the dialog before binding, and the start view is enabled
        // only once content exists.
        this.segmentation = first
        startView.isEnabled = true
        with(WordPickerBinder) { tileView.bindWordPicker(
            loaded.first,
            first,
            startView,
            middleView,
            listOf(endView, extraView),
            8
        ) }
    }
