/*
 * Coroutine state for FlowDispatch.resolve that keeps the resumed result, the state label and a
 * SwitchCollector slot between suspensions. On resumption it re-enters resolve with a null first
 * argument and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerSuspendContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public SwitchCollector extra;
    public final FlowDispatch owner;

    public OwnerSuspendContinuation2(FlowDispatch flowDispatch, Continuation continuation) {
        super(continuation);
        this.owner = flowDispatch;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolve(null, this);
    }
}
