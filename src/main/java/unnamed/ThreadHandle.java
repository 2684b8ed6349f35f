package unnamed;

/**
 * A handle on a thread, one per thread (ThreadLocalStore keeps the current thread's, a
 * ThreadAccessor): getThread gives the thread it stands for.
 */
public abstract class ThreadHandle {
    public abstract Thread getThread();
}
