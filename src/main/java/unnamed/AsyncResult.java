package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/** A result that completes once, with a value or an exception; continuations run after it. */
public final class AsyncResult {
    private final Object lock = new Object();
    private final List<Runnable> continuations = new ArrayList<>();
    private boolean complete;
    public Object result;
    public Exception exception;

    public final boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    public final boolean isSuccessful() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    public final void setResult(Object value) {
        finish(value, null);
    }

    public final void setException(Exception e) {
        finish(null, e);
    }

    private void finish(Object value, Exception e) {
        List<Runnable> pending;
        synchronized (lock) {
            if (complete) {
                return;
            }
            complete = true;
            result = value;
            exception = e;
            pending = new ArrayList<>(continuations);
            continuations.clear();
        }
        for (Runnable r : pending) {
            r.run();
        }
    }

    public final void addOnComplete(Executor executor, Runnable action) {
        Runnable task = () -> executor.execute(action);
        synchronized (lock) {
            if (!complete) {
                continuations.add(task);
                return;
            }
        }
        task.run();
    }

    public final AsyncResult continueWithTask(Executor executor, ContinuationAction action) {
        AsyncResult next = new AsyncResult();
        addOnComplete(executor, () -> {
            try {
                AsyncResult inner = action.then(this);
                inner.addOnComplete(Runnable::run, () -> next.finish(inner.result, inner.exception));
            } catch (Exception e) {
                next.setException(e);
            }
        });
        return next;
    }

    public final AsyncResult continueWith(Executor executor, TaskAction action) {
        AsyncResult next = new AsyncResult();
        addOnComplete(executor, () -> {
            try {
                next.setResult(action.then(this));
            } catch (Exception e) {
                next.setException(e);
            }
        });
        return next;
    }
}
