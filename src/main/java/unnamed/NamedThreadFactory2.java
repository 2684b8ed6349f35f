/*
 * Creates threads through the platform default factory and wraps each task in a MultiTaskRunnable
 * that also receives this factory. Every thread is named from a shared prefix plus a running
 * number.
 */
package unnamed;

import android.os.StrictMode;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory2 implements ThreadFactory {
    public static final ThreadFactory DEFAULT_FACTORY = Executors.defaultThreadFactory();
    public final String namePrefix;
    /**
     * Shared by all calls, so concurrent newThread calls get distinct numbers starting at 0.
     */
    public final AtomicLong counter = new AtomicLong();
    public final byte mode;
    public final StrictMode.ThreadPolicy threadPolicy;

    public NamedThreadFactory2(String namePrefix, int mode, StrictMode.ThreadPolicy threadPolicy) {
        this.namePrefix = namePrefix;
        this.mode = (byte) mode;
        this.threadPolicy = threadPolicy;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        MultiTaskRunnable wrapped = new MultiTaskRunnable(this, runnable, (byte) 24);
        Thread threadNewThread = DEFAULT_FACTORY.newThread(wrapped);
        Locale locale = Locale.ROOT;
        long andIncrement = counter.getAndIncrement();
        // Example: the prefix pool gives pool Thread #0, then pool Thread #1.
        threadNewThread.setName(this.namePrefix + " Thread #" + andIncrement);
        return threadNewThread;
    }
}
