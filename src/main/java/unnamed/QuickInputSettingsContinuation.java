/*
 * Holds the suspended state of SwitchContinuation.perform. Each resumption stores the result, sets
 * bit 31 of state, and re-enters perform with this object and a null first argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class QuickInputSettingsContinuation extends ContinuationImpl {
    public final SwitchContinuation owner;
    public Object result;
    public int state;

    public QuickInputSettingsContinuation(SwitchContinuation owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state = state | 0x80000000;
        return this.owner.perform(null, this);
    }
}
