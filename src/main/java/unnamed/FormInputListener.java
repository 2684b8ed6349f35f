package unnamed;

import kotlin.Unit;

/**
 * Keeps a text field's value (NamedFlag) in step with its input box: each edit stores the new text
 * and marks the value as set. Kind 0 is a plain text field, 1 a JSON field and 2 a number field;
 * all three store the text as typed.
 */
public final class FormInputListener implements Callback2 {
    public final NamedFlag state;
    public final byte kind;

    public FormInputListener(NamedFlag state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object text) {
        String value = (String) text;
        value.getClass();
        this.state.name = value;
        this.state.enabled = true;
        return Unit.INSTANCE;
    }
}
