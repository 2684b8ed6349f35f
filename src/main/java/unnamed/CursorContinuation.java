/*
 * Holds the suspended state of SwitchContinuation.perform. When resumed, it stores the result,
 * sets the sign bit of label and calls perform again with this frame, so perform can continue from
 * the state saved in it.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CursorContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SwitchContinuation owner;

    public CursorContinuation(SwitchContinuation quickInputSettingsMapper, Continuation continuation) {
        super(continuation);
        this.owner = quickInputSettingsMapper;
    }

    @Override
    public final Object invokeSuspend(Object resultValue) {
        this.result = resultValue;
        this.label |= Integer.MIN_VALUE;
        return this.owner.perform(null, this);
    }
}
