/*
 * Receives touch-down and touch-up motion events, each returning a boolean.
 */
package unnamed;

import android.view.MotionEvent;

public interface TouchEventHandler {
    boolean onTouchDown(MotionEvent motionEvent);

    boolean onTouchUp(MotionEvent motionEvent);
}
