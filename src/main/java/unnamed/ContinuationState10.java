/*
 * Holds the suspended state of SwitchContinuation.perform: on resumption it stores the result,
 * sets the sign bit of label to mark a resumed call, and reenters perform with itself as the
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState10 extends ContinuationImpl {

    public final SwitchContinuation owner;
    public int label;
    public Object result;

    public ContinuationState10(SwitchContinuation switchContinuation, Continuation continuation) {
        super(continuation);
        this.owner = switchContinuation;
    }

    @Override
    public final Object invokeSuspend(Object resultObject) {
        this.result = resultObject;
        this.label |= Integer.MIN_VALUE;
        return this.owner.perform(null, this);
    }
}
