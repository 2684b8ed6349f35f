package com.google.android.material.sidesheet;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

import java.lang.ref.WeakReference;

/**
 * Stand-in for Material's side sheet behavior (Material 1.8+, which doesn't link here): only the
 * members the app reads and calls, under Material's names. state is the sheet state (2 settling,
 * 3 expanded, 5 hidden), viewDragHelper the drag helper moving the sheet, viewRef the sheet view;
 * setStateInternal sets the state, startSettling starts settling the view towards a state.
 */
public class SideSheetBehavior<V extends View> {
    public static final int STATE_SETTLING = 2;
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_HIDDEN = 5;

    public int state = STATE_HIDDEN;
    public ViewDragHelper viewDragHelper;
    public WeakReference<V> viewRef;

    public void setStateInternal(int state) {
        if (this.state == state) {
            return;
        }
        this.state = state;
        V view = this.viewRef != null ? this.viewRef.get() : null;
        if (view != null) {
            view.setVisibility(state == STATE_HIDDEN ? View.INVISIBLE : View.VISIBLE);
        }
    }

    /** Moves the view to the edge of the given state: flush with its parent's right edge, or off it when hidden. */
    public void startSettling(View view, int state, boolean releasing) {
        View parent = (View) view.getParent();
        int left = parent == null ? view.getLeft()
                : state == STATE_HIDDEN ? parent.getWidth() : parent.getWidth() - view.getWidth();
        boolean settling = this.viewDragHelper != null
                && (releasing ? this.viewDragHelper.settleCapturedViewAt(left, view.getTop()) : this.viewDragHelper.smoothSlideViewTo(view, left, view.getTop()));
        if (settling) {
            setStateInternal(STATE_SETTLING);
        } else {
            view.offsetLeftAndRight(left - view.getLeft());
            setStateInternal(state);
        }
    }
}
