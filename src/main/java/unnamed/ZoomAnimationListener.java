/*
 * Applies each animated float value as a zoom on the ZoomableImageView around the pivot fixed at
 * construction.
 */
package unnamed;

import android.animation.ValueAnimator;

import app.welrizo.v1.ui.widget.ZoomableImageView;

public final class ZoomAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final float pivotX;
    public final float pivotY;
    public final ZoomableImageView view;

    public ZoomAnimationListener(ZoomableImageView zoomableImageView, float f, float f2) {
        this.view = zoomableImageView;
        this.pivotX = f;
        this.pivotY = f2;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = ZoomableImageView.NO_STATE;
        valueAnimator.getClass();
        Object animatedValue = valueAnimator.getAnimatedValue();
        animatedValue.getClass();
        // The animator must produce Float values, for example from ofFloat; any other value type
        // fails the cast.
        this.view.zoomAt(((Float) animatedValue).floatValue(), this.pivotX, this.pivotY);
    }
}
