/*
 * Runnable base that records start times, then runs execute unless field e of the measurement
 * object is true. Any exception from execute is passed to measurement.c together with the
 * logFailures flag.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Objects;

public abstract class Task implements Runnable {
    public final com.google.android.gms.internal.measurement.b measurement;
    public final long startElapsedTime;
    public final long startWallTime;
    public final boolean logFailures;

    public Task(com.google.android.gms.internal.measurement.b measurement, boolean logFailures) {
        Objects.requireNonNull(measurement);
        this.measurement = measurement;
        this.startWallTime = System.currentTimeMillis();
        // Elapsed realtime is kept alongside wall time because it is monotonic and does not change
        // when the clock is adjusted.
        this.startElapsedTime = SystemClock.elapsedRealtime();
        this.logFailures = logFailures;
    }

    public abstract void execute();

    public void onFinished() {
    }

    @Override
    public final void run() {
        com.google.android.gms.internal.measurement.b measurement = this.measurement;
        // When the flag is set, execute is skipped but onFinished still runs.
        if (measurement.e) {
            onFinished();
            return;
        }
        try {
            execute();
        } catch (Exception e) {
            // onFinished runs after a failure, but on a normal return run does not call it.
            measurement.c(e, false, logFailures);
            onFinished();
        }
    }
}
