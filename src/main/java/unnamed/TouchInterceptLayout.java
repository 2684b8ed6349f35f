/*
 * A frame layout that watches every gesture without stealing it from children. On touch-down it
 * records in passTouch whether the point lies over passive content, and it tells an optional
 * listener when touching starts and stops. dispatchTouchEvent passes each event to a gesture
 * detector built around TouchGestureAdapter before dispatching it normally. onTouchEvent consumes
 * all events, and performClick runs the callback. setControls must run before a touch lands on the
 * controls overlay, because getControls throws when it is unset.
 */
package unnamed;

import android.text.Layout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.welrizo.v1.ui.widget.ZoomableImageView;

public final class TouchInterceptLayout extends FrameLayout {
    public final Action callback;
    public View controls;
    public final GestureDetector gestureDetector;
    public UnaryCallback onTouchingChanged;
    public boolean passTouch;

    public TouchInterceptLayout(ThemedContext themedContext, Action action) {
        super(themedContext);
        themedContext.getClass();
        this.callback = action;
        GestureDetector gestureDetector = new GestureDetector(themedContext, new TouchGestureAdapter(this, (byte) 0));
        this.gestureDetector = gestureDetector;
    }

    /**
     * Returns true when the point, given in this view's own coordinates, is over nothing
     * interactive. It returns false for a ZoomableImageView, text with an active selection, a
     * clickable span, or a clickable or long-clickable view. Selectable text returns true.
     */
    public final boolean hitTestContent(View view, float f, float f2) {
        if (!(view instanceof ZoomableImageView)) {
            if (view instanceof TextView) {
                TextView textView = (TextView) view;
                Spanned spanned = null;
                if (textView.hasSelection()) {
                    return false;
                }
                CharSequence text = textView.getText();
                if (text instanceof Spanned) {
                    spanned = (Spanned) text;
                }
                Layout layout = textView.getLayout();
                if (spanned != null && layout != null) {
                    // Converts to text layout coordinates by removing padding and adding scroll;
                    // for example, x 50 with padding 10 and scroll 5 gives 45.
                    float scrollX = (f - textView.getTotalPaddingLeft()) + textView.getScrollX();
                    float scrollY = (f2 - textView.getTotalPaddingTop()) + textView.getScrollY();
                    // Points above or below the text skip the link check.
                    if (scrollY >= 0.0F && scrollY < layout.getHeight()) {
                        int lineForVertical = layout.getLineForVertical((int) scrollY);
                        // A point past either end of the line is not counted as on a link, even
                        // though getOffsetForHorizontal clamps to the nearest character.
                        if (scrollX >= layout.getLineLeft(lineForVertical) && scrollX <= layout.getLineRight(lineForVertical) && (spanned.getSpans(layout.getOffsetForHorizontal(lineForVertical, scrollX), layout.getOffsetForHorizontal(lineForVertical, scrollX), ClickableSpan.class).length != 0)) {
                            return false;
                        }
                    }
                }
                // Checked before the clickable test, so selectable text counts as content even if
                // the TextView is clickable.
                if (textView.isTextSelectable()) {
                    return true;
                }
            }
            // This layout itself is excluded, so its own click handling does not make every point
            // count as interactive.
            if (view != this && (view.isClickable() || view.isLongClickable())) {
                return false;
            }
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                // Children are scanned from last to first, so the topmost drawn child under the
                // point is tested first.
                children:
                for (int childCount = viewGroup.getChildCount() - 1; -1 < childCount; childCount--) {
                    View childAt = viewGroup.getChildAt(childCount);
                    // Converts to the child's coordinates; for example, x 50 with scroll 0 and
                    // child left 20 gives 30.
                    float scrollX2 = (f + viewGroup.getScrollX()) - childAt.getLeft();
                    float scrollY2 = (f2 + viewGroup.getScrollY()) - childAt.getTop();
                    if (childAt.getVisibility() == View.VISIBLE && scrollX2 >= 0.0F && scrollY2 >= 0.0F && scrollX2 < childAt.getWidth() && scrollY2 < childAt.getHeight()) {
                        if (childAt != getControls()) {
                            // Only the first visible child under the point decides the result;
                            // lower siblings are not checked.
                            return hitTestContent(childAt, scrollX2, scrollY2);
                        }
                        // Over the controls overlay, the search goes into it only if a visible
                        // control contains the point; otherwise the loop moves on to the children
                        // below. Control bounds are compared in the overlay's own coordinates.
                        View controls = getControls();
                        ViewGroup controlsGroup;
                        if (controls instanceof ViewGroup) {
                            controlsGroup = (ViewGroup) controls;
                        } else {
                            controlsGroup = null;
                        }
                        if (controlsGroup != null) {
                            int childCount2 = controlsGroup.getChildCount();
                            int i = 0;
                            while (true) {
                                if (i >= childCount2) {
                                    // no visible control under the point, so look at the children below
                                    continue children;
                                }
                                View childAt2 = controlsGroup.getChildAt(i);
                                if (childAt2.getVisibility() == View.VISIBLE && scrollX2 >= childAt2.getLeft() && scrollX2 < childAt2.getRight() && scrollY2 >= childAt2.getTop() && scrollY2 < childAt2.getBottom()) {
                                    break;
                                }
                                i++;
                            }
                        }
                        return hitTestContent(childAt, scrollX2, scrollY2);
                    }
                }
            }
            // Nothing interactive was found under the point, so it counts as passive content.
            return true;
        }
        return false;
    }

    @Override // android.view.ViewGroup, android.view.View
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        boolean z;
        motionEvent.getClass();
        // ACTION_DOWN starts the gesture. The listener is told touching began, and passTouch
        // is computed once for the whole gesture.
        if (motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN) {
            UnaryCallback listener = this.onTouchingChanged;
            if (listener != null) {
                listener.invoke(Boolean.TRUE);
            }
            this.passTouch = hitTestContent(this, motionEvent.getX(), motionEvent.getY());
        }
        // The detector sees every event before the children do, so taps are still recognised when
        // a child consumes the event.
        this.gestureDetector.onTouchEvent(motionEvent);
        z = super.dispatchTouchEvent(motionEvent);
        // ACTION_UP or ACTION_CANCEL ends touching. This runs after dispatch, so the
        // listener sees the final state.
        if (motionEvent.getActionMasked() == MotionEvent.ACTION_UP || motionEvent.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            UnaryCallback listener2 = this.onTouchingChanged;
            if (listener2 != null) {
                listener2.invoke(Boolean.FALSE);
            }
        }
        return z;
    }

    public final View getControls() {
        View view = this.controls;
        if (view != null) {
            return view;
        }
        // Throws when setControls has not run.
        ViewDragCallback.throwUninitialized("controls");
        throw null;
    }

    public final UnaryCallback getOnTouchingChanged() {
        return this.onTouchingChanged;
    }

    @Override // android.view.View
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        motionEvent.getClass();
        // Consuming the down event keeps the rest of the gesture coming to this layout when no
        // child takes it.
        return true;
    }

    @Override // android.view.View
    public final boolean performClick() {
        // super.performClick sends the accessibility click event and calls any click listener
        // before the callback runs.
        super.performClick();
        this.callback.run();
        return true;
    }

    public final void setControls(View view) {
        view.getClass();
        this.controls = view;
    }

    public final void setOnTouchingChanged(UnaryCallback unaryCallback) {
        this.onTouchingChanged = unaryCallback;
    }
}
