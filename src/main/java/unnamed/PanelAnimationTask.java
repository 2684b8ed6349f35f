/*
 * Carries out one of three actions on a BottomBar, chosen by action. 0 widens the bar's bottom
 * margin so it clears the gesture inset. 1 calls showView. Any other value makes the bar visible
 * and animates it in, either fading and scaling or sliding up from below.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

public final class PanelAnimationTask implements Runnable {
    public final byte action;
    public final BottomBar bar;

    public PanelAnimationTask(BottomBar bar, byte b) {
        this.action = b;
        this.bar = bar;
    }

    @Override
    public final void run() {
        byte b = this.action;
        BottomBar bar = this.bar;
        switch (b) {
            case 0:
                // Raises the bottom margin when the view reaches into the gesture inset.
                View view = bar.view;
                // Without a bar view, nothing happens.
                if (view != null) {
                    WindowManager w = (WindowManager) bar.context.getSystemService("window");
                    Rect bounds;
                    // From API 30 the current window bounds are used. Older versions build a
                    // rectangle at the origin with the display's full real size.
                    if (Build.VERSION.SDK_INT >= 30) {
                        bounds = w.getCurrentWindowMetrics().getBounds();
                    } else {
                        Display display = w.getDefaultDisplay();
                        Point point = new Point();
                        display.getRealSize(point);
                        bounds = new Rect();
                        bounds.right = point.x;
                        bounds.bottom = point.y;
                    }
                    int height = bounds.height();
                    int[] iArr = new int[2];
                    view.getLocationInWindow(iArr);
                    int i = iArr[1];
                    // The bottom edge in window coordinates ignores the current translation. For
                    // example, top 2200 plus height 150 gives 2350, which leaves 50 px below it in
                    // a 2400 px window.
                    int height2 = (view.getHeight() + i) - ((int) view.getTranslationY());
                    int i2 = height - height2;
                    int i3 = bar.gestureInset;
                    // If the space below already covers the inset, only the applied value is
                    // recorded and the margin stays.
                    if (i2 >= i3) {
                        bar.appliedGestureInset = i3;
                        return;
                    }
                    ViewGroup.LayoutParams param = view.getLayoutParams();
                    // Without margin parameters the margin cannot change, and appliedGestureInset
                    // keeps its earlier value.
                    if (!(param instanceof ViewGroup.MarginLayoutParams)) {
                        Log.w(BottomBar.TAG, "Unable to apply gesture inset because layout params are not MarginLayoutParams");
                        return;
                    }
                    // The margin grows by the shortfall: an 80 px inset with 50 px of space adds
                    // 30 px.
                    int i4 = i3 - i2;
                    bar.appliedGestureInset = i3;
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) param;
                    marginLayoutParams.bottomMargin = i4 + marginLayoutParams.bottomMargin;
                    view.requestLayout();
                    return;
                }
                return;
            // Only action 1 reaches the showView call after the switch.
            case 1: break;
            default:
                BarLayout layout = bar.view;
                if (layout != null) {
                    if (layout.getParent() != null) {
                        // 0 is View.VISIBLE. It is applied only while the bar is attached to a
                        // parent.
                        layout.setVisibility(0);
                    }
                    // In animation mode 1, opacity runs from 0 to 1 and scale from 0.8 to 1
                    // together over fadeDuration, with BarUpdateListener instances applying each
                    // frame.
                    if (layout.getAnimationMode() == 1) {
                        ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
                        ofFloat.setInterpolator(bar.fadeInterpolator);
                        ofFloat.addUpdateListener(new BarUpdateListener(bar, (byte) 0));
                        ValueAnimator ofFloat2 = ValueAnimator.ofFloat(0.8f, 1.0f);
                        ofFloat2.setInterpolator(bar.scaleInterpolator);
                        ofFloat2.addUpdateListener(new BarUpdateListener(bar, (byte) 1));
                        AnimatorSet animatorSet = new AnimatorSet();
                        animatorSet.playTogether(ofFloat, ofFloat2);
                        animatorSet.setDuration(bar.fadeDuration);
                        animatorSet.addListener(new BarAnimatorListener(bar, (byte) 3));
                        animatorSet.start();
                        return;
                    }
                    // In the other mode, the slide starts at the bar's height plus its bottom
                    // margin, for example 150 + 30 = 180 px below, and runs to 0 over
                    // slideDuration.
                    int height3 = layout.getHeight();
                    ViewGroup.LayoutParams param2 = layout.getLayoutParams();
                    if (param2 instanceof ViewGroup.MarginLayoutParams) {
                        height3 += ((ViewGroup.MarginLayoutParams) param2).bottomMargin;
                    }
                    // The offset is applied before the animator starts, so the bar does not show
                    // at its resting place first.
                    layout.setTranslationY(height3);
                    ValueAnimator valueAnimator = new ValueAnimator();
                    valueAnimator.setIntValues(height3, 0);
                    valueAnimator.setInterpolator(bar.slideInterpolator);
                    valueAnimator.setDuration(bar.slideDuration);
                    valueAnimator.addListener(new BarAnimatorListener(bar, (byte) 1));
                    valueAnimator.addUpdateListener(new BarUpdateListener(bar, (byte) 2));
                    valueAnimator.start();
                    return;
                }
                return;
        }
        bar.showView();
    }
}
