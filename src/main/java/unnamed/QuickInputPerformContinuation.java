/*
 * Holds the suspended state of the owner's perform call; on resume it stores the result, sets the
 * sign bit of label and re-enters perform with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class QuickInputPerformContinuation extends ContinuationImpl {
    public final SwitchContinuation owner;
    public Object result;
    public int label;

    public QuickInputPerformContinuation(SwitchContinuation owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so perform can tell this continuation apart from a
        // fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.perform(null, this);
    }
}
