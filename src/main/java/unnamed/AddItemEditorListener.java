package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import app.welrizo.v1.ui.form.ListEditActivity;

/** The Done key of ListEditActivity's input adds the typed item, as the add button does. */
public final class AddItemEditorListener implements TextView.OnEditorActionListener {
    public final ListEditActivity activity;
    public final EditText editText;

    public AddItemEditorListener(ListEditActivity activity, EditText editText) {
        this.activity = activity;
        this.editText = editText;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // IME_ACTION_DONE is the action the input sets; other actions are left to the system.
        if (actionId != EditorInfo.IME_ACTION_DONE) {
            return false;
        }
        ListEditActivity.addItem(this.activity, this.editText);
        return true;
    }
}
