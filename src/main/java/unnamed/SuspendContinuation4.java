package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the result and resume label for SwitchContinuation.perform across suspensions.
 */
public final class SuspendContinuation4 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SwitchContinuation mapper;

    public SuspendContinuation4(SwitchContinuation mapper, Continuation completion) {
        super(completion);
        this.mapper = mapper;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        Object result = p1;

        this.result = result;
        // Setting the sign bit marks this continuation as resumed, so perform reuses it instead of
        // starting anew.
        this.label |= 0x80000000;
        return this.mapper.perform(null, this);
    }
}
