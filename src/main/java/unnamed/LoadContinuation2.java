/*
 * Continuation state for the suspending Loaders.load, resumed through invokeSuspend.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;

    public LoadContinuation2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit follows the Kotlin coroutine convention that marks this as a
        // resumption rather than a first call.
        this.label |= Integer.MIN_VALUE;
        return Loaders.load(null, this);
    }
}
