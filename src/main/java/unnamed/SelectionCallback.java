package unnamed;

import app.welrizo.v1.ui.form.FormView;

import kotlin.Unit;

/**
 * Picks the variant of a union field: kind 0 from its segmented control, kind 1 from its picker
 * sheet. Either way the chosen option value becomes the field's value and the form refreshes.
 */
public final class SelectionCallback implements Callback2 {
    public final FormView formView;
    public final ViewStateData field;
    public final byte kind;

    public SelectionCallback(FormView formView, ViewStateData field, byte kind) {
        this.formView = formView;
        this.field = field;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        this.formView.setFieldValue(this.field, (String) value);
        return Unit.INSTANCE;
    }
}
