/*
 * Routes text edits from the AI setup screen's input fields into that screen's view model, with
 * one watcher per field chosen by the classId byte. Only afterTextChanged does anything; the
 * before and on-change callbacks and the private helpers are empty. Id 0 rewrites the view model's
 * state flow directly, id 2 passes the text to updateInput, and every other id goes to setApiKey.
 * In each branch a null Editable becomes an empty string.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import app.welrizo.v1.ui.settings.AiSetupActivity;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class AiSetupTextWatcher implements TextWatcher {
    /**
     * Fixed at construction: 0 handles the address field, 2 the hand-typed model, and any other
     * value the API key.
     */
    public final byte classId;
    public final AiSetupActivity activity;

    public AiSetupTextWatcher(AiSetupActivity activity, byte classId) {
        this.classId = classId;
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable e) {
        switch (this.classId) {
            case 0: {
                AiSetupViewModel viewModel = this.activity.getViewModel();
                String text = e != null ? e.toString() : null;
                if (text == null) {
                    text = "";
                }
                MutableStateFlow stateFlow = viewModel.stateFlow;
                Object state;
                AiSetupState current;
                MultiServiceHolder error;
                // An address error is cleared once the address is edited.
                do {
                    state = stateFlow.getValue();
                    current = (AiSetupState) state;
                    error = current.error;
                } while (!stateFlow.compareAndSet(state, AiSetupState.copy(current, null, 0, null, null, null, text, null, false,
                        (error != null ? (CredentialType) error.payload : null) == CredentialType.ADDRESS ? null : error,
                        null, false, null, false, null, 64959)));
                return;
            }
            case 2: {
                // The model typed in by hand.
                String model = e != null ? e.toString() : "";
                // The empty-string fallback is applied inline here, so updateInput never receives
                // null.
                this.activity.getViewModel().updateInput(model);
                return;
            }
            default: {
                AiSetupViewModel viewModel2 = this.activity.getViewModel();
                String it = e != null ? e.toString() : null;
                if (it == null) {
                    it = "";
                }
                // The whole current text is passed on each edit, not just the changed range.
                viewModel2.setApiKey(it);
                return;
            }
        }
    }

    private final void onEditStart(int start, int before, int count, CharSequence cs) {
    }

    private final void onEditChange(int start, int before, int count, CharSequence cs) {
    }

    private final void onEditEnd(int start, int before, int count, CharSequence cs) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    private final void onEditFinish(int start, int before, int count, CharSequence cs) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
