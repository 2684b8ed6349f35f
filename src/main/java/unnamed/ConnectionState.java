package unnamed;

/**
 * A status event of a sync channel (cloud or nearby): connecting, progress, finished, failed.
 * SharedEventHub keeps the connecting and progress states and passes the others on as events.
 */
public interface ConnectionState {
}
