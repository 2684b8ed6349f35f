/*
 * Watches an edit field in TextEditorActivity and refreshes the activity's save button after each
 * text change. The before-change and on-change callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import app.welrizo.v1.ui.clips.edit.TextEditorActivity;

public final class TextEditorWatcher implements TextWatcher {
    public final byte mode;
    public final TextEditorActivity activity;

    public TextEditorWatcher(TextEditorActivity activity, byte mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Both branches read the companion and call updateSaveButton, so the outcome is the same
        // for every mode.
        if (this.mode != 0) {
            TextEditorCompanion companion = TextEditorActivity.companion;
            this.activity.updateSaveButton();
        } else {
            TextEditorCompanion companion = TextEditorActivity.companion;
            this.activity.updateSaveButton();
        }
    }
}
