/*
 * Feeds the parsed date from one of two text fields into a DateRangeSelector and rechecks the
 * range after each change. The constructor passes format, formatter, input layout and constraints
 * to the superclass and keeps the selector, both layouts, the validator and a mode that picks the
 * field. Both overrides first store the selected field's date through the selector's static setter
 * and then call validateRange with both layouts, so validation sees the value just stored.
 */
package unnamed;

import com.google.android.material.textfield.TextInputLayout;

import java.text.DateFormat;

public final class DateTextWatcher extends com.google.android.material.datepicker.i {
    public final DateRangeSelector owner;
    public final TextInputLayout startLayout;
    public final TextInputLayout endLayout;
    public final ResultCallback8 validator;

    // 0: start date field, any other value: end date field
    public final byte mode;

    public DateTextWatcher(
            final DateRangeSelector owner,
            final String format,
            final DateFormat formatter,
            final TextInputLayout inputLayout,
            final com.google.android.material.datepicker.c constraints,
            final TextInputLayout startLayout,
            final TextInputLayout endLayout,
            final ResultCallback8 validator,
            final byte mode) {
        super(format, formatter, inputLayout, constraints);
        this.mode = mode;
        this.owner = owner;
        this.startLayout = startLayout;
        this.endLayout = endLayout;
        this.validator = validator;
    }

    @Override
    public final void a() {
        // a stores null for the chosen field, so that field counts as empty until a later b call
        // supplies a value.
        switch (this.mode) {
            case 0: // start field
                DateRangeSelector.setStartDate(owner, null);
                DateRangeSelector.validateRange(owner, startLayout, endLayout, validator);
                break;
            default: // end field
                DateRangeSelector.setEndDate(owner, null);
                DateRangeSelector.validateRange(owner, startLayout, endLayout, validator);
                break;
        }
    }

    @Override
    public final void b(final Long value) {
        switch (this.mode) {
            case 0: // start field
                // b passes value through unchanged, null included, to the chosen field's setter.
                DateRangeSelector.setStartDate(owner, value);
                DateRangeSelector.validateRange(owner, startLayout, endLayout, validator);
                break;
            default: // end field
                DateRangeSelector.setEndDate(owner, value);
                DateRangeSelector.validateRange(owner, startLayout, endLayout, validator);
                break;
        }
    }
}
