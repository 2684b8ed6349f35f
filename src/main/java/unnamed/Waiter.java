package unnamed;

/**
 * Linked list node used to record a waiting thread.
 */
public final class Waiter {
    /**
     * Records the current thread.
     */
    public Waiter() {
        Thread current = Thread.currentThread();
        // The thread is stored through the atomic helper, not by plain assignment.
        FutureSupport.ATOMIC_HELPER.putThread(this, current);
    }

    /**
     * Creates a node without a thread.
     */
    public Waiter(int unused) {
    }

    /**
     * SENTINEL carries no thread, so its thread field stays null.
     */
    public static final Waiter SENTINEL = new Waiter(0);

    /**
     * Link to next Node
     */
    public volatile Waiter next;

    /**
     * The waiting thread
     */
    public volatile Thread thread;
}
