/*
 * Holds the suspended state of SwitchContinuation.perform: invokeSuspend stores the resumed
 * result, sets the top bit of label to mark a resumption, and re-enters perform with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SwitchContinuation owner;

    public CoroutineContinuation(SwitchContinuation owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.perform(null, this);
    }
}
