/*
 * Continuation for SwitchContinuation.perform. On resume it stores the result, sets the top bit of
 * label while keeping its lower bits, and calls perform again with null and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation3 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SwitchContinuation owner;

    public SuspendCallContinuation3(SwitchContinuation owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.perform(null, this);
    }
}
