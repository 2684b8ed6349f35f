/*
 * Static coroutine scopes that share one SupervisorJob. A failed child in one scope does not
 * cancel the others, but cancelling that job would stop every scope built on it.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public abstract class DispatcherScopes {
    public static final ContextScope billingScope;
    public static final ContextScope ioScope;
    public static final ContextScope uiScope;

    static {
        CoroutineContext coroutineContext = SupervisorKt.SupervisorJob(null);
        // Main immediate runs a block at once when the caller is already on the main thread,
        // instead of posting it.
        uiScope = new ContextScope(coroutineContext.plus(Dispatchers.getMain().getImmediate()).plus(new CoroutineName("ui")));
        new ContextScope(coroutineContext.plus(Dispatchers.getDefault()).plus(new CoroutineName("cpu")));
        ioScope = new ContextScope(coroutineContext.plus(Dispatchers.getIO()).plus(new CoroutineName("io")));
        new ContextScope(coroutineContext.plus(Dispatchers.getIO()).plus(new CoroutineName("net")));
        billingScope = new ContextScope(coroutineContext.plus(Dispatchers.getDefault()).plus(new CoroutineName("billing")));
    }
}
