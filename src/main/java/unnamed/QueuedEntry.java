package unnamed;

/** An entry waiting in a queue until it is handed to a {@link Sink}. */
public final class QueuedEntry {
}
