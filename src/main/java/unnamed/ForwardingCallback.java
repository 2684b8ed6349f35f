/*
 * Wraps a coroutine context key together with a callback, keeping a reference to the underlying
 * key.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ForwardingCallback implements CoroutineContext.Key {
    public final UnaryCallback callback;
    public final CoroutineContext.Key delegate;

    public ForwardingCallback(CoroutineContext.Key key, UnaryCallback callback) {
        key.getClass();
        this.callback = callback;
        // Chains are collapsed: wrapping key A in F1 and then F1 in F2 gives F2.delegate == A,
        // never F1.
        this.delegate = key instanceof ForwardingCallback ? ((ForwardingCallback) key).delegate : key;
    }
}
