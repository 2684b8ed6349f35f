/*
 * Text watcher shared by two inputs and chosen by kind. Kind 0 stores the text as a search query
 * on an AiChoiceSet and rebuilds the OptionListAdapter rows; every other kind stores the text in a
 * SecretInputState and calls the SecretInputView's onAction. Only afterTextChanged does anything,
 * and the other two callbacks return for every kind. owner and target must be the classes the kind
 * expects, or the casts throw ClassCastException.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

public final class TextChangeWatcher implements TextWatcher {
    public final byte kind;
    public final Object owner;
    public final Object target;

    public TextChangeWatcher(Object owner, Object target, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    private final void ignoreChange(int start, int before, int count, CharSequence s) {
    }

    private final void ignoreCount(int start, int before, int count, CharSequence s) {
    }

    private final void ignoreBefore(int start, int before, int count, CharSequence s) {
    }

    private final void ignoreAfter(int start, int before, int count, CharSequence s) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        String text;
        byte kind = this.kind;
        Object target = this.target;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                AiChoiceSet choiceSet = (AiChoiceSet) owner;
                // A null Editable turns into an empty query, so the query is never null.
                if (editable == null) {
                    text = null;
                } else {
                    text = editable.toString();
                }
                choiceSet.query = text != null ? text : "";
                OptionListAdapter optionListAdapter = (OptionListAdapter) target;
                // The query is set before buildRows runs, and the new rows are stored before
                // refresh is called.
                optionListAdapter.rows = optionListAdapter.buildRows();
                optionListAdapter.refresh();
                return;
            default:
                SecretInputState state = (SecretInputState) owner;
                if (editable == null) {
                    text = null;
                } else {
                    text = editable.toString();
                }
                if (text == null) {
                    text = "";
                }
                // getClass throws NullPointerException here if owner was null.
                state.getClass();
                state.value = text;
                // Non-empty text clears the error flag, while an empty field leaves the flag as it
                // was. After this, the view's onAction runs on every change, whether the text is
                // empty or not.
                if (text.length() > 0) {
                    state.showError = false;
                }
                ((SecretInputView) target).onAction.invoke();
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.kind) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.kind) {
            case 0:
                return;
            default:
                return;
        }
    }
}
