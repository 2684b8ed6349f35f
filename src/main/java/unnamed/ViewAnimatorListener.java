package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Moves a view along with a float animation. Kind 5 (TextScaleTransition) scales the view by the
 * animated value on both axes.
 */
public final class ViewAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;
    public final byte kind;

    public ViewAnimatorListener(View view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        float scale = (Float) animator.getAnimatedValue();
        this.view.setScaleX(scale);
        this.view.setScaleY(scale);
    }
}
