package unnamed;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

/**
 * The accessibility service's auto-click manager: the dialog handlers registered to click through
 * system dialogs (each added at most once, under this object's lock), the click state of the
 * window being handled, and the job its work runs under.
 */
public final class AvatarHolder {
    public final ClickState clickState = new ClickState();
    public final ArrayList handlers = new ArrayList();
    public final CompletableJob job = SupervisorKt.SupervisorJob(null);

    /** Drops the registered handlers and forgets the window being handled. */
    public final void stop() {
        synchronized (this) {
            this.handlers.clear();
        }
        ((AtomicInteger) this.clickState.counter).set(0);
        ((AtomicLong) this.clickState.lastClickTime).set(0L);
        LogUtil.logVerbose("Auto click stopped", "AutoClickManager");
    }

    /** Clicks made in the current window, and when the last one was made. */
    public static final class ClickState {
        public final Object counter = new AtomicInteger(0);
        public final Object lastClickTime = new AtomicLong(0L);
    }
}
