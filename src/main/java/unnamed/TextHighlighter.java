package unnamed;

import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

import java.lang.ref.WeakReference;

/**
 * The init callback FormattingTextWatcher registers while EmojiCompat is still loading: once it
 * has loaded, the editor's text is processed again (FormattingTextWatcher.restoreSelection with
 * load state 1, succeeded). The editor is held weakly.
 */
public final class TextHighlighter extends EmojiCompat.InitCallback {
    public final WeakReference editorRef;

    public TextHighlighter(EditText editText) {
        this.editorRef = new WeakReference<>(editText);
    }

    @Override // EmojiCompat.InitCallback
    public final void onInitialized() {
        FormattingTextWatcher.restoreSelection((EditText) this.editorRef.get(), 1);
    }
}
