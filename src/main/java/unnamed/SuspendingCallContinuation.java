/*
 * Continuation frame used when SuspendingCall.call suspends. On resume it records the result, sets
 * the top bit of label and re-enters call. A finished value is wrapped in CallResult, while the
 * suspension marker is passed through untouched.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCallContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public SuspendingCallContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        Object callResult = SuspendingCall.call(null, null, null, this);
        return callResult == CoroutineSingletons.COROUTINE_SUSPENDED ? callResult : new CallResult(callResult);
    }
}
