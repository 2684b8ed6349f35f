/*
 * Each time the observed view's layout changes, tells the parent listener about target. It does so
 * only while target's visibility is 0 (VISIBLE); INVISIBLE and GONE targets are ignored. The
 * callback can therefore fire many times for the same visible target.
 */
package unnamed;

import android.view.View;

public final class VisibilityLayoutListener implements View.OnLayoutChangeListener {
    public final TabSelectionListener parent;
    public final View target;

    public VisibilityLayoutListener(TabSelectionListener tabSelectionListener, View view) {
        this.parent = tabSelectionListener;
        this.target = view;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int i, int i2, int i3, int i5, int i6, int i7, int i10, int i13) {
        View view2 = this.target;
        if (view2.getVisibility() == 0) {
            this.parent.onVisible(view2);
        }
    }
}
