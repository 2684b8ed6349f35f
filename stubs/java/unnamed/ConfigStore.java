// Stand-in for a piece of Firebase Remote Config (com.google.firebase:firebase-config, which the app
// bundled and which Maven Central here does not serve); only what the app's code calls.
package unnamed;

import android.content.SharedPreferences;

import java.util.Date;

/** Fetch metadata kept in preferences: last fetch status and time, and the backoff. */
public final class ConfigStore {
    public static final Date UNSET_DATE = new Date(-1L);
    public static final Date UNSET_BACKOFF = new Date(-1L);

    public final SharedPreferences prefs;
    public final Object lock = new Object();

    public ConfigStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /** The fetch backoff: failed fetches in a row and when the next may start. */
    public static final class Backoff {
        public final int numFailedFetches;
        public final Date backoffEnd;

        public Backoff(int numFailedFetches, Date backoffEnd) {
            this.numFailedFetches = numFailedFetches;
            this.backoffEnd = backoffEnd;
        }
    }

    public final Backoff getBackoff() {
        synchronized (lock) {
            return new Backoff(prefs.getInt("num_failed_fetches", 0), new Date(prefs.getLong("backoff_end_time_in_millis", -1L)));
        }
    }

    public final void setBackoff(int numFailedFetches, Date backoffEnd) {
        synchronized (lock) {
            prefs.edit().putInt("num_failed_fetches", numFailedFetches).putLong("backoff_end_time_in_millis", backoffEnd.getTime()).apply();
        }
    }
}
