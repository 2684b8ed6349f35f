package unnamed

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast

import app.welrizo.clipboard.Clip
import app.welrizo.clipboard.ClipSource
import app.welrizo.clipboard.newClipContentFromPlainText
import app.welrizo.v1.R
import app.welrizo.v1.ui.window.clip_preview.WordPickerWindow
import app.welrizo.v1.ui.wordpicker.WordTileView

import kotlinx.coroutines.launch

/**
 * The word picker window's Copy and Insert buttons: (tiles, window) copies the selected words to
 * the clipboard, (window, tiles) inserts them into the focused field; either closes the window.
 */
internal class TileClickListener private constructor(
    private val tiles: WordTileView,
    private val window: WordPickerWindow,
    private val insert: Boolean,
) : View.OnClickListener {
    constructor(tiles: WordTileView, window: WordPickerWindow) : this(tiles, window, false)

    constructor(window: WordPickerWindow, tiles: WordTileView) : this(tiles, window, true)

    override fun onClick(view: View) {
        val text = tiles.selectedText
        val context = window.themedContext.applicationContext
        DispatcherScopes.uiScope.launch {
            if (insert) {
                // A picked text is inserted as a clip whose source fields are all null.
                val content = newClipContentFromPlainText(text)
                if (content != null) {
                    AliasClipInjector(AppGlobals.getClipManager())
                        .injectClip(Clip(ClipSource(null, null, null, null), content), "")
                }
            } else {
                val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                WordPickerBinder.copyPlainTextToClipboard(manager, context, text)
                Toast.makeText(context, R.string.copied, Toast.LENGTH_SHORT).show()
            }
            window.onInsert.invoke()
        }
    }
}
