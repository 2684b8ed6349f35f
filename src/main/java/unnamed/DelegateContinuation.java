/*
 * Carries the resume value and label for the owner's suspending start call, and re-enters start
 * with itself when resumed.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ShizukuUserServiceSource owner;

    public DelegateContinuation(ShizukuUserServiceSource ShizukuUserServiceSource, ContinuationImpl chunkOutputSource) {
        super(chunkOutputSource);
        this.owner = ShizukuUserServiceSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label flags the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.start(this);
    }
}
