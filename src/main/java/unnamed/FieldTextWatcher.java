/*
 * TextWatcher that, once an edit has been applied, refreshes a label from the edited text and then
 * re-checks whether the OK button should be enabled. It does this through two static
 * CollectionsSettingActivity helpers. The watched EditText, a second EditText, a radio button, an
 * EmojiCatalog and the OK TextView are all captured at construction and never change.
 */
package unnamed;

import androidx.appcompat.app.AlertDialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import app.welrizo.v1.ui.settings.CollectionsSettingActivity;

import java.util.List;

public final class FieldTextWatcher implements TextWatcher {
    public final Object context;
    public final byte kind;
    public final Object option;
    public final Object secondary;
    public final Object target;
    public final Object view;
    /**
     * TextView whose label updateEmojiButtonLabel refreshes from the target EditText's text.
     */
    public final TextView watcher;

    public FieldTextWatcher(EditText editText, TextView textView, EditText editText2, RadioButton radioButton, EmojiCatalog emojiCatalog, TextView textView2) {
        // The only constructor fixes kind at 0, so afterTextChanged always takes its first branch.
        this.kind = (byte) 0;
        this.target = editText;
        this.watcher = textView;
        this.context = editText2;
        this.option = radioButton;
        this.secondary = emojiCatalog;
        this.view = textView2;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        EditText editText;
        byte b = this.kind;
        Object obj = this.view;
        Object obj2 = this.secondary;
        Object obj3 = this.option;
        Object obj4 = this.context;
        Object obj5 = this.target;
        switch (b) {
            case 0:
                editText = (EditText) obj5;
                // The label is refreshed from the target's current text before the OK-button state
                // is evaluated on the same edit.
                CollectionsSettingActivity.updateEmojiButtonLabel(editText, this.watcher);
                CollectionsSettingActivity.updateOkButtonState((EditText) obj4, (RadioButton) obj3, (EmojiCatalog) obj2, editText, (TextView) obj);
                break;
            default:
                break;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // beforeTextChanged and onTextChanged do nothing, so all work happens once the new text is
        // in place.
        byte b = this.kind;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        byte b = this.kind;
    }
}
