/*
 * Continuation for SuspendStateMachine4.emit. On resumption, invokeSuspend stores the incoming
 * result, sets the sign bit of label and calls emit again with itself, so emit receives this
 * object back.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingContinuation extends ContinuationImpl {
    public final SuspendStateMachine4 owner;
    public int label;
    public Object receiver;
    public Object result;

    public DelegatingContinuation(SuspendStateMachine4 suspendStateMachine4, Continuation continuation) {
        super(continuation);
        this.owner = suspendStateMachine4;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
