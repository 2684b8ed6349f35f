/*
 * Holds a mutable presence flag together with a long nanos value.
 */
package unnamed;

public final class TimedValue {
    public boolean present;
    public long nanos;
}
