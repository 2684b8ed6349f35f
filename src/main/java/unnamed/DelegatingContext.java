/*
 * Wraps a coroutine context and forwards fold, get, minusKey and plus to it unchanged, so it acts
 * as that context while also carrying a Throwable. None of the four overrides read the error
 * field.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.functions.Function2;

public final class DelegatingContext implements CoroutineContext {
    
    public final CoroutineContext delegate;
    public final Throwable error;
    
    public DelegatingContext(
        CoroutineContext aContext,
        Throwable aError) {
        delegate = aContext;
        error = aError;
    }
    
    @Override
    public final Object fold(
        Object initial,
        Function2 operation) {
        return delegate.fold(initial, operation);
    }
    
    @Override
    public final CoroutineContext minusKey(
        CoroutineContext.Key key) {
        return delegate.minusKey(key);
    }
    
    @Override
    public final CoroutineContext plus(
        CoroutineContext context) {
        // The returned context is the delegate's own result and is not wrapped again here, so it
        // no longer carries error.
        return delegate.plus(context);
    }
    
    @Override
    public final CoroutineContext.Element get(
        CoroutineContext.Key key) {
        return delegate.get(key);
    }
}
