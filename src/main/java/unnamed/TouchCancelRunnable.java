/*
 * Posted task that acts on the View held in e0 of the fj2 given at construction, with the type
 * byte choosing the action. Type 0 only asks the parent to stop intercepting touches. Any other
 * type calls a(); then, if the view is enabled, is not long-clickable and c() returns true, it
 * cancels the view's current touch and sets h0.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

public final class TouchCancelRunnable implements Runnable {
    public final byte type;
    public final fj2 listener;

    public TouchCancelRunnable(fj2 forwardingListener, byte type) {
        this.type = type;
        this.listener = forwardingListener;
    }

    @Override
    public final void run() {
        byte b = this.type;
        fj2 forwardingListener = this.listener;
        switch (b) {
            case 0:
                ViewParent parent = forwardingListener.e0.getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                forwardingListener.a();
                View view = forwardingListener.e0;
                if (view.isEnabled() && !view.isLongClickable() && forwardingListener.c()) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    long jUptimeMillis = SystemClock.uptimeMillis();
                    // The synthetic event uses action 3, MotionEvent.ACTION_CANCEL, at the current
                    // uptime. It is delivered straight to the view's onTouchEvent and recycled
                    // right after, since obtained events come from a shared pool.
                    MotionEvent motionEventObtain = MotionEvent.obtain(jUptimeMillis, jUptimeMillis, 3, 0.0f, 0.0f, 0);
                    view.onTouchEvent(motionEventObtain);
                    motionEventObtain.recycle();
                    forwardingListener.h0 = true;
                }
                break;
        }
    }
}
