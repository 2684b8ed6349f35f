package unnamed;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/** Builds tasks (Event3): one already complete, or one that completes when all of a list do. */
public final class Tasks {
    private Tasks() {
    }

    public static Event3 completedTask(Object result) {
        Event3 task = new Event3();
        task.setResult(result);
        return task;
    }

    /**
     * Completes with null once every task completed: fails with the last failure seen when any
     * failed, or is canceled when any was canceled and none failed.
     */
    public static Event3 combineTasks(List<Event3> tasks) {
        if (tasks == null || tasks.isEmpty()) {
            return completedTask(null);
        }
        final Event3 combined = new Event3();
        final AtomicInteger remaining = new AtomicInteger(tasks.size());
        final Exception[] failure = new Exception[1];
        final boolean[] canceled = new boolean[1];
        for (Event3 task : tasks) {
            task.addListener(ImmediateExecutor.INSTANCE, done -> {
                synchronized (failure) {
                    if (done.isCanceled()) {
                        canceled[0] = true;
                    } else if (done.getException() != null) {
                        failure[0] = done.getException();
                    }
                }
                if (remaining.decrementAndGet() == 0) {
                    if (failure[0] != null) {
                        combined.setException(failure[0]);
                    } else if (canceled[0]) {
                        combined.trySetCanceled();
                    } else {
                        combined.setResult(null);
                    }
                }
            });
        }
        return combined;
    }
}
