/*
 * Acts as an Executor that runs a submitted runnable inside the next draw pass of the host
 * window's decor view, using an OnDrawListener. execute stores the runnable and forces a redraw,
 * and onDraw runs it. When the host's flag is set, or when nothing is pending past a ten-second
 * deadline, onDraw posts this object so run removes the listener.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.Executor;

public final class DrawSyncExecutor implements ViewTreeObserver.OnDrawListener, Runnable, Executor {
    public final long deadline;
    public final ActivityHost host;
    public Runnable pendingRunnable;
    public boolean registered;

    public DrawSyncExecutor(ActivityHost host) {
        this.host = host;
        // The deadline is fixed at construction as ten seconds of uptime, and later execute calls
        // do not reset it.
        this.deadline = SystemClock.uptimeMillis() + 10000L;
    }

    public final void attachToView(View view) {
        if (!this.registered) {
            this.registered = true;
            view.getViewTreeObserver().addOnDrawListener(this);
        }
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        runnable.getClass();
        // Only one runnable is held, so calling execute again before a draw replaces the earlier
        // one.
        this.pendingRunnable = runnable;
        View decorView = this.host.getWindow().getDecorView();
        decorView.getClass();
        if (this.registered) {
            // invalidate may only be called on the main thread, so other threads use
            // postInvalidate.
            if (ViewDragCallback.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                decorView.invalidate();
                return;
            } else {
                decorView.postInvalidate();
                return;
            }
        }
        decorView.postOnAnimation(new PageTaskRunnable(this, (byte) 14));
    }

    @Override // android.view.ViewTreeObserver.OnDrawListener
    public final void onDraw() {
        Runnable runnable = this.pendingRunnable;
        if (runnable != null) {
            runnable.run();
            this.pendingRunnable = null;
            FlagState flagState = (FlagState) this.host.flagState.getValue();
            boolean flagged;
            synchronized (flagState.lock) {
                flagged = flagState.flag;
            }
            if (flagged) {
                this.registered = false;
                // Removal goes through post because a draw listener cannot be removed while draw
                // listeners are being dispatched.
                this.host.getWindow().getDecorView().post(this);
                return;
            }
            return;
        }
        // Give up waiting after the deadline and unregister on the next frame.
        if (SystemClock.uptimeMillis() > this.deadline) {
            this.registered = false;
            this.host.getWindow().getDecorView().post(this);
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.host.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
    }
}
