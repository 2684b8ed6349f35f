/*
 * Holds the suspended state of refreshSnapshot on a paste-target cache and re-enters it on resume.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.Deferred;

public final class FlaggedContinuation extends ContinuationImpl {
    public Object result;
    public final PasteTargetCache owner;
    public int label;
    public Deferred provider;

    public FlaggedContinuation(PasteTargetCache owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Sets the sign bit of label while keeping its low bits, e.g. 1 becomes 0x80000001, then
        // resumes with false and this object.
        this.label |= Integer.MIN_VALUE;
        return owner.refreshSnapshot(false, this);
    }
}
