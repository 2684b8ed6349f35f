package unnamed;

import android.widget.CompoundButton;

/** Hands a check box's new checked state to its callback. */
public final class CheckedChangeCallback implements CompoundButton.OnCheckedChangeListener {
    public final UnaryCallback callback;
    public final byte tag;

    public CheckedChangeCallback(UnaryCallback callback, byte tag) {
        this.callback = callback;
        this.tag = tag;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        this.callback.invoke(Boolean.valueOf(isChecked));
    }
}
