/*
 * Gesture listener that serves several views through one class. mode picks the behaviour and the
 * type target is cast to: 0 for a TouchInterceptLayout, 1 for a LongPressFrameLayout, 3 for a
 * ZoomableImageView, and 2 for a case handling only double taps. Each callback switches on mode
 * and falls back to the SimpleOnGestureListener default for modes it does not handle. In mode 3, a
 * double tap starts a zoom animator stored on the view, and scrolling moves the view's
 * translation.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.GestureDetector;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.PathInterpolator;
import android.widget.FrameLayout;

import app.welrizo.v1.ui.widget.ZoomableImageView;

public final class TouchGestureAdapter extends GestureDetector.SimpleOnGestureListener {
    /**
     * A target of the wrong type for its mode fails with ClassCastException on first use.
     */
    public final byte mode;
    public final Object target;

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        switch (mode) {
            case 0:
                e.getClass();
                TouchInterceptLayout layout = (TouchInterceptLayout) target;
                // The click passes through only when passTouch is set. Returning false leaves the
                // tap unconsumed either way.
                if (layout.passTouch) {
                    layout.performClick();
                }
                return false;

            case 3:
                e.getClass();
                ((ZoomableImageView) target).performClick();
                return true;

            default:
                return super.onSingleTapConfirmed(e);
        }
    }
    
    public TouchGestureAdapter(Object target, byte mode) {
        super();
        this.mode = mode;
        this.target = target;
    }

    @Override
    public boolean onDown(MotionEvent event) {
        // Returning true on the down event for modes 0, 1 and 3 lets the caller report the gesture
        // as handled, so its later events keep arriving. Mode 2 uses the default false.
        switch (this.mode) {
            case 0:
                event.getClass();
                return true;
            case 1:
                event.getClass();
                return true;
            case 2:
            default:
                return super.onDown(event);
            case 3:
                event.getClass();
                return true;
        }
    }

    @Override
    public boolean onDoubleTap(MotionEvent event) {
        switch (this.mode) {
            case 2:
                event.getClass();
                event.getX();
                event.getY();
                return true;
            case 3:
                event.getClass();
                ZoomableImageView view = (ZoomableImageView) this.target;
                float zoomScale = view.zoomScale;
                float fitScale = view.fitScale;
                float targetScale;
                // Toggles the zoom: above 1.01 it returns to 1. Otherwise it zooms to 2.5 or to
                // fitScale if that is larger, so fitScale 3 gives 3 and fitScale 1.2 gives 2.5.
                if (zoomScale > 1.01F) {
                    targetScale = 1.0F;
                } else {
                    targetScale = Math.max(2.5F, fitScale);
                }

                // The focus point is measured from the content's top-left corner, inside the
                // padding.
                float focusX = event.getX() - (float) view.getPaddingLeft();
                float focusY = event.getY() - (float) view.getPaddingTop();
                // The running animator is cancelled first so two animations never write zoomScale
                // at once. view.animator names the one in flight.
                ValueAnimator running = view.animator;
                if (running != null) {
                    running.cancel();
                }

                view.animator = null;
                // Starts from the current zoomScale, so a double tap during an animation continues
                // from where the cancelled one stopped.
                ValueAnimator animator = ValueAnimator.ofFloat(view.zoomScale, targetScale);
                animator.setDuration(250L);
                animator.setInterpolator(new PathInterpolator(0.4F, 0.0F, 0.2F, 1.0F));
                animator.addUpdateListener(new ZoomAnimationListener(view, focusX, focusY));
                animator.start();
                view.animator = animator;
                return true;
            default:
                return super.onDoubleTap(event);
        }
    }

    @Override
    public void onLongPress(MotionEvent event) {
        switch (this.mode) {
            case 1:
                event.getClass();
                LongPressFrameLayout layout = (LongPressFrameLayout) this.target;
                View anchor = layout.anchorView;
                // The anchor is attached once as a 1 by 1 child, then moved to the press point, so
                // the handler receives a view placed under the finger.
                if (anchor.getParent() == null) {
                    layout.addView(anchor, new FrameLayout.LayoutParams(1, 1));
                }

                anchor.setTranslationX(event.getX());
                anchor.setTranslationY(event.getY());
                // The long-press feedback and the flag apply only when the
                // handler returns true.
                if ((Boolean) layout.longPressHandler.invoke(anchor)) {
                    layout.longPressTriggered = true;
                    layout.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                }
                break;
            default:
                super.onLongPress(event);
        }
    }

    @Override
    public boolean onScroll(MotionEvent first, MotionEvent second, float distanceX, float distanceY) {
        switch (this.mode) {
            case 3:
                second.getClass();
                ZoomableImageView view = (ZoomableImageView) this.target;
                boolean handled;
                // Panning applies only when zoomed in and no pinch is in progress. The distance is
                // previous minus current position, so subtracting it moves the image with the
                // finger. Otherwise false leaves the scroll unconsumed.
                if (!view.scaleDetector.isInProgress() && view.zoomScale > 1.01F) {
                    view.translateX += -distanceX;
                    view.translateY += -distanceY;
                    view.updateMatrix();
                    handled = true;
                } else {
                    handled = false;
                }

                return handled;
            default:
                return super.onScroll(first, second, distanceX, distanceY);
        }
    }
}
