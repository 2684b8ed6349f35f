package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import app.welrizo.v1.ui.form.FormView;

/**
 * Kind 1: a form's text input. Each edit hands the text to the field's value callback, clears the
 * field's problem (its error line goes back to the help text) and tells the form it was edited.
 */
public final class InputWatcher implements TextWatcher {
    public final Callback2 onText;
    public final FormView form;
    public final Repository field;
    public final byte kind;

    public InputWatcher(Callback2 onText, FormView form, Repository field, byte kind) {
        this.onText = onText;
        this.form = form;
        this.field = field;
        this.kind = kind;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        onText.invoke(s != null ? s.toString() : "");
        form.clearProblem(field.getItems());
        form.notifyEdited();
    }
}
