package unnamed;

import android.os.Handler;

/** A task posted to a handler; cancelTask removes it unless it already ran. */
public final class ClipRequest {
    public final Object handler;
    public final Object pendingTask;
    public final TaskRunnable cancelTask = new TaskRunnable(this, (byte) 12);

    public ClipRequest(Handler handler, Runnable task) {
        this.handler = handler;
        this.pendingTask = new CancellableRunnable(task);
    }
}
