package com.google.android.material.sidesheet;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

import java.lang.ref.WeakReference;

/**
 * Stand-in for Material's side sheet behavior (Material 1.8+, which doesn't link here): only the
 * members the app reads and calls, under the app's names. h is the sheet state (2 settling,
 * 3 expanded, 5 hidden), i the drag helper moving the sheet, p the sheet view; w sets the state,
 * y starts settling the view towards a state.
 */
public class SideSheetBehavior<V extends View> {
    public static final int STATE_SETTLING = 2;
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_HIDDEN = 5;

    public int h = STATE_HIDDEN;
    public ViewDragHelper i;
    public WeakReference<V> p;

    public void w(int state) {
        if (this.h == state) {
            return;
        }
        this.h = state;
        V view = this.p != null ? this.p.get() : null;
        if (view != null) {
            view.setVisibility(state == STATE_HIDDEN ? View.INVISIBLE : View.VISIBLE);
        }
    }

    /** Moves the view to the edge of the given state: flush with its parent's right edge, or off it when hidden. */
    public void y(View view, int state, boolean releasing) {
        View parent = (View) view.getParent();
        int left = parent == null ? view.getLeft()
                : state == STATE_HIDDEN ? parent.getWidth() : parent.getWidth() - view.getWidth();
        boolean settling = this.i != null
                && (releasing ? this.i.settleCapturedViewAt(left, view.getTop()) : this.i.smoothSlideViewTo(view, left, view.getTop()));
        if (settling) {
            w(STATE_SETTLING);
        } else {
            view.offsetLeftAndRight(left - view.getLeft());
            w(state);
        }
    }
}
