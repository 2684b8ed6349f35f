package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Resumes the delegate unchanged but reports its own context instead of the delegate's.
 */
public final class ContinuationWrapper implements Continuation, CallerFrame {

    public final Continuation delegate;
    public final ExecutionContext context;

    public ContinuationWrapper(Continuation delegate, ExecutionContext context) {
        this.delegate = delegate;
        this.context = context;
    }

    @Override
    public CallerFrame getCallerFrame() {
        Continuation continuation = this.delegate;
        // Returns null when the delegate does not implement CallerFrame.
        return (CallerFrame)(continuation instanceof CallerFrame ? continuation : null);
    }

    @Override
    public ExecutionContext getContext() {
        return this.context;
    }

    @Override
    public void resumeWith(Object result) {
        this.delegate.resumeWith(result);
    }

}
