/*
 * Suspension frame for SwitchContinuation.perform. On resume it stores the result, sets the sign
 * bit of label, and calls perform with null plus this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ValueContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SwitchContinuation owner;

    public ValueContinuation(SwitchContinuation this_, Continuation $completion) {
        super($completion);
        this.owner = this_;
    }

    @Override
    public Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.perform(null, this);
    }
}
