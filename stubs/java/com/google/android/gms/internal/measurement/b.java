// Stand-in for the Firebase Analytics measurement client (not served on Maven here). Tasks handed
// to it run at once on the caller's thread; the user id and user properties they set are kept in
// memory only. Nothing is recorded remotely.
package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public final class b {
    public final Context context;
    public volatile String userId;
    public final Map<String, String> userProperties = new LinkedHashMap<>();
    /** Set once data collection has failed to start; later tasks are then skipped. */
    public volatile boolean e;

    public b(Context context) {
        this.context = context;
    }

    /** Runs a measurement task. */
    public final void b(Runnable task) {
        task.run();
    }

    /**
     * A task's failure: a fatal one (startup) stops data collection for good; either is logged
     * here. logFailures would also report it to the measurement service, which this stand-in
     * doesn't reach.
     */
    public final void c(Exception failure, boolean fatal, boolean logFailures) {
        e |= fatal;
        if (fatal) {
            Log.w("FA", "Data collection startup failed. No data will be collected.", failure);
        } else {
            Log.w("FA", "Error with data collection. Data lost.", failure);
        }
    }

    public final void setUserId(String id) {
        this.userId = id;
    }

    public final synchronized void setUserProperty(String name, String value) {
        if (value == null) {
            userProperties.remove(name);
        } else {
            userProperties.put(name, value);
        }
    }
}
