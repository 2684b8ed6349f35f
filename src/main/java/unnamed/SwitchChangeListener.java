package unnamed;

import android.widget.CompoundButton;

import app.welrizo.v1.ui.form.FormView;

/**
 * A form switch. Kind 2 toggles a boolean field (BooleanValue2) and reports the edit; kind 3 turns
 * an optional group (ResolverHolder) on or off and rebuilds the form, since the group's nested
 * fields show only while it is on.
 */
public final class SwitchChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final Object value;
    public final FormView view;
    public final byte kind;

    public SwitchChangeListener(Object value, FormView view, byte kind) {
        this.value = value;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        switch (this.kind) {
            case 2: {
                BooleanValue2 field = (BooleanValue2) this.value;
                field.value = checked;
                field.present = true;
                this.view.notifyEdited();
                return;
            }
            default: {
                ResolverHolder holder = (ResolverHolder) this.value;
                holder.active = checked;
                this.view.refresh();
                return;
            }
        }
    }
}
