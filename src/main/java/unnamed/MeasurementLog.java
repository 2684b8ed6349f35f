package unnamed;

import android.util.Log;

/** Log of the measurement store; errors writes at error level. */
public final class MeasurementLog {
    public final Channel errors = new Channel(Log.ERROR);

    public static final class Channel {
        public final int priority;

        public Channel(int priority) {
            this.priority = priority;
        }

        public final void log(Throwable error, String message) {
            Log.println(priority, "FA", message + ": " + error);
        }
    }
}
