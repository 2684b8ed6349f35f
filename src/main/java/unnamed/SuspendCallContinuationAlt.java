/*
 * Holds the state of a suspended SwitchContinuation.perform call; invokeSuspend records the
 * resumed result, marks label with its sign bit, and re-enters perform with this frame and a null
 * first argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuationAlt extends ContinuationImpl {
    public Object result;
    public int label;
    public final /* synthetic */ SwitchContinuation this$0;

    public SuspendCallContinuationAlt(SwitchContinuation quickInputSettingsMapper, Continuation completion) {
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
