/*
 * Reacts to touch exploration being switched on for one of two Material scroll behaviors chosen by
 * mode. Mode 0 casts behavior to HideBottomViewOnScrollBehavior, and any other mode casts it to
 * HideViewOnScrollBehavior. A behavior of the other type throws ClassCastException.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;

public final class TouchExplorationListener2 implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final byte mode;
    public final ScrollBehavior behavior;
    public final View view;

    public TouchExplorationListener2(ScrollBehavior behavior, View view, byte mode) {
        this.mode = mode;
        this.behavior = behavior;
        this.view = view;
    }

    @Override // android.view.accessibility.AccessibilityManager.TouchExplorationStateChangeListener
    public final void onTouchExplorationStateChanged(boolean z) {
        switch (this.mode) {
            case 0:
                HideBottomViewOnScrollBehavior hideBottomViewOnScrollBehavior = (HideBottomViewOnScrollBehavior) this.behavior;
                View view = this.view;
                // Acts only when exploration turns on and j equals 1; the stored view is then
                // passed to v. Turning exploration off, or any other j, does nothing.
                if (z && hideBottomViewOnScrollBehavior.j == 1) {
                    hideBottomViewOnScrollBehavior.v(view);
                    return;
                }
                return;
            default:
                HideViewOnScrollBehavior hideViewOnScrollBehavior = (HideViewOnScrollBehavior) this.behavior;
                View view2 = this.view;
                // Same rule as mode 0, except the view goes to w.
                if (z && hideViewOnScrollBehavior.j == 1) {
                    hideViewOnScrollBehavior.w(view2);
                    return;
                }
                return;
        }
    }
}
