/*
 * Immutable name, enabled flag and timestamp. The constructor takes the timestamp before the flag.
 */
package unnamed;

public final class TimedLabel {
    public final String name;
    public final boolean enabled;
    public final long timestamp;

    public TimedLabel(String name, long timestamp, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
        this.timestamp = timestamp;
    }
}
