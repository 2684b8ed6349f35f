/*
 * Thread factory that names threads WM.task-N or androidx.work-N from a per-factory atomic
 * counter, so concurrent calls get distinct numbers, starting at 1.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class WorkThreadFactory implements ThreadFactory {
    public final boolean useWmPrefix;
    public final AtomicInteger threadCounter;

    public WorkThreadFactory(boolean useWmPrefix) {
        this.useWmPrefix = useWmPrefix;
        this.threadCounter = new AtomicInteger(0);
    }

    @Override
    public final Thread newThread(Runnable r) {
        return new Thread(r, this.useWmPrefix ? "WM.task-" + this.threadCounter.incrementAndGet() : "androidx.work-" + this.threadCounter.incrementAndGet());
    }
}
