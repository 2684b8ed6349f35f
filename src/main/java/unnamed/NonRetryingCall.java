/*
 * Job whose childCancelled returns false, so a child's failure does not cancel this job.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

public final class NonRetryingCall extends JobImpl {
    @Override
    public final boolean childCancelled(Throwable th) {
        return false;
    }

    public NonRetryingCall(Job cancellableTask) {
        super(cancellableTask);
    }
}
