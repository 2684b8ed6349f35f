package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

/**
 * Runs the crash reporter's tasks on its executor one after another, in the order they were
 * submitted; submit hands back the task's future.
 */
public final class TaskWorker {
    public final ExecutorService executor;
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private boolean running;

    public TaskWorker(ExecutorService executor) {
        this.executor = executor;
    }

    public Future<?> submit(Runnable task) {
        FutureTask<Object> future = new FutureTask<>(task, null);
        synchronized (this) {
            queue.add(future);
            if (!running) {
                running = true;
                executor.execute(this::drain);
            }
        }
        return future;
    }

    private void drain() {
        while (true) {
            Runnable next;
            synchronized (this) {
                next = queue.poll();
                if (next == null) {
                    running = false;
                    return;
                }
            }
            next.run();
        }
    }
}
