/*
 * Keeps one lazily started task that runs a TaskCallable over the source on the given executor,
 * and reuses it unless it finished unsuccessfully. It also offers a blocking await that waits at
 * most five seconds for any task. getTask is synchronized, so concurrent callers share the same
 * task object.
 */
package unnamed;

import java.util.HashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class AwaitingTaskHolder {
    public static final HashMap cache = new HashMap();
    public static final CompletionCallback awaitCallback = new CompletionCallback((byte) 1);
    public final Executor executor;
    public final ContextCache source;
    public Event3 task;

    public AwaitingTaskHolder(Executor executor, ContextCache contextCache) {
        this.executor = executor;
        this.source = contextCache;
        this.task = null;
    }

    /**
     * Registers the shared callback with a fresh latch for success, failure and cancel, then
     * blocks. If the latch opens in time it returns the result or wraps the task's exception in
     * ExecutionException; otherwise it throws TimeoutException.
     */
    public static Object await(Event3 event3) throws InterruptedException, ExecutionException, TimeoutException {
        AwaitLatch awaitLatch = new AwaitLatch((byte) 0);
        CompletionCallback completionCallback = awaitCallback;
        event3.addOnSuccessListener(completionCallback, awaitLatch);
        event3.addOnFailureListener(completionCallback, awaitLatch);
        event3.addOnCanceledListener(completionCallback, awaitLatch);
        if (awaitLatch.latch.await(5L, TimeUnit.SECONDS)) {
            if (event3.isSuccessful()) {
                return event3.getResult();
            }
            throw new ExecutionException(event3.getException());
        }
        throw new TimeoutException("Task await timed out.");
    }

    // Starts a new task when none exists yet or the previous one failed.
    public final synchronized Event3 getTask() {
        Event3 event3 = this.task;
        if (event3 == null || (event3.isComplete() && !this.task.isSuccessful())) {
            this.task = TaskUtils.callOn(this.executor, new TaskCallable(this.source, (byte) 1));
        }
        return this.task;
    }
}
