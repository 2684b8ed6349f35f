/*
 * Pairs a ValueSnapshot with a long timestamp, both fixed at construction.
 */
package unnamed;

public final class TimedValue2 {

    public final long timestamp;
    public final ValueSnapshot value;

    public TimedValue2(long timestamp, ValueSnapshot value) {
        this.timestamp = timestamp;
        this.value = value;
    }
}
