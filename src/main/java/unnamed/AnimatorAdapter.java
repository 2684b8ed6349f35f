package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.focus.FocusRingDrawable;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.ArrayList;

public final class AnimatorAdapter extends AnimatorListenerAdapter {

    public final byte kind;
    public final Object target;

    public AnimatorAdapter(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    public AnimatorAdapter(TransitionCallbacks callbacks, View vg) {
        kind = 9;
        target = callbacks;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        byte b = kind;
        Object obj = target;
        switch (b) {
            case 0:
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) obj;
                actionBarOverlayLayout.A0 = null;
                actionBarOverlayLayout.n0 = false;
                return;
            case 4:
                super.onAnimationCancel(animator);
                FocusRingDrawable drawable = (FocusRingDrawable) obj;
                drawable.l0 = 1.0f;
                drawable.invalidateSelf();
                return;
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
            case 0:
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) obj;
                actionBarOverlayLayout.A0 = null;
                actionBarOverlayLayout.n0 = false;
                return;
            case 1:
                TransitionHolder holder = (TransitionHolder) obj;
                ArrayList arrayList = new ArrayList(holder.listeners);
                int size = arrayList.size();
                while (i < size) {
                    ((TransitionListener) arrayList.get(i)).onTransitionEnd(holder);
                    i++;
                }
                return;
            case 2:
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) obj;
                bottomSheetBehavior.L(5);
                Reference reference = bottomSheetBehavior.Y;
                if (reference != null && reference.get() != null) {
                    ((View) bottomSheetBehavior.Y.get()).requestLayout();
                    return;
                }
                return;
            case 3:
                AccessibilityOwner owner = (AccessibilityOwner) obj;
                owner.finish();
                owner.animator.start();
                return;
            case 6:
                TranslationHolder translationHolder = (TranslationHolder) obj;
                translationHolder.view.setTranslationY(0.0f);
                translationHolder.setOffset(0.0f);
                return;
            case 7:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) obj;
                sideSheetBehavior.w(5);
                Reference reference2 = sideSheetBehavior.p;
                if (reference2 != null && reference2.get() != null) {
                    ((View) sideSheetBehavior.p.get()).requestLayout();
                    return;
                }
                return;
            case 8:
                ((Transition2) obj).complete();
                animator.removeListener(this);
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
            case 5:
                super.onAnimationRepeat(animator);
                IndicatorState state = (IndicatorState) target;
                state.index = (state.index + 1) % state.spec.colors.length;
                state.dirty = true;
                return;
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
            case 1:
                TransitionHolder holder = (TransitionHolder) obj;
                ArrayList arrayList = new ArrayList(holder.listeners);
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    ((TransitionListener) arrayList.get(i)).onTransitionStart(holder);
                }
                return;
            case 9:
                ((TransitionCallbacks) obj).onCancel();
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }
}
