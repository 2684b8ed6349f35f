/*
 * Runs one action on a DeferredOwner picked by the mode byte: 0 starts it, 1 stops it, and any
 * other value cancels its pending task and clears its pending result.
 */
package unnamed;

public final class DeferredActionRunnable implements Runnable {
    public final byte mode;
    public final DeferredOwner owner;

    public DeferredActionRunnable(DeferredOwner owner, byte b) {
        this.mode = b;
        this.owner = owner;
    }

    @Override
    public final void run() {
        byte b = this.mode;
        DeferredOwner deferredOwner = this.owner;
        switch (b) {
            case 0:
                deferredOwner.start();
                return;
            case 1:
                deferredOwner.stop();
                return;
            default:
                PendingTask pendingTask = deferredOwner.pendingTask;
                if (pendingTask != null) {
                    pendingTask.cancel();
                }
                // The fallback action is dispatched only when no result had arrived, and either
                // way pendingResult ends as null.
                if (deferredOwner.pendingResult == null) {
                    deferredOwner.fallbackAction.dispatch();
                    deferredOwner.pendingResult = null;
                    return;
                } else {
                    deferredOwner.pendingResult = null;
                    return;
                }
        }
    }
}
