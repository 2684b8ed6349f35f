/*
 * A continuation for SwitchContinuation.perform. On resume it saves the result, sets the sign bit
 * of label and calls perform again with itself, returning whatever perform returns.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation9 extends ContinuationImpl {
    public int label;
    public final SwitchContinuation owner;
    public Object result;

    public SuspendContinuation9(SwitchContinuation ownerIn, Continuation cont)
    {
        super(cont);
        this.owner = ownerIn;
        return;
    }

    @Override
    public final Object invokeSuspend(Object outcome)
    {
        this.result = outcome;
        this.label = (this.label | -2147483648);
        return this.owner.perform(null, this);
    }
}
