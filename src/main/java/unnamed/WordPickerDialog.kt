package unnamed

import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.welrizo.sdk.WordSegmentation
import app.welrizo.sdk.WordSegmenter
import app.welrizo.v1.R
import app.welrizo.v1.ui.wordpicker.WordTileView
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Shows the words of the clip named by the "clip_id" argument as tiles; the selected words can be
 * copied to the clipboard.
 */
class WordPickerDialog : DialogFragment() {
    /** The id of the clip whose text is shown. */
    val clipReference = MutableStateFlow<String?>(null)

    /** The segmentation bound to the tiles; this dialog closes it. */
    var segmentation: WordSegmentation? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.layout_word_picker_panel, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        clipReference.value = arguments?.getString("clip_id")
        val selectAll: TextView = view.findViewById(R.id.tv_select_all)
        val tiles: WordTileView = view.findViewById(R.id.word_tiles)
        val truncated: TextView = view.findViewById(R.id.tv_truncated)
        val copy: TextView = view.findViewById(R.id.tv_copy)
        val insert: TextView = view.findViewById(R.id.tv_insert)
        // The page has no input field to insert into.
        insert.visibility = View.GONE
        selectAll.isEnabled = false
        copy.isEnabled = false
        copy.setOnClickListener {
            val text = tiles.selectedText
            val context = requireContext().applicationContext
            val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            lifecycleScope.launch {
                WordPickerBinder.copyPlainTextToClipboard(manager, context, text)
                Toast.makeText(context, R.string.copied, Toast.LENGTH_SHORT).show()
                dismiss()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            loadWordPicker(selectAll, tiles, truncated, copy, insert, null)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        segmentation?.close()
        segmentation = null
    }

    fun segmentWords(text: String): WordSegmentation = Companion.segmentWords(text)

    /** The clip's plain text and its segmentation, or null when the clip has no text. */
    @Suppress("UNCHECKED_CAST")
    suspend fun buildWordPickerResult(clipId: String?): Pair<String, WordSegmentation>? =
        clipId?.let { ClipTextLoader(it).invokeSuspend() as Pair<String, WordSegmentation>? }

    companion object {
        /** Splits text into words, at most 3000 of them. */
        fun segmentWords(text: String): WordSegmentation = WordSegmenter().use { it.segment(text, 3000) }
    }
}
