package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumption state for SwitchContinuation.perform; the sign bit in label marks a resume
 * rather than a fresh call.
 */
public final class ContinuationWrapper5 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SwitchContinuation worker;

    public ContinuationWrapper5(SwitchContinuation quickInputSettingsMapper, Continuation continuation) {
        super(continuation);
        this.worker = quickInputSettingsMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.worker.perform(null, this);
    }
}
