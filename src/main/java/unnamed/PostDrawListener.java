/*
 * On each draw pass, unless the waiter is released, posts a FrameCallbackRunnable of kind 4 to run
 * on the waiter's view at the next animation frame.
 */
package unnamed;

import android.view.ViewTreeObserver;

public final class PostDrawListener implements ViewTreeObserver.OnDrawListener {
    public final ViewReadyWaiter waiter;

    public PostDrawListener(ViewReadyWaiter host) {
        this.waiter = host;
    }

    @Override
    public final void onDraw() {
        ViewReadyWaiter host = this.waiter;
        if (!host.isReleased) {
            host.view.postOnAnimation(new FrameCallbackRunnable(host, (byte) 4));
        }
    }
}
