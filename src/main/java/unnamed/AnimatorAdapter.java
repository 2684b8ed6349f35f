/*
 * One animator listener class serves several owners: the kind byte picks the branch in each
 * callback, and target holds the object that branch casts to. Kind 3 finishes an
 * AccessibilityOwner and starts its animator when an animation ends. Kind 7 puts a
 * SideSheetBehavior into state 5 and relays out its view on end. Kind 9 forwards cancel, start and
 * end to TransitionCallbacks. Any other kind falls back to the empty adapter defaults. Each kind
 * must be paired with a target of the matching type, or the cast throws ClassCastException.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.ArrayList;

public final class AnimatorAdapter extends AnimatorListenerAdapter {

    /**
     * Only 3, 7 and 9 have handlers; every other value reaches the superclass defaults.
     */
    public final byte kind;
    public final Object target;

    public AnimatorAdapter(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    /**
     * Fixes kind to 9, so cancel, start and end all go to the given TransitionCallbacks.
     */
    public AnimatorAdapter(TransitionCallbacks callbacks, View vg) {
        kind = 9;
        target = callbacks;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        byte b = kind;
        Object obj = target;
        switch (b) {
            case 9:
                ((TransitionCallbacks) obj).onStart();
                return;
            default:
                super.onAnimationCancel(animator);
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        byte b = kind;
        Object obj = target;
        int i = 0;
        switch (b) {
            case 3:
                AccessibilityOwner owner = (AccessibilityOwner) obj;
                // finish() runs first; the owner's animator is then started again from inside this
                // end callback.
                owner.finish();
                owner.animator.start();
                return;
            case 7:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) obj;
                // State 5 is set before layout is requested, so the layout pass sees the new
                // state.
                sideSheetBehavior.setStateInternal(5);
                Reference reference2 = sideSheetBehavior.viewRef;
                // The view is relaid out only while both the reference and its referent exist; a
                // cleared reference just returns.
                if (reference2 != null && reference2.get() != null) {
                    ((View) sideSheetBehavior.viewRef.get()).requestLayout();
                    return;
                }
                return;
            case 9:
                ((TransitionCallbacks) obj).onEnd();
                return;
            default:
                super.onAnimationEnd(animator);
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        switch (kind) {
            default:
                super.onAnimationRepeat(animator);
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        byte b = kind;
        Object obj = target;
        switch (b) {
            case 9:
                ((TransitionCallbacks) obj).onCancel();
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }
}
