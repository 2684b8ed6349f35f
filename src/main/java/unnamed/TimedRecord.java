/*
 * Immutable record of a start time, an end time, a foreground flag and an Event, stored without
 * any checks.
 */
package unnamed;

public final class TimedRecord {
    public final long end;
    public final boolean isForeground;
    public final Event ratio;
    public final long start;

    public TimedRecord(long start, long end, boolean isForeground, Event currentDurationMs) {
        this.start = start;
        this.end = end;
        this.isForeground = isForeground;
        this.ratio = currentDurationMs;
    }
}
