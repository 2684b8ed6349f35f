/*
 * A single process-wide LifecycleOwner whose registry is driven by a count of resumed activities.
 * On the first resume, when the count reaches 1 while pendingResume is still true, ON_RESUME is
 * dispatched once and the flag is cleared. After that, each return of the count to 1 cancels
 * resumeDelayTask on the handler instead.
 */
package unnamed;

import android.os.Handler;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public final class AppLifecycleOwner implements LifecycleOwner {
    /**
     * Counts of activities currently resumed and started. The count of 1 marks the transition that
     * matters.
     */
    public int resumedCount;
    public int startedCount;
    public boolean pendingResume;
    public boolean pendingStart;
    public Handler handler;
    public final LifecycleRegistry lifecycleRegistry;
    public final TaskRunner2 resumeDelayTask;
    public final TaggedDelegate pauseDelayTask;

    public static final AppLifecycleOwner INSTANCE = new AppLifecycleOwner();

    public AppLifecycleOwner() {
        this.pendingResume = true;
        this.pendingStart = true;
        this.lifecycleRegistry = new LifecycleRegistry(this);
        this.resumeDelayTask = new TaskRunner2(this, (byte) 7);
        this.pauseDelayTask = new TaggedDelegate(this, (byte) 8);
    }

    // Dispatches ON_RESUME for the first resumed activity, otherwise cancels the delayed task.
    public final void activityResumed() {
        ++resumedCount;
        if (resumedCount == 1) {
            if (this.pendingResume) {
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                this.pendingResume = false;
            } else {
                // The handler must be assigned before this path runs. Nothing in this class sets
                // it.
                handler.removeCallbacks(this.resumeDelayTask);
            }

        }
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }
}
