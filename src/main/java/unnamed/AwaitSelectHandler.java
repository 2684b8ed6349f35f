/*
 * Completion handler that reports a finished job to a select expression: when invoked, it reads
 * the job's final state and offers it to the select instance, with the job as the clause object.
 */
package unnamed;

public final class AwaitSelectHandler extends kotlinx.coroutines.JobNode {
    public final kotlinx.coroutines.JobSupport job;
    public final kotlinx.coroutines.selects.SelectInstance select;

    public AwaitSelectHandler(kotlinx.coroutines.JobSupport supportJob, kotlinx.coroutines.selects.SelectInstance selectTarget) {
        this.job = supportJob;
        this.select = selectTarget;
    }

    /**
     * Returning false makes the handler run on completion, not when cancelling starts.
     */
    @Override // kotlinx.coroutines.JobNode
    public final boolean getOnCancelling() {
        return false;
    }

    @Override // kotlinx.coroutines.JobNode
    public final void invoke(Throwable th) {
        kotlinx.coroutines.JobSupport supportJob = this.job;
        Object state = supportJob.getState$kotlinx_coroutines_core();
        if (!(state instanceof kotlinx.coroutines.CompletedExceptionally)) {
            // Only states that are not exceptional are unboxed; a CompletedExceptionally is passed
            // on as it is.
            state = kotlinx.coroutines.JobSupportKt.unboxState(state);
        }
        this.select.trySelect(supportJob, state);
    }
}
