/*
 * Creates threads in one of three ways chosen by kind. delegate holds what each way needs: a
 * wrapped ThreadFactory for kinds 0 and 1, or an AtomicLong counter for any other kind.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory implements ThreadFactory {
    public final Object delegate;
    public final byte kind;

    public NamedThreadFactory(Object obj, byte kind) {
        this.kind = kind;
        this.delegate = obj;
    }

    public NamedThreadFactory(com.google.android.gms.internal.measurement.b source) {
        this.kind = (byte) 0;
        this.delegate = Executors.defaultThreadFactory();
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        byte b = this.kind;
        Object obj = this.delegate;
        switch (b) {
            case 0:
                Thread thread = ((ThreadFactory) obj).newThread(runnable);
                // Kind 0 keeps the delegate's thread but gives it a fixed name.
                thread.setName("ScionFrontendApi");
                return thread;
            case 1:
                // Kind 1 wraps the task in a PriorityRunnable before the delegate factory builds
                // the thread.
                return ((ThreadFactory) obj).newThread(new PriorityRunnable(runnable, (byte) 5));
            default:
                Thread thread2 = Executors.defaultThreadFactory().newThread(new PriorityRunnable(runnable, (byte) 0));
                // Each name ends with the counter's value before the increment, so names drawn
                // from one counter do not repeat.
                thread2.setName("awaitEvenIfOnMainThread task continuation executor" + ((AtomicLong) obj).getAndIncrement());
                return thread2;
        }
    }
}
