/*
 * Suspension state for FlowOperator.collect. On resumption it records the result, sets the sign
 * bit of resultLabel to mark a resumed call, and re-enters collect with itself as the
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState5 extends ContinuationImpl {
    public final FlowOperator owner;
    public InterceptedContinuation label;
    public Object result;
    public int resultLabel;

    public ContinuationState5(FlowOperator owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultLabel |= 0x80000000;
        return this.owner.collect(null, this);
    }
}
