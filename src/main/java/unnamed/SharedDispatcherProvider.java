package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * Shared singleton scope (kotlinx GlobalScope under another name); its context is always empty.
 */
public final class SharedDispatcherProvider implements CoroutineScope {
    public static final SharedDispatcherProvider INSTANCE = new SharedDispatcherProvider();

    @Override
    public final CoroutineContext getCoroutineContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
