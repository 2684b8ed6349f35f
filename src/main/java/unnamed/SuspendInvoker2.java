/*
 * Continuation frame for a suspending call to SwitchContinuation.perform. When resumed, it stores
 * the result and calls perform again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendInvoker2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SwitchContinuation delegate;

    public SuspendInvoker2(SwitchContinuation quickInputSettingsMapper, Continuation continuation) {
        super(continuation);
        this.delegate = quickInputSettingsMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this frame as resumed before perform is re-entered.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.perform(null, this);
    }
}
