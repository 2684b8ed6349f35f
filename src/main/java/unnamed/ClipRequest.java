package unnamed;

import android.os.Handler;

import kotlinx.coroutines.CoroutineScope;

/**
 * A task posted to a handler; cancelTask removes it unless it already ran. Built from a scope, the
 * sync dispatcher and the code manager, it is the verification-code watcher that AppStartupTask
 * starts (ActionSuspendLambda2 body 25): dedupState holds the last code handed on and its time.
 */
public final class ClipRequest {
    public final Object handler;
    public final Object pendingTask;
    public final TaskRunnable cancelTask = new TaskRunnable(this, (byte) 12);

    public final CoroutineScope scope;
    public final Object syncHandler;
    public final Object codeManager;
    public final Object dedupState = new StampedValue();

    public ClipRequest(CoroutineScope scope, Object syncHandler, Object codeManager) {
        this.handler = null;
        this.pendingTask = null;
        this.scope = scope;
        this.syncHandler = syncHandler;
        this.codeManager = codeManager;
    }

    public ClipRequest(Handler handler, Runnable task) {
        this.scope = null;
        this.syncHandler = null;
        this.codeManager = null;
        this.handler = handler;
        this.pendingTask = new CancellableRunnable(task);
    }
}
