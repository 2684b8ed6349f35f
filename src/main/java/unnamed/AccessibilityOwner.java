package unnamed;

import android.animation.Animator;
import android.view.View;
import android.widget.AutoCompleteTextView;

/**
 * The end icon of a dropdown text field: a tap on the icon or an up on the field (CompositeTouchListener
 * of type 3) toggles the dropdown, and the icon shows whether it is open. lastTapTime and tapArmed
 * let a second tap within 300 ms count as the same activation.
 */
public final class AccessibilityOwner {
    public AutoCompleteTextView textView;
    public View endIconView;
    // Fades the icon back in once it faded out (AnimatorAdapter of kind 3).
    public Animator animator;
    public boolean tapArmed;
    public long lastTapTime = Long.MAX_VALUE;

    /** Shows the dropdown when hidden and hides it when shown. */
    public final void performAction() {
        AutoCompleteTextView view = this.textView;
        if (view == null) {
            return;
        }
        if (view.isPopupShowing()) {
            view.dismissDropDown();
        } else {
            view.requestFocus();
            view.showDropDown();
        }
    }

    /** Marks the icon as activated while the dropdown is open. */
    public final void finish() {
        if (this.endIconView != null && this.textView != null) {
            this.endIconView.setActivated(this.textView.isPopupShowing());
        }
    }
}
