package unnamed;

/**
 * Lifecycle of a request that can be begun, paused and cleared, and queried for its state.
 */
public interface Request {
    boolean isComplete();

    void clear();

    boolean isEquivalentTo(Request other);

    boolean isFailed();

    void begin();

    boolean isRunning();

    boolean isResourceSet();

    void pause();
}
