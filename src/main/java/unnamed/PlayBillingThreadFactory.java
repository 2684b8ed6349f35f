/*
 * Creates threads from the JVM default thread factory and renames each one "PlayBillingLibrary-"
 * plus a counter starting at 1, giving PlayBillingLibrary-1, PlayBillingLibrary-2 and so on; the
 * constructor ignores its BillingClient argument.
 */
package unnamed;

import com.android.billingclient.api.BillingClient;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class PlayBillingThreadFactory implements ThreadFactory {
    public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    public final AtomicInteger threadCount = new AtomicInteger(1);

    public PlayBillingThreadFactory(BillingClient config) {
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = this.defaultFactory.newThread(runnable);
        StringBuilder namePrefix = new StringBuilder("PlayBillingLibrary-");
        // getAndIncrement gives each thread a distinct number even when threads are created
        // concurrently.
        namePrefix.append(this.threadCount.getAndIncrement());
        thread.setName(namePrefix.toString());
        return thread;
    }
}
