/*
 * Continuation frame for a suspended SwitchContinuation.perform call: on resume it stores the
 * result, sets the high bit of label, and calls perform again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation5 extends ContinuationImpl {
    public Object result;
    public int label;
    public final /* synthetic */ SwitchContinuation this$0;

    public SuspendCallContinuation5(SwitchContinuation quickInputSettingsMapper, Continuation completion) {
        super(completion);
        this.this$0 = quickInputSettingsMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.perform(null, this);
    }
}
