package unnamed;

import android.view.View;

import com.google.android.material.button.MaterialButton;

/**
 * Kind 0: when the button's width changes, its label is fitted to the new width again
 * (MaterialButtonUtils.fitContentDescription).
 */
public final class ButtonLayoutListener implements View.OnLayoutChangeListener {
    public final Object target;
    public final byte kind;

    public ButtonLayoutListener(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (right - left != oldRight - oldLeft) {
            MaterialButtonUtils.fitContentDescription((MaterialButton) this.target);
        }
    }
}
