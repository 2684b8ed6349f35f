// Stand-in for the Firebase Analytics measurement client (not served on Maven here). Tasks handed
// to it run at once on the caller's thread; the user id and user properties they set are kept in
// memory only. Nothing is recorded remotely.
package com.google.android.gms.internal.measurement;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

public final class b {
    public final Context context;
    public volatile String userId;
    public final Map<String, String> userProperties = new LinkedHashMap<>();

    public b(Context context) {
        this.context = context;
    }

    /** Runs a measurement task. */
    public final void b(Runnable task) {
        task.run();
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
