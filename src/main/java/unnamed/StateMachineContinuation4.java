/*
 * Continuation for a suspended call to SwitchContinuation.perform. When resumed, it stores the
 * result and calls perform again, passing itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMachineContinuation4 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SwitchContinuation mapper;

    public StateMachineContinuation4(SwitchContinuation quickInputSettingsMapper, Continuation continuation) {
        super(continuation);
        this.mapper = quickInputSettingsMapper;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit tells perform it is resuming from this continuation rather than
        // starting a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.mapper.perform(null, this);
    }
}
