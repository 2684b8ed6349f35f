/*
 * Keeps the saved state of a suspended Callable2.execute call. On resume it records the result and
 * re-enters execute with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineStateMachine3 extends ContinuationImpl {
    public BinderWrapper stateBuffer;
    public Object lastResult;
    public int label;
    public final Callable2 stateMachine;

    public CoroutineStateMachine3(Callable2 task, ContinuationImpl completion) {
        super(completion);
        this.stateMachine = task;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        // Setting the sign bit of label is the Kotlin convention that tells execute this is a
        // resume, not a first call.
        this.label |= Integer.MIN_VALUE;
        return stateMachine.execute(this);
    }
}
