package app.welrizo.v1.ui.window.quick_input.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.TouchEventHandler;

/**
 * Root layout of the quick input window. An optional gesture handler sees every touch event
 * first, both when intercepting and when handling it; events it does not consume get the normal
 * [ConstraintLayout] handling.
 */
public final class QuickInputWindowRootLayout extends ConstraintLayout {

    // Handler offered every touch event first; null until set.
    public TouchEventHandler gestureHandler;

    public QuickInputWindowRootLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the handler that sees touch events first. */
    public final void setGestureHandler(@Nullable TouchEventHandler handler) {
        this.gestureHandler = handler;
    }

    @Nullable
    public final TouchEventHandler getGestureHandler() {
        return gestureHandler;
    }

    @Override
    public final boolean onInterceptTouchEvent(@NonNull MotionEvent ev) {
        TouchEventHandler handler = gestureHandler;
        // When the handler's onTouchUp returns true, the gesture is taken from the children. The
        // rest of it then reaches onTouchEvent below.
        boolean consumed = handler != null && handler.onTouchUp(ev);
        return consumed || super.onInterceptTouchEvent(ev);
    }

    @Override
    public final boolean onTouchEvent(@NonNull MotionEvent event) {
        TouchEventHandler handler = gestureHandler;
        // Only events onTouchDown does not consume get the usual ConstraintLayout handling.
        boolean consumed = handler != null && handler.onTouchDown(event);
        return consumed || super.onTouchEvent(event);
    }
}
