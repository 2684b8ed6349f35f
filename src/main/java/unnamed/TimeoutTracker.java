package unnamed;

/**
 * The timer of a TimeRange2, made only when the range has a start and a non-zero end.
 */
public final class TimeoutTracker {
}
