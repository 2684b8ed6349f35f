/*
 * The continuation for SuspendStateMachine4.collect, keeping a CollectState across a suspension;
 * on resume, invokeSuspend stores the result, sets the sign bit of label and calls collect again
 * with a null first argument and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine2 extends ContinuationImpl {
    public final SuspendStateMachine4 this$0;
    public CollectState L$0;
    public Object result;
    public int label;

    public SuspendStateMachine2(SuspendStateMachine4 suspendStateMachine4, Continuation continuation) {
        super(continuation);
        this.this$0 = suspendStateMachine4;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
