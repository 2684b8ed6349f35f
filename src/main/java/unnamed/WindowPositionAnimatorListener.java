/*
 * Moves a floating window vertically by following an integer ValueAnimator. Each frame writes the
 * animated value into the shared layout params as y and pushes them through
 * QuickInputPanel.updateLayout, and a failed update cancels the animation.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.WindowManager;

public final class WindowPositionAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final WindowManager.LayoutParams layoutParams;
    public final QuickInputPanel owner;
    public final View view;

    public WindowPositionAnimatorListener(WindowManager.LayoutParams layoutParams, QuickInputPanel quickInputPanel, View view) {
        this.layoutParams = layoutParams;
        this.owner = quickInputPanel;
        this.view = view;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        QuickInputPanel quickInputPanel = this.owner;
        View view = this.view;
        valueAnimator.getClass();
        Object animatedValue = valueAnimator.getAnimatedValue();
        animatedValue.getClass();
        // The animated value must be an Integer, as produced by ValueAnimator.ofInt; any other
        // type throws ClassCastException.
        int intValue = ((Integer) animatedValue).intValue();
        WindowManager.LayoutParams layoutParams = this.layoutParams;
        // The layout params object is changed in place, so after the animation it still holds the
        // last y written.
        layoutParams.y = intValue;
        try {
            quickInputPanel.updateLayout(view, layoutParams);
        } catch (Exception e) {
            e.getMessage();
            // Cancelling stops further frames once an update has failed, so the same failure does
            // not repeat on every frame.
            valueAnimator.cancel();
        }
    }
}
