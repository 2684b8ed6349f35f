/*
 * Captures one event-logging request, with its name, origin, two timestamps, parameters and three
 * flags, so it can be queued as a Runnable. When run, it passes everything to
 * AppMeasurementOwner.logEvent.
 */
package unnamed;

import android.os.Bundle;

public final class LogEventTask implements Runnable {
    public final Bundle params;
    public final String origin;
    public final long previousTimestamp;
    public final long timestamp;
    public final String eventName;
    public final boolean addAsUserProperty;
    public final boolean shouldLog;
    public final boolean isInternal;
    public final AppMeasurementOwner target;

    /**
     * Arguments are stored without checks. params is kept by reference, so changes to that Bundle
     * made before run executes are seen by logEvent.
     */
    public LogEventTask(AppMeasurementOwner storage, String eventName, String origin, long timestamp,
                        long previousTimestamp, Bundle params, boolean addAsUserProperty,
                        boolean shouldLog, boolean isInternal) {
        this.eventName = eventName;
        this.origin = origin;
        this.timestamp = timestamp;
        this.previousTimestamp = previousTimestamp;
        this.params = params;
        this.addAsUserProperty = addAsUserProperty;
        this.shouldLog = shouldLog;
        this.isInternal = isInternal;
        this.target = storage;
    }

    @Override
    public final void run() {
        AppMeasurementOwner appMeasurementOwner = this.target;
        String origin = this.origin;
        long timestamp = this.timestamp;
        long previousTimestamp = this.previousTimestamp;
        Bundle params = this.params;
        boolean addAsUserProperty = this.addAsUserProperty;
        // The three booleans are positional (addAsUserProperty, shouldLog, isInternal), so
        // swapping them still compiles but changes their meaning.
        appMeasurementOwner.logEvent(this.eventName, origin, timestamp, previousTimestamp, params,
                addAsUserProperty, this.shouldLog, this.isInternal);
    }
}
