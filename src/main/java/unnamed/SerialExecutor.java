package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/** Runs submitted tasks one at a time, in order, on the given executor. */
public final class SerialExecutor implements Executor {
    public final Executor executor;
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    public int workerState = 1;
    public long workerRunCount;
    private final TaskRunnable worker = new TaskRunnable(this, (byte) 19);

    public SerialExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public final void execute(Runnable task) {
        synchronized (queue) {
            queue.add(task);
            if (workerState == 4 || workerState == 3) {
                return;
            }
            workerState = 2;
        }
        executor.execute(worker);
    }
}
