/*
 * Coroutine continuation frame: when resumed, it stores the result, sets the label's sign bit and
 * calls withTimeoutOrNull again with itself.
 */
package unnamed;

import kotlinx.coroutines.TimeoutKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation6 extends ContinuationImpl {
    public ObjectHolder receiver;
    public Object result;
    public int label;

    public ResultContinuation6(Continuation continuationImpl) {
        super(continuationImpl);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this frame as resumed, so the re-entered call continues from its
        // saved state.
        this.label |= Integer.MIN_VALUE;
        return TimeoutKt.withTimeoutOrNull(0L, null, this);
    }
}
