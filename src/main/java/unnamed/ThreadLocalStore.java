/*
 * Gives each thread one lazily created ThreadHandle for itself. It is cached in a ThreadLocal, so
 * repeat calls on the same thread return the same object.
 */
package unnamed;

public abstract class ThreadLocalStore {
    public static final ThreadLocal CURRENT = new ThreadLocal();

    public static ThreadHandle current() {
        ThreadLocal threadLocal = CURRENT;
        ThreadHandle threadHandle = (ThreadHandle) threadLocal.get();
        if (threadHandle == null) {
            threadHandle = new ThreadAccessor(Thread.currentThread());
            threadLocal.set(threadHandle);
        }
        return threadHandle;
    }
}
