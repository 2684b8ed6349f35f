/*
 * Job node that resumes an awaiting continuation with its job's final state once the job is
 * cancelled.
 */
package unnamed;

public final class ContinuationResumer2 extends AbstractJobNode {
    public final AwaitContinuation continuation;

    public ContinuationResumer2(AwaitContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final boolean isSupervisor() {
        return false;
    }

    @Override
    public final void handleCancellation(Throwable cause) {
        // A FailureResult state resumes the continuation as a failure carrying its cause. Any
        // other state, null included, is passed through as a success value.
        Object job = getJob().getState();
        boolean isOK = !(job instanceof FailureResult);
        AwaitContinuation continuation = this.continuation;
        if (isOK) {
            continuation.resumeWith(CompletedState.success(job));
        } else {
            continuation.resumeWith(ResultFailures.failure(((FailureResult) job).cause));
        }
    }
}
