package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import app.welrizo.v1.ui.settings.CollectionsSettingActivity;

/** The collection dialog's title field: each change recomputes whether OK is enabled. */
public final class TitleTextWatcher implements TextWatcher {
    public final EditText titleInput;
    public final RadioButton emojiRadio;
    public final EmojiCatalog catalog;
    public final EditText emojiInput;
    public final TextView okView;

    public TitleTextWatcher(EditText titleInput, RadioButton emojiRadio, EmojiCatalog catalog, EditText emojiInput, TextView okView) {
        this.titleInput = titleInput;
        this.emojiRadio = emojiRadio;
        this.catalog = catalog;
        this.emojiInput = emojiInput;
        this.okView = okView;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        CollectionsSettingActivity.updateOkButtonState(this.titleInput, this.emojiRadio, this.catalog, this.emojiInput, this.okView);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
