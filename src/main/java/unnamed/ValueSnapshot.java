package unnamed;

/**
 * A value as it stood at one time (TimedValue2 pairs it with its timestamp).
 */
public interface ValueSnapshot {
}
