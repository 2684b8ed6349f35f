package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.functions.Function2;

public final class DelegatingContext implements KeyProvider2 {
    
    public final KeyProvider2 delegate;
    public final Throwable error;
    
    public DelegatingContext(
        KeyProvider2 aContext,
        Throwable aError) {
        delegate = aContext;
        error = aError;
    }
    
    @Override
    public final Object p(
        Object initial,
        Function2 operation) {
        return delegate.p(initial, operation);
    }
    
    @Override
    public final KeyProvider2 q(
        EntryKey key) {
        return delegate.q(key);
    }
    
    @Override
    public final KeyProvider2 t(
        KeyProvider2 context) {
        return delegate.t(context);
    }
    
    @Override
    public final CoroutineContext.Element v(
        EntryKey key) {
        return delegate.v(key);
    }
}
