package unnamed;

import app.welrizo.v1.ui.form.FormView;

import kotlin.Unit;

/** A tap on one segment of a choice field's segmented control: the option's value is written to the field. */
public final class SegmentSelectListener implements Callback2 {
    public final FormView view;
    public final Repository field;
    public final byte kind;

    public SegmentSelectListener(FormView view, Repository field, byte kind) {
        this.view = view;
        this.field = field;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        String optionValue = (String) value;
        optionValue.getClass();
        this.view.setFieldValue(this.field, optionValue);
        return Unit.INSTANCE;
    }
}
