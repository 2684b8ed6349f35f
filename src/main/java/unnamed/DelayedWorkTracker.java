/*
 * Holds the WorkManager scheduler and a clock alongside a map of delayed work that starts empty.
 * TAG is the log tag made from the class name.
 */
package unnamed;

import java.util.HashMap;

public final class DelayedWorkTracker {
    public static final String TAG = WorkLogger.createLogTag("DelayedWorkTracker");
    public final ObjectHolder2 clock;
    public final HashMap delayedWork;
    public final androidx.work.impl.Scheduler scheduler;

    public DelayedWorkTracker(androidx.work.impl.Scheduler scheduler, ObjectHolder2 clock, PreferencesSerializer serializer) {
        this.scheduler = scheduler;
        this.clock = clock;
        this.delayedWork = new HashMap();
    }
}
