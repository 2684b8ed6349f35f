package unnamed;

import android.widget.LinearLayout;

import app.welrizo.v1.ui.form.FormView;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Callbacks of FormSectionRenderer's rows, chosen by kind: 4 copies a secret input's state into the
 * field's value after each change, 5 opens the language picker of a language field.
 */
public final class FieldCallback implements Function0<Object> {
    public final Object first;
    public final Object second;
    public final Object third;
    public final FormView formView;
    public final byte kind;

    /** Kind 5: the language row's container, field and value. */
    public FieldCallback(LinearLayout container, TextVariable field, NamedFlag value, FormView formView, byte kind) {
        this.first = container;
        this.second = field;
        this.third = value;
        this.formView = formView;
        this.kind = kind;
    }

    /** Kind 4: the secret field's value, its input state and field. */
    public FieldCallback(OptionalValue value, SecretInputState state, FormView formView, ViewSnapshot field, byte kind) {
        this.first = value;
        this.second = state;
        this.third = field;
        this.formView = formView;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        final FormView formView = this.formView;
        if (this.kind == 4) {
            OptionalValue value = (OptionalValue) this.first;
            SecretInputState state = (SecretInputState) this.second;
            // A pending clear is an empty value marked present; typed text replaces the stored
            // secret; a kept stored secret leaves the value empty and unmarked.
            switch (state.getMode()) {
                case CLEARED:
                    value.value = "";
                    value.present = true;
                    break;
                case SAVED:
                    value.value = "";
                    value.present = false;
                    break;
                default:
                    value.value = state.value == null ? "" : state.value;
                    value.present = false;
                    break;
            }
            formView.notifyEdited();
            return Unit.INSTANCE;
        }
        LinearLayout container = (LinearLayout) this.first;
        final TextVariable field = (TextVariable) this.second;
        NamedFlag value = (NamedFlag) this.third;
        ClipHelpers.showLanguagePicker(container.getContext(), field.node, Collections.singletonList(value.name), picked -> {
            formView.setFieldValue(field, (String) picked);
            return Unit.INSTANCE;
        }, null, 240);
        return Unit.INSTANCE;
    }
}
