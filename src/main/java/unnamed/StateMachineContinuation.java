/*
 * Continuation that resumes SwitchContinuation.perform. It stores the resumed result and sets the
 * label's sign bit before calling perform again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMachineContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SwitchContinuation owner;

    public StateMachineContinuation(SwitchContinuation settingsMapper, Continuation continuation) {
        super(continuation);
        this.owner = settingsMapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this as a resumed call, so perform can tell a resumption apart from a
        // fresh call and reuse this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.perform(null, this);
    }
}
