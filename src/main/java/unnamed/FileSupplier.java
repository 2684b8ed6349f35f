package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.EditText;

import kotlin.Unit;

/**
 * Kind 18: the secret input's paste button. The clipboard's first text replaces the field's text,
 * with the cursor at its end; an empty clipboard leaves the field as it is.
 */
public final class FileSupplier implements ActionTask {
    public final SecretInputView view;
    public final EditText input;
    public final byte kind;

    public FileSupplier(SecretInputView view, EditText input, byte kind) {
        this.view = view;
        this.input = input;
        this.kind = kind;
    }

    @Override
    public final Object dispatch() {
        ClipboardManager clipboard = (ClipboardManager) view.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = clipboard != null ? clipboard.getPrimaryClip() : null;
        if (clip == null || clip.getItemCount() == 0) {
            return Unit.INSTANCE;
        }
        CharSequence text = clip.getItemAt(0).coerceToText(view.getContext());
        if (text == null || text.length() == 0) {
            return Unit.INSTANCE;
        }
        input.setText(text);
        input.setSelection(input.getText().length());
        return Unit.INSTANCE;
    }
}
