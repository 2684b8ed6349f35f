/*
 * Animator listener that, when a window slide animation ends, applies the final layout for a view
 * held in a WindowManager and then runs an end action. The controller's elements field holds the
 * running ValueAnimator, so the end work runs only for the animator still recorded there. It
 * passes the target x and y, the direction and the callback to applySlideLayout.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.WindowManager;

import app.welrizo.v1.bean.enums.AnimationDirection;

public final class WindowAnimationListener extends AnimatorListenerAdapter {
    public final ByteArrayList controller;
    public final View view;
    public final WindowManager.LayoutParams layoutParams;
    public final int x;
    public final int y;
    public final AnimationDirection direction;
    public final AnimationCallback callback;
    public final Action endAction;

    public WindowAnimationListener(ByteArrayList byteArrayList, View view, WindowManager.LayoutParams layoutParams, int i, int i2, AnimationDirection backdrop, AnimationCallback eraseOnEnd, Action endAction) {
        this.controller = byteArrayList;
        this.view = view;
        this.layoutParams = layoutParams;
        this.x = i;
        this.y = i2;
        this.direction = backdrop;
        this.callback = eraseOnEnd;
        this.endAction = endAction;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        animation.getClass();
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        animation.getClass();
        ByteArrayList byteArrayList = this.controller;
        // When a newer animator has replaced this one in the controller, this end is ignored, so a
        // stale animation cannot override the newer slide's layout.
        if (((ValueAnimator) byteArrayList.elements) != animation) {
            return;
        }
        // The controller's slot is reset before the layout is applied, so it no longer records a
        // running animation.
        byteArrayList.shared = false;
        byteArrayList.size = -1;
        byteArrayList.elements = null;
        ByteArrayList.applySlideLayout(this.view, this.layoutParams, this.x, this.y, this.direction, this.callback);
        this.endAction.run();
    }
}
