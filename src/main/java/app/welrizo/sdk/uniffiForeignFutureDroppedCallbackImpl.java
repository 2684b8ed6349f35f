/*
 * Cancels the Kotlin Job tied to a native future handle when the library reports that future
 * dropped.
 */
package app.welrizo.sdk;

import kotlinx.coroutines.Job;

public final class uniffiForeignFutureDroppedCallbackImpl implements UniffiForeignFutureDroppedCallback {
    public static final uniffiForeignFutureDroppedCallbackImpl INSTANCE = new uniffiForeignFutureDroppedCallbackImpl();

    private uniffiForeignFutureDroppedCallbackImpl() {
    }

    /**
     * The entry is removed whether or not the job finished; cancel(null) passes no cause and is
     * skipped for completed jobs.
     */
    public void callback(long handle) {
        Job cancellableTask = Welrizo_kitKt.getUniffiForeignFutureHandleMap().remove(Long.valueOf(handle));
        if (!cancellableTask.isCompleted()) {
            cancellableTask.cancel(null);
        }
    }
}
