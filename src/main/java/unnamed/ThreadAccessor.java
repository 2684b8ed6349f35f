/*
 * ThreadHandle whose getThread always returns the thread passed to the constructor.
 */
package unnamed;

public final class ThreadAccessor extends ThreadHandle {

    public final Thread thread;

    public ThreadAccessor(Thread thread) {
        this.thread = thread;
    }

    @Override
    public final Thread getThread() {
        return this.thread;
    }
}
