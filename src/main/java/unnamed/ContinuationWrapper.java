package unnamed;

/**
 * Resumes the delegate unchanged but reports its own context instead of the delegate's.
 */
public final class ContinuationWrapper implements Resumable, CallerFrame {

    public final Resumable delegate;
    public final ExecutionContext context;

    public ContinuationWrapper(Resumable delegate, ExecutionContext context) {
        this.delegate = delegate;
        this.context = context;
    }

    @Override
    public CallerFrame getCallerFrame() {
        Resumable continuation = this.delegate;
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
