/*
 * Holds the state of one suspended call to RetentionCoordinator.runLocked. The Set and Mutex are
 * kept across suspension in L$0 and L$1, and resumeLabel records where to resume. invokeSuspend
 * stores the result, sets the sign bit of resumeLabel and calls runLocked again with null and this
 * continuation. By Kotlin's coroutine convention, that bit tells runLocked it is being resumed
 * rather than called fresh.
 */
package unnamed;

import java.util.Set;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class SuspendContinuation22 extends ContinuationImpl {
    public Set L$0;
    public Mutex L$1;
    public Object lastResult;
    public int resumeLabel;
    public final RetentionCoordinator this$0;

    public SuspendContinuation22(RetentionCoordinator coordinator, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = coordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.this$0.runLocked(null, this);
    }
}
