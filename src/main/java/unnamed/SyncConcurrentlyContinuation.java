/*
 * Continuation for OutboundSyncDispatcher.syncConcurrently. On resume it stores the outcome, sets
 * the sign bit of label and calls syncConcurrently again with itself and null arguments. If that
 * call suspends again, the COROUTINE_SUSPENDED marker goes up unchanged; any other value is
 * wrapped in a Result2.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncConcurrentlyContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final OutboundSyncDispatcher owner;

    public SyncConcurrentlyContinuation(OutboundSyncDispatcher dispatcher, ContinuationImpl continuation) {
        super(continuation);
        this.owner = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        this.label |= Integer.MIN_VALUE;
        Object outcomeHolder = this.owner.syncConcurrently(null, null, null, null, this);

        // The marker must be checked first; otherwise the suspension signal would be wrapped as if
        // it were a finished value.
        if (outcomeHolder == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcomeHolder;
        } else {
            return new Result2(outcomeHolder);
        }
    }
}
