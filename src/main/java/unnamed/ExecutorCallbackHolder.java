/*
 * Pairs an Executor with a ResultCallback, both final and set once at construction.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorCallbackHolder {
    public final Executor executor;
    public final ResultCallback callback;

    public ExecutorCallbackHolder(Executor executor, ResultCallback resultCallback) {
        this.executor = executor;
        this.callback = resultCallback;
    }
}
