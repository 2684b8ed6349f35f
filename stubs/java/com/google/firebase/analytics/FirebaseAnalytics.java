// Stand-in for Firebase Analytics, which Maven Central does not serve here. It keeps what the app
// sets (user id, user properties) in memory in its measurement client and sends nothing anywhere.
package com.google.firebase.analytics;

import android.content.Context;

import com.google.android.gms.internal.measurement.b;

public final class FirebaseAnalytics {
    private static volatile FirebaseAnalytics instance;

    /** The measurement client that the app hands its tasks to. */
    public final b a;

    private FirebaseAnalytics(b client) {
        this.a = client;
    }

    public static FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            synchronized (FirebaseAnalytics.class) {
                if (instance == null) {
                    instance = new FirebaseAnalytics(new b(context.getApplicationContext()));
                }
            }
        }
        return instance;
    }
}
