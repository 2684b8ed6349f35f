package unnamed;

import android.animation.Animator;
import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.focus.FocusRingDrawable;

import java.lang.ref.Reference;
import java.util.ArrayList;

/**
 * AnimatorAdapter's kinds 0, 1, 2, 4, 5, 6, 8, which no code constructs (only kind 9 is built, by
 * ViewAnimator; they name ActionBarOverlayLayout.A0/n0, BottomSheetBehavior.L/Y, FocusRingDrawable,
 * TransitionHolder, TransitionListener, TranslationHolder, IndicatorState and Transition2, which
 * exist nowhere in this code or its libraries), moved here line for line, a method per kind and
 * callback. Kept out of the build.
 */
final class AnimatorAdapterUncalledKinds {
    void kind0Cancel(Animator animator, Object obj) {
        switch (0) {
            case 0:
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) obj;
                actionBarOverlayLayout.A0 = null;
                actionBarOverlayLayout.n0 = false;
                return;
            default:
                return;
        }
    }

    void kind0End(Animator animator, Object obj) {
        switch (0) {
            case 0:
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) obj;
                actionBarOverlayLayout.A0 = null;
                actionBarOverlayLayout.n0 = false;
                return;
            default:
                return;
        }
    }

    void kind1End(Animator animator, Object obj) {
        int i = 0;
        switch (1) {
            case 1:
                TransitionHolder holder = (TransitionHolder) obj;
                ArrayList arrayList = new ArrayList(holder.listeners);
                int size = arrayList.size();
                while (i < size) {
                    ((TransitionListener) arrayList.get(i)).onTransitionEnd(holder);
                    i++;
                }
                return;
            default:
                return;
        }
    }

    void kind1Start(Animator animator, Object obj) {
        switch (1) {
            case 1:
                TransitionHolder holder = (TransitionHolder) obj;
                ArrayList arrayList = new ArrayList(holder.listeners);
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    ((TransitionListener) arrayList.get(i)).onTransitionStart(holder);
                }
                return;
            default:
                return;
        }
    }

    void kind2End(Animator animator, Object obj) {
        switch (2) {
            case 2:
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) obj;
                bottomSheetBehavior.L(5);
                Reference reference = bottomSheetBehavior.Y;
                if (reference != null && reference.get() != null) {
                    ((View) bottomSheetBehavior.Y.get()).requestLayout();
                    return;
                }
                return;
            default:
                return;
        }
    }

    void kind4Cancel(Animator animator, Object obj) {
        switch (4) {
            case 4:
                super.onAnimationCancel(animator);
                FocusRingDrawable drawable = (FocusRingDrawable) obj;
                drawable.l0 = 1.0f;
                drawable.invalidateSelf();
                return;
            default:
                return;
        }
    }

    void kind5Repeat(Animator animator, Object obj) {
        switch (5) {
            case 5:
                super.onAnimationRepeat(animator);
                IndicatorState state = (IndicatorState) target;
                state.index = (state.index + 1) % state.spec.colors.length;
                state.dirty = true;
                return;
            default:
                return;
        }
    }

    void kind6End(Animator animator, Object obj) {
        switch (6) {
            case 6:
                TranslationHolder translationHolder = (TranslationHolder) obj;
                translationHolder.view.setTranslationY(0.0f);
                translationHolder.setOffset(0.0f);
                return;
            default:
                return;
        }
    }

    void kind8End(Animator animator, Object obj) {
        switch (8) {
            case 8:
                ((Transition2) obj).complete();
                animator.removeListener(this);
                return;
            default:
                return;
        }
    }
}
