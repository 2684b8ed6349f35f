/*
 * Saved state for a suspending call to CloudSyncNotifier.setError. The fields hold that call's
 * locals and its resume label. On resumption it stores the result, sets the label's high bit, and
 * calls setError again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class ResumableContinuation extends ContinuationImpl {

    public final CloudSyncNotifier owner;
    public Mutex mutex;
    public Exception error;
    public Object result;
    public int label;

    public ResumableContinuation(CloudSyncNotifier owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.setError(null, this);
    }
}
