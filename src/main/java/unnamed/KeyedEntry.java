package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * A CoroutineContext that can also report its key.
 */
public interface KeyedEntry extends CoroutineContext {
    CoroutineContext.Key getKey();
}
