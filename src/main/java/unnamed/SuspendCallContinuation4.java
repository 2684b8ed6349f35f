/*
 * Coroutine frame for FlowDispatch.resolve that keeps its result, label and current suspend
 * function across suspension points.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation4 extends ContinuationImpl {
    public Object result;
    public int label;
    public SuspendFunction session;
    public final FlowDispatch owner;

    public SuspendCallContinuation4(FlowDispatch flowDispatch, Continuation continuation) {
        super(continuation);
        this.owner = flowDispatch;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit lets resolve recognise a resumed frame rather than a new call, so
        // it reads its state from here instead of the null argument.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolve(null, this);
    }
}
