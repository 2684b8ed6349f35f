/*
 * Saved state for a suspending call on ContinuationOwner. It holds the step label, the last result
 * and the key and session locals, and resumes by passing itself back to owner.resume.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState11 extends ContinuationImpl {
    public final ContinuationOwner owner;
    public String key;
    public int label;
    public Object result;
    public SessionHandle session;

    public ContinuationState11(ContinuationOwner continuationOwner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = continuationOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the step number in the low bits, so resume can tell a
        // re-entry from a first call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}
