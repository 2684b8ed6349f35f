/*
 * Runnable that performs one of two deferred calls on an untyped target, chosen by mMode: a
 * font-load failure callback, or a side sheet settle to a given state.
 */
package unnamed;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;

public final class DelayedSideSheetAction implements Runnable {
    public final byte mMode;
    public final Object mTarget;
    public final byte mArgument;

    /**
     * argument is narrowed to a byte, so only -128..127 survive unchanged; for example, 300
     * becomes 44.
     */
    public DelayedSideSheetAction(Object target, int argument, byte mode) {
        mMode = mode;
        mTarget = target;
        mArgument = (byte) argument;
    }

    @Override
    public final void run() {
        switch (mMode) {
            case 0:
                ((FontLoadCallback) mTarget).onFailed(mArgument);
                return;
            default:
                // Any mode other than 0 needs a SideSheetBehavior target. The settle is skipped
                // when the view reference is unset or no longer holds a view.
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) mTarget;
                Reference reference = sideSheetBehavior.viewRef;
                View view;
                if (reference != null) {
                    view = (View) reference.get();
                } else {
                    view = null;
                }

                if (view != null) {
                    sideSheetBehavior.startSettling(view, mArgument, false);
                }
                return;
        }
    }
}
