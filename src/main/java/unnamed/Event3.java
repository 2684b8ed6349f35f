package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

/**
 * A task that completes once, with a result, an exception or as canceled. Listeners wait in
 * listenerQueue (SharedStateHolder of kind 9) and each runs once, on its executor, when the task
 * completes; one added after completion runs at once.
 */
public final class Event3 {
    public final Object lock = new Object();
    public final SharedStateHolder listenerQueue = new SharedStateHolder((byte) 9);
    public boolean complete;
    public volatile boolean canceled;
    public Object result;
    public Exception exception;

    public final boolean isComplete() {
        synchronized (this.lock) {
            return this.complete;
        }
    }

    public final boolean isCanceled() {
        return this.canceled;
    }

    public final boolean isSuccessful() {
        synchronized (this.lock) {
            return this.complete && !this.canceled && this.exception == null;
        }
    }

    public final boolean succeeded() {
        return isSuccessful();
    }

    /** The result; throws while not complete, when canceled, and wraps the failure's exception. */
    public final Object getResult() {
        synchronized (this.lock) {
            if (!this.complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (this.canceled) {
                throw new CancellationException("Task is already canceled.");
            }
            if (this.exception != null) {
                throw new RuntimeException(this.exception);
            }
            return this.result;
        }
    }

    public final Exception getException() {
        synchronized (this.lock) {
            return this.exception;
        }
    }

    public final Exception error() {
        return getException();
    }

    public final void setResult(Object result) {
        synchronized (this.lock) {
            checkNotComplete();
            this.complete = true;
            this.result = result;
        }
        this.listenerQueue.drain(this);
    }

    public final void setException(Exception exception) {
        ArgumentChecks2.checkNotNull(exception, "Exception must not be null");
        synchronized (this.lock) {
            checkNotComplete();
            this.complete = true;
            this.exception = exception;
        }
        this.listenerQueue.drain(this);
    }

    public final boolean trySetResult(Object result) {
        synchronized (this.lock) {
            if (this.complete) {
                return false;
            }
            this.complete = true;
            this.result = result;
        }
        this.listenerQueue.drain(this);
        return true;
    }

    public final boolean trySetException(Exception exception) {
        ArgumentChecks2.checkNotNull(exception, "Exception must not be null");
        synchronized (this.lock) {
            if (this.complete) {
                return false;
            }
            this.complete = true;
            this.exception = exception;
        }
        this.listenerQueue.drain(this);
        return true;
    }

    public final boolean trySetCanceled() {
        synchronized (this.lock) {
            if (this.complete) {
                return false;
            }
            this.complete = true;
            this.canceled = true;
        }
        this.listenerQueue.drain(this);
        return true;
    }

    public final Event3 addOnSuccessListener(Executor executor, ResultCallback9 listener) {
        return add(new CallbackListener(executor, listener, (byte) 0));
    }

    public final Event3 addOnFailureListener(Executor executor, ExceptionCallback2 listener) {
        return add(new CallbackListener(executor, listener, (byte) 1));
    }

    public final Event3 addOnCanceledListener(Executor executor, CancelCallback listener) {
        return add(new CallbackListener(executor, listener, (byte) 2));
    }

    public final Event3 addListener(Executor executor, ResultCallback4 listener) {
        return add(new CallbackListener(executor, listener, (byte) 3));
    }

    public final Event3 add(Listener listener) {
        this.listenerQueue.enqueue(listener);
        synchronized (this.lock) {
            if (!this.complete) {
                return this;
            }
        }
        this.listenerQueue.drain(this);
        return this;
    }

    public final void checkNotComplete() {
        if (this.complete) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    /** Runs one callback on its executor: kind 0 on success, 1 on failure, 2 on cancel, 3 always. */
    public static final class CallbackListener implements Listener {
        public final Executor executor;
        public final Object callback;
        public final byte kind;

        public CallbackListener(Executor executor, Object callback, byte kind) {
            this.executor = executor;
            this.callback = callback;
            this.kind = kind;
        }

        @Override
        public final void onEvent(Event3 task) {
            switch (this.kind) {
                case 0:
                    if (task.isSuccessful()) {
                        this.executor.execute(() -> ((ResultCallback9) this.callback).onResult(task.getResult()));
                    }
                    return;
                case 1:
                    if (!task.isSuccessful() && !task.canceled) {
                        this.executor.execute(() -> ((ExceptionCallback2) this.callback).onError(task.getException()));
                    }
                    return;
                case 2:
                    if (task.canceled) {
                        this.executor.execute(() -> ((CancelCallback) this.callback).onCanceled());
                    }
                    return;
                default:
                    this.executor.execute(() -> ((ResultCallback4) this.callback).onResult(task));
                    return;
            }
        }
    }
}
