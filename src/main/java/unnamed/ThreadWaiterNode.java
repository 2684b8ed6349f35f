package unnamed;

/**
 * A linked node for waiting threads. The no-argument constructor stores the current thread through
 * Flags.threadUpdater, and EMPTY is a shared node created without a thread.
 */
public final class ThreadWaiterNode {
    public static final ThreadWaiterNode EMPTY = new ThreadWaiterNode(0);
    public volatile Thread owner;
    public volatile ThreadWaiterNode next;

    public ThreadWaiterNode(int unused) {
    }

    public ThreadWaiterNode() {
        Flags.threadUpdater.setThread(this, Thread.currentThread());
    }
}
