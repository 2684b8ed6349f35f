/*
 * Continuation frame for SwitchContinuation.perform. It keeps the outer object, and on resume it
 * stores the result, sets the sign bit of label, and calls perform with null and this frame so the
 * call continues from its saved point.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class QuickInputMapperContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SwitchContinuation this$0;

    public QuickInputMapperContinuation(SwitchContinuation quickInputSettingsMapper, Continuation continuation) {
        super(continuation);
        this.this$0 = quickInputSettingsMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.perform(null, this);
    }
}
