/*
 * Adapts a coroutine dispatcher to the Executor interface, and toString reports the wrapped
 * dispatcher.
 */
package unnamed;

import java.util.concurrent.Executor;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatchingExecutor implements Executor {
    public final CoroutineDispatcher dispatcher;

    public DispatchingExecutor(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final void execute(Runnable runnable) {
        CoroutineDispatcher dispatcher = this.dispatcher;
        CoroutineContext context = EmptyCoroutineContext.INSTANCE;
        // The dispatcher is asked with an empty context; when it says no dispatch is needed, the
        // runnable runs at once on the calling thread.
        if (dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, runnable);
        } else {
            runnable.run();
        }
    }

    @Override
    public final String toString() {
        return this.dispatcher.toString();
    }
}
