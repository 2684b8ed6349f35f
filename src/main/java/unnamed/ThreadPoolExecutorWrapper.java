/*
 * Executor with two modes set by its constructor. Type 0 owns a fixed pool of two threads from
 * WorkerThreadFactory and runs tasks as given. Type 1 wraps a caller's ExecutorService and submits
 * each task inside a PriorityRunnable. getInstance lazily creates one shared type 0 instance.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadPoolExecutorWrapper implements Executor {

    /**
     * Volatile so the unlocked read in getInstance sees a fully built instance.
     */
    public static volatile ThreadPoolExecutorWrapper INSTANCE;
    public final ExecutorService executor;
    public final byte type;

    public ThreadPoolExecutorWrapper(ExecutorService executor) {
        this.type = 1;
        this.executor = executor;
    }

    public ThreadPoolExecutorWrapper() {
        this.type = 0;
        this.executor = Executors.newFixedThreadPool(2, new WorkerThreadFactory((byte) 2));
    }

    public static Executor getInstance() {
        ThreadPoolExecutorWrapper instance = INSTANCE;
        if (instance != null) {
            return instance;
        }

        synchronized (ThreadPoolExecutorWrapper.class) {
            // Rechecked under the lock, so two racing callers still create only one instance.
            if (INSTANCE == null) {
                INSTANCE = new ThreadPoolExecutorWrapper();
            }
        }

        return INSTANCE;
    }

    @Override
    public final void execute(Runnable action) {
        switch (this.type) {
            case 0:
                this.executor.execute(action);
                break;
            default:
                PriorityRunnable runnable = new PriorityRunnable(action, (byte) 1);
                this.executor.execute(runnable);
        }
    }
}
