package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

/**
 * Watches the edit sheet's input: any change puts the field's own note back (SheetEditor.bindNote),
 * clearing an error shown in its place.
 */
public final class NoteClearWatcher implements TextWatcher {
    public final TextView note;
    public final InputConfig config;
    public final ContextHolder host;
    public final byte kind;

    public NoteClearWatcher(TextView note, InputConfig config, ContextHolder host, byte kind) {
        this.note = note;
        this.config = config;
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        SheetEditor.bindNote(this.note, this.config, this.host);
    }
}
