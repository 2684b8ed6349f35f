/*
 * Keeps emoji in an EditText processed as text is typed: onTextChanged records the start and
 * inserted length of the latest edit, and afterTextChanged runs EmojiCompat over that span or,
 * while the library is not yet loaded, registers a lazily created TextHighlighter as its init
 * callback.
 */
package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

public final class FormattingTextWatcher implements TextWatcher {
    public final EditText editor;
    public TextHighlighter highlighter;
    public boolean enabled;
    public int changeStart;
    public int changeCount;

    public FormattingTextWatcher(EditText editText) {
        this.editor = editText;
        enabled = true;
    }

    public static void restoreSelection(EditText editText, int loadState) {
        if (loadState != 1 || editText == null || !editText.isAttachedToWindow()) {
            return;
        }
        Editable editableText = editText.getEditableText();
        int s = Selection.getSelectionStart(editableText);
        int e = Selection.getSelectionEnd(editableText);
        EmojiCompat engine = EmojiCompat.get();
        int end;
        if (editableText == null) {
            end = 0;
        } else {
            end = editableText.length();
        }
        engine.process(editableText, 0, end);
        // Processing can move the selection, so the saved ends are put back: both when both exist,
        // otherwise a cursor at whichever end is non-negative.
        if (s >= 0) {
            if (e >= 0) {
                Selection.setSelection(editableText, s, e);
            } else {
                Selection.setSelection(editableText, s);
            }
        } else if (e >= 0) {
            Selection.setSelection(editableText, e);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Skips the layout editor preview, a disabled watcher or an unconfigured EmojiCompat; a
        // pure deletion records count 0 and stops at the next check.
        if (editor.isInEditMode() || !enabled || !EmojiCompat.isConfigured()) {
            return;
        }
        int changeStart = this.changeStart;
        int changeCount = this.changeCount;
        if (changeCount <= 0) {
            return;
        }
        // EmojiCompat load state 1 (loaded) processes just the edited range, e.g. two characters
        // inserted at 5 cover 5 to 7; 0 (loading) and 3 (default) fall through to register a
        // callback; any other state, such as 2 (failed), does nothing.
        int state = EmojiCompat.get().getLoadState();
        if (state != 0) {
            if (state == 1) {
                EmojiCompat.get().process(editable, changeStart, changeCount + changeStart);
                return;
            } else if (state != 3) {
                return;
            }
        }
        EmojiCompat engine = EmojiCompat.get();
        TextHighlighter highlighter = this.highlighter;
        if (highlighter == null) {
            highlighter = new TextHighlighter(this.editor);
            this.highlighter = highlighter;
        }
        engine.registerInitCallback(highlighter);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        this.changeStart = start;
        this.changeCount = count;
    }
}
