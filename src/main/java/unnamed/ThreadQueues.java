package unnamed;

/**
 * Each worker thread's queue of the tasks that run one after another on it: PriorityRunnable's
 * thread start (kind 5) sets it, and its sequential kind (4) appends to it and drains it.
 */
public final class ThreadQueues {
    public static final ThreadLocal CURRENT = new ThreadLocal();

    private ThreadQueues() {
    }
}
