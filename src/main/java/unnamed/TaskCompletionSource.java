/*
 * Producer side of an Event3 task: setResult and setException complete it, and trySetException
 * completes it only if it is not already complete.
 */
package unnamed;

public final class TaskCompletionSource {

    public final Event3 taskSource;

    public TaskCompletionSource() {
        this.taskSource = new Event3();
    }

    public final void setException(Exception exception) {
        this.taskSource.setException(exception);
    }

    public final void setResult(Object object) {
        this.taskSource.setResult(object);
    }

    public final boolean trySetException(Exception exception) {
        final Event3 source = this.taskSource;
        ArgumentChecks2.checkNotNull(exception, "Exception must not be null");
        final Object lock = source.lock;
        final boolean complete;
        // Checking and setting complete under the lock means only the first of several racing
        // completions wins; later calls return false.
        synchronized (lock) {
            complete = source.complete;
            if (complete) {
                return false;
            }
            source.complete = true;
            source.exception = exception;
        }
        // Listeners are drained after the lock is released, so their callbacks never run while it
        // is held.
        source.listenerQueue.drain(source);
        return true;
    }

    public final void trySetResult(Object object) {
        this.taskSource.trySetResult(object);
    }
}
