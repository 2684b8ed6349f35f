/*
 * Base class for delayed work; subclasses supply execute. schedule cancels any pending run,
 * records the current time and posts the task on a main-looper handler that all instances share.
 * cancel resets the recorded time to 0 and removes the task.
 */
package unnamed;

import android.os.Handler;

public abstract class HandlerTimer {
    public volatile long scheduledAt;
    public final AppServices services;
    public final DelayedTask task;
    public static volatile LooperHandler sharedHandler;

    public HandlerTimer(AppServices appServices) {
        Checks.checkNotNull(appServices);
        this.services = appServices;
        this.task = new DelayedTask((byte) 12, this, appServices, false);
    }

    public abstract void execute();

    public final void schedule(long j) {
        cancel();
        // A negative delay only cancels, and scheduledAt stays 0.
        if (j >= 0) {
            AppServices appServices = this.services;
            ((DefaultNetworkClient) appServices.getNetworkClient()).getClass();
            this.scheduledAt = System.currentTimeMillis();
            // When postDelayed returns false, the failure is logged together with the requested
            // delay.
            if (!getHandler().postDelayed(this.task, j)) {
                appServices.getPreferences().failureLog.log(j, "Failed to schedule delayed post. time");
            }
        }
    }

    public final void cancel() {
        this.scheduledAt = 0L;
        getHandler().removeCallbacks(this.task);
    }

    public final Handler getHandler() {
        // Double-checked locking: the volatile field is read once without a lock, and the handler
        // is created at most once while holding the class lock.
        if (sharedHandler != null) {
            return sharedHandler;
        }
        LooperHandler handler;
        synchronized (HandlerTimer.class) {
            if (sharedHandler == null) {
                sharedHandler = new LooperHandler(this.services.getContext().getMainLooper(), (byte) 3);
            }
            handler = sharedHandler;
        }
        return handler;
    }
}
