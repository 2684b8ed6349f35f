package unnamed;

import android.animation.ValueAnimator;

/**
 * Frame listener of the edge handle's animations; kind 1 is the base alpha fade started by
 * EdgeHandleController.animateAlpha.
 */
public final class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final byte kind;

    public AlphaUpdateListener(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        animation.getClass();
        // Each frame stores the faded base alpha and reapplies the combined alpha to the view.
        EdgeHandleController.alpha = ((Float) animation.getAnimatedValue()).floatValue();
        EdgeHandleView2 view = EdgeHandleController.edgeView;
        if (view != null) {
            view.setAlpha(EdgeHandleController.computeAlpha());
        }
    }
}
