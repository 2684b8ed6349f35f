/*
 * Hooks a view's ViewTreeObserver so that a draw or frame-commit hook runs, and posts a one-second
 * timeout on the given handler. If the view is not yet attached, it waits for the attach event
 * before registering. release removes the timeout, the attach hook and the frame hooks. The
 * runnables and draw listener are built in field initializers, so they exist before the
 * constructor body posts or registers them.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import kotlin.jvm.functions.Function1;

public final class ViewReadyWaiter implements View.OnAttachStateChangeListener {
    public final Function1 callback;
    public final Handler handler;
    /**
     * Set once by release and checked first by register, so no hook is added after release.
     */
    public boolean isReleased;
    public ViewTreeObserver observer;
    public final FrameCallbackRunnable timeoutRunnable = new FrameCallbackRunnable(this, (byte) 0);
    public final FrameCallbackRunnable attachRunnable = new FrameCallbackRunnable(this, (byte) 1);
    public final FrameCallbackRunnable frameCommitCallback = new FrameCallbackRunnable(this, (byte) 2);
    public final PostDrawListener drawListener = new PostDrawListener(this);
    public final View view;

    public ViewReadyWaiter(View view, Handler handler, Function1 callback) {
        view.getClass();
        this.view = view;
        this.handler = handler;
        this.callback = callback;
        handler.postDelayed(this.timeoutRunnable, 1000L);
        if (view.isAttachedToWindow()) {
            register();
        } else {
            view.addOnAttachStateChangeListener(this);
        }
    }

    public final void release() {
        if (this.isReleased) {
            return;
        }
        this.isReleased = true;
        this.handler.removeCallbacks(this.timeoutRunnable);
        FrameCallbackRunnable frameCallbackRunnable = this.attachRunnable;
        View view = this.view;
        view.removeCallbacks(frameCallbackRunnable);
        view.removeOnAttachStateChangeListener(this);
        ViewTreeObserver viewTreeObserver = this.observer;
        if (viewTreeObserver != null) {
            // A dead observer throws on removal, so hooks are removed only from a live one; both
            // kinds are removed because either one may have been added.
            if (!viewTreeObserver.isAlive()) {
                viewTreeObserver = null;
            }
            if (viewTreeObserver != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    viewTreeObserver.unregisterFrameCommitCallback(this.frameCommitCallback);
                }
                viewTreeObserver.removeOnDrawListener(this.drawListener);
            }
        }
        this.observer = null;
    }

    public final void register() {
        if (this.isReleased) {
            return;
        }
        View view = this.view;
        view.removeOnAttachStateChangeListener(this);
        ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
        this.observer = viewTreeObserver;
        // Frame-commit callbacks need API 29 and hardware acceleration, so other cases use a draw
        // listener; the invalidate afterwards requests a new frame so the hook gets a chance to
        // run.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || !view.isHardwareAccelerated()) {
            viewTreeObserver.addOnDrawListener(this.drawListener);
        } else {
            viewTreeObserver.registerFrameCommitCallback(this.frameCommitCallback);
        }
        view.invalidate();
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        view.getClass();
        register();
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        view.getClass();
    }
}
