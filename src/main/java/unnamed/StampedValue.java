package unnamed;

/** A value with the time (ms) it was last set; both start empty. */
public final class StampedValue {
    public Object value;
    public long time;
}
