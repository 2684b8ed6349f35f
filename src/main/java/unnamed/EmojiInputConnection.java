/*
 * Wraps an editor's InputConnection so that deletions go first to
 * MultiServiceHolder.deleteSpansAround, which works on the TextView's editable text. Only when
 * that returns false does the wrapped connection delete. When an EmojiManager exists and reports
 * load state 1, the constructor also writes two extras into the EditorInfo: a metadata version
 * read from a flat table, and a replace-all flag set to false.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;
import android.text.Editable;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.TextView;

import java.nio.ByteBuffer;

public final class EmojiInputConnection extends InputConnectionWrapper {
    public final SetupSupport mEmojiCompatDeleteHelper;
    public final TextView mTextView;

    public EmojiInputConnection(EditorInfo info, InputConnection connection, TextView textView) {
        // false makes the wrapper immutable, so its target connection cannot be swapped later.
        super(connection, false);
        this.mTextView = textView;
        this.mEmojiCompatDeleteHelper = new SetupSupport((byte) 15);
        if (EmojiManager.instance != null) {
            EmojiManager manager = EmojiManager.get();
            if (manager.getLoadState() == 1) {
                // Without an EditorInfo there is nowhere to write the extras.
                if (info == null) {
                    return;
                }

                // Extras may be absent, so a bundle is created before both puts below.
                if (info.extras == null) {
                    info.extras = new Bundle();
                }

                AutoClickManager helper = manager.helper;
                BaseBundle extras = info.extras;
                FlatTable table = (EmptyFailure) ((ContextBox) helper.timestamp).content;
                // Offset 0 means the field is absent and the version stays 0. Otherwise the int is
                // read at offset plus the table's position in the buffer.
                int offset = table.offset(4);
                int version;
                if (offset != 0) {
                    version = ((ByteBuffer) table.buffer).getInt(offset + table.position);
                } else {
                    version = 0;
                }

                extras.putInt("android.support.text.emoji.emojiCompat_metadataVersion", version);
                info.extras.putBoolean("android.support.text.emoji.emojiCompat_replaceAll", false);
            }
        }

    }

    @Override
    public final boolean deleteSurroundingText(int beforeLength, int afterLength) {
        Editable editable = this.mTextView.getEditableText();
        // The helper gets the same arguments as in the code-point variant below, except the last
        // flag, which is false here and true there.
        return MultiServiceHolder.deleteSpansAround(this, editable, beforeLength, afterLength, false) || super.deleteSurroundingText(beforeLength, afterLength);
    }

    @Override
    public final boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
        Editable editable = this.mTextView.getEditableText();
        return MultiServiceHolder.deleteSpansAround(this, editable, beforeLength, afterLength, true) || super.deleteSurroundingTextInCodePoints(beforeLength, afterLength);
    }
}
