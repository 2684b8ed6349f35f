/*
 * Rebuilds the AI model rows each time the watched text changes. It passes the layout, items,
 * state and activity captured at construction, plus the current text, to
 * AiSetupActivity.addModelRows. Only afterTextChanged does any work; the other two callbacks are
 * empty.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.LinearLayout;

import app.welrizo.v1.ui.settings.AiSetupActivity;

import java.util.ArrayList;

public final class AiSetupTextWatcher2 implements TextWatcher {
    public final LinearLayout layout;
    public final ArrayList items;
    public final AiSetupState listener;
    public final AiSetupActivity activity;

    public AiSetupTextWatcher2(LinearLayout layout, ArrayList items, AiSetupState listener, AiSetupActivity activity) {
        this.layout = layout;
        this.items = items;
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        String text;
        if (editable != null) {
            text = editable.toString();
        } else {
            text = null;
        }
        // A null Editable becomes "", so addModelRows always gets non-null filter text.
        String value = text == null ? "" : text;
        AiSetupActivity.addModelRows(layout, items, listener, activity, value);
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {}
}
