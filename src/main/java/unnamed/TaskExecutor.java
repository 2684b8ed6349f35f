package unnamed;

import java.util.concurrent.Executor;

/** Runs each command on its worker's thread. */
public final class TaskExecutor implements Executor {
    public final TaskWorker worker;

    public TaskExecutor(TaskWorker worker) {
        this.worker = worker;
    }

    @Override
    public final void execute(Runnable command) {
        this.worker.submit(command);
    }
}
