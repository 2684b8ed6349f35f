/*
 * Drives a ViewReadyWaiter. The action code decides whether to finish the wait with false or true,
 * hop once through the waiter's handler, or queue the waiter's attachRunnable for the next
 * animation frame.
 */
package unnamed;

public final class FrameCallbackRunnable implements Runnable {
    // 0/1: finish with false/true; 2: repost via the handler; otherwise: wait for the next animation frame
    public final byte action;
    public final ViewReadyWaiter waiter;

    public FrameCallbackRunnable(ViewReadyWaiter viewReadyWaiter, byte b) {
        this.action = b;
        this.waiter = viewReadyWaiter;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.action;
        ViewReadyWaiter waiter = this.waiter;
        switch (b) {
            case 0:
                // The isReleased guard makes finishing happen at most once. A later 0 or 1 action
                // neither releases again nor calls the callback a second time.
                if (!waiter.isReleased) {
                    // release runs before the callback, so anything the callback triggers already
                    // sees the waiter as released.
                    waiter.release();
                    waiter.callback.invoke(Boolean.FALSE);
                }
                return;
            case 1:
                if (!waiter.isReleased) {
                    waiter.release();
                    waiter.callback.invoke(Boolean.TRUE);
                }
                return;
            case 2:
                {
                    // Reposts itself as code 3, so the frame wait starts only after one more pass
                    // through the handler's queue.
                    waiter.handler.post(new FrameCallbackRunnable(waiter, (byte) 3));
                    return;
                }
            case 3:
                if (!waiter.isReleased) {
                    waiter.view.postOnAnimation(waiter.attachRunnable);
                }
                return;
            // Any code other than 0 to 3 behaves the same as code 3.
            default:
                if (!waiter.isReleased) {
                    waiter.view.postOnAnimation(waiter.attachRunnable);
                }
                return;
        }
    }
}
