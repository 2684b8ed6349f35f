package unnamed;

import android.view.MotionEvent;

/**
 * Kind 5 of CompositeTouchListener (the drag-gesture tracker), moved here line for line. No code
 * constructs that kind, and it names GestureTracker.listener's GestureCallback.finish(), which
 * exists nowhere. Kept out of the build (listed in build/excluded-sources.txt).
 */
final class CompositeTouchListenerUncalledKinds {
    public final Object target;

    CompositeTouchListenerUncalledKinds(Object target) {
        this.target = target;
    }

    boolean kind5(MotionEvent motionEvent) {
        Object obj = this.target;
        boolean handled = true;
                GestureTracker gestureTracker = (GestureTracker) obj;
                LambdaDispatcher lambdaDispatcher = gestureTracker.handler;
                switch (motionEvent.getActionMasked()) {
                    case 0:
                        gestureTracker.startX = motionEvent.getRawX();
                        gestureTracker.startY = motionEvent.getRawY();
                        gestureTracker.endX = motionEvent.getRawX();
                        gestureTracker.endY = motionEvent.getRawY();
                        // Each gesture starts inactive; deltas are delivered only after the slop
                        // is crossed.
                        gestureTracker.active = false;
                        lambdaDispatcher.invoke(Boolean.FALSE);
                        break;
                    case 1:
                    case 3:
                        if (gestureTracker.active) {
                            gestureTracker.listener.finish();
                        }
                        lambdaDispatcher.invoke(Boolean.FALSE);
                        gestureTracker.active = false;
                        break;
                    case 2:
                        // Distance from the down point decides activation; e.g. touchSlop 8 and a
                        // move from x=100 to x=109 gives 9, which activates.
                        int rawX = (int) (motionEvent.getRawX() - gestureTracker.startX);
                        int rawY = (int) (motionEvent.getRawY() - gestureTracker.startY);
                        if (!gestureTracker.active && (Math.abs(rawX) > gestureTracker.touchSlop || Math.abs(rawY) > gestureTracker.touchSlop)) {
                            gestureTracker.active = true;
                            lambdaDispatcher.invoke(Boolean.TRUE);
                        }
                        // Step since the previous event, not since down; endX and endY are
                        // refreshed on every move, even before activation, so the first delivered
                        // step is only the last increment.
                        int stepX = (int) (motionEvent.getRawX() - gestureTracker.endX);
                        int stepY = (int) (motionEvent.getRawY() - gestureTracker.endY);
                        gestureTracker.endX = motionEvent.getRawX();
                        gestureTracker.endY = motionEvent.getRawY();
                        if (gestureTracker.active) {
                            gestureTracker.config.invoke(Integer.valueOf(stepX), Integer.valueOf(stepY));
                            break;
                        }
                        break;
                    default:
                        return false;
                }
                return handled;
    }
}
