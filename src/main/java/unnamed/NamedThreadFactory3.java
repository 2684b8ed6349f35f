/*
 * ThreadFactory that lets a delegate create each thread, then renames it to the prefix followed by
 * a sequence number from a shared counter.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory3 implements ThreadFactory {
    public final ThreadFactory delegate;
    public final String prefix;
    public final RefCounted counter;

    public NamedThreadFactory3(ThreadFactory threadFactory, String str, RefCounted refCounted) {
        this.delegate = threadFactory;
        this.prefix = str;
        this.counter = refCounted;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = this.delegate.newThread(runnable);
        // Fails fast with NullPointerException if the delegate returns null.
        thread.getClass();
        // The counter is bumped atomically through RefCounted.countUpdater, so factories sharing
        // one RefCounted draw from one sequence; the number then goes through StringUtils.pad with
        // 2.
        thread.setName(new StringBuilder(this.prefix).append(StringUtils.pad(2, String.valueOf(RefCounted.countUpdater.incrementAndGet(this.counter)))).toString());
        return thread;
    }
}
