/*
 * Keeps a shared text and segmentation pair guarded by a lock object, and binds a WordTileView to
 * its controls. bindWordPicker wires selection changes and the select-all button, loads the text
 * and segmentation, sets the truncation hint and then syncs the select button once, so the
 * controls match the first selection. updateSelectButton maps the tile view's selection to the
 * button label and to the enabled state of the action buttons.
 */
package unnamed

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import app.welrizo.clipboard.newClipContentFromPlainText
import app.welrizo.sdk.WordSegmentation
import app.welrizo.v1.R
import app.welrizo.v1.ui.wordpicker.WordTileView

object WordPickerBinder {
    @JvmField
    var cachedState: CachedState? = null

    @JvmField
    val lock = Any()

    /** The job a word picker window takes on start; nothing hands one in yet, so it stays null. */
    @JvmField
    var sink: OcrJob? = null

    /** The last text bound to the picker with its segmentation, read and written under [lock]. */
    class CachedState(@JvmField val text: String, @JvmField val segmentation: WordSegmentation)

    fun WordTileView.bindWordPicker(
        text: String,
        segmentation: WordSegmentation,
        selectAllBtn: TextView,
        truncatedHint: TextView,
        actionButtons: List<View>,
        hiddenVisibility: Int
    ) {
        val ctx = context
        /**
         * The listener is set before the text is loaded, so any selection change raised while
         * loading also refreshes the buttons.
         */
        setOnSelectionChanged { updateSelectButton(selectAllBtn, this@bindWordPicker, actionButtons) }
        setTextAndSegmentation(text, segmentation)

        selectAllBtn.setOnClickListener {
            toggleSelectAll()
        }

        /**
         * When the text is not truncated, the hint takes the caller's hiddenVisibility, so the
         * caller can choose GONE or INVISIBLE.
         */
        truncatedHint.visibility = if (segmentation.truncated()) View.VISIBLE else hiddenVisibility
        truncatedHint.text = ctx.getString(R.string.word_picker_truncated, 3000)

        /**
         * This syncs the label and button states with the selection right after binding, without
         * waiting for a selection change.
         */
        updateSelectButton(selectAllBtn, this, actionButtons)
    }

    fun updateSelectButton(btn: TextView, tileView: WordTileView, actionButtons: List<View>) {
        // With a selection the button offers deselect, and without one it offers select all.
        btn.setText(if (tileView.hasSelection) R.string.word_picker_deselect else R.string.select_all)
        // 仅在有选中内容时启用操作按钮
        for (button in actionButtons) {
            button.isEnabled = tileView.hasSelection
        }
    }

    suspend fun copyPlainTextToClipboard(clipManager: ClipboardManager, context: Context, text: String) {
        // Returns without touching the clipboard when no clip content can be built from the text.
        val clipContent = newClipContentFromPlainText(text) ?: return
        clipManager.setClipContent(context, clipContent)
    }
}
