/*
 * Continuation that forwards every result to a delegate but reports its own CoroutineContext in
 * place of the delegate's. It also presents itself as a coroutine stack frame whose caller is the
 * delegate, when the delegate is a frame. It supplies no stack trace element of its own.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

public final class ContinuationWrapper implements Continuation, CoroutineStackFrame {

    public final Continuation delegate;
    public final CoroutineContext context;

    public ContinuationWrapper(Continuation delegate, CoroutineContext context) {
        this.delegate = delegate;
        this.context = context;
    }

    @Override
    public CoroutineStackFrame getCallerFrame() {
        Continuation continuation = this.delegate;
        // Returns null when the delegate does not implement CoroutineStackFrame.
        return (CoroutineStackFrame)(continuation instanceof CoroutineStackFrame ? continuation : null);
    }

    @Override
    public StackTraceElement getStackTraceElement() {
        return null;
    }

    @Override
    public CoroutineContext getContext() {
        // The stored context is returned, not the delegate's, so code resumed through this wrapper
        // sees the context given to the constructor.
        return this.context;
    }

    @Override
    public void resumeWith(Object result) {
        this.delegate.resumeWith(result);
    }

}
