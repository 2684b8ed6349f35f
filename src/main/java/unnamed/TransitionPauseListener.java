/*
 * Reacts to transition pause and resume and to animator start, end and cancel for one view. b()
 * stores a value read through hn6.a.b as a Float tag under R.id.transition_pause_alpha, or 0 when
 * the view is not VISIBLE, and e() clears that tag. onAnimationStart may move the view onto a
 * hardware layer, and the end handler moves it back.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import app.welrizo.v1.R;

public final class TransitionPauseListener extends AnimatorListenerAdapter implements cb6 {
    public final View view;
    public boolean layerTypeChanged = false;

    public TransitionPauseListener(View view) {
        this.view = view;
    }

    @Override
    public final void a(Transition2 transition) {
    }

    @Override
    public final void c(Transition2 transition) {
    }

    @Override
    public final void d(Transition2 transition) {
    }

    @Override
    public final void b() {
        View targetView = this.view;
        float paused;
        if (targetView.getVisibility() == View.VISIBLE) {
            yr6 helper = hn6.a;
            paused = helper.b(targetView);
        } else {
            paused = 0.0f;
        }
        Float pausedValue = paused;
        targetView.setTag(R.id.transition_pause_alpha, pausedValue);
    }

    @Override
    public final void e() {
        this.view.setTag(R.id.transition_pause_alpha, null);
    }

    @Override
    public final void f(Transition2 transition) {
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        View targetView = this.view;
        boolean hasOverlapping = targetView.hasOverlappingRendering();
        if (hasOverlapping) {
            int layerType = targetView.getLayerType();
            // Only a view with no layer (type 0) is moved to a hardware layer (type 2).
            // layerTypeChanged records this so the end handler resets only a layer this listener
            // set.
            if (layerType == 0) {
                this.layerTypeChanged = true;
                targetView.setLayerType(2, null);
            }
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        onAnimationEnd(animation, false);
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        yr6 helper = hn6.a;
        helper.d(this.view, 1.0f);
    }

    @Override
    public final void onAnimationEnd(Animator animation, boolean isReverse) {
        boolean changed = this.layerTypeChanged;
        View targetView = this.view;
        if (changed) {
            targetView.setLayerType(0, null);
        }
        // A reversed end skips passing 1.0f to hn6.a.d, while cancel always passes it.
        if (!isReverse) {
            yr6 helper = hn6.a;
            helper.d(targetView, 1.0f);
            helper.getClass();
        }
    }
}
