/*
 * Continuation holding the resume result, a label and two saved values for a suspending call
 * through CoroutineAwaiter2.await.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendSearchAction extends ContinuationImpl {

    public ObjectHolder Y$0;

    public AbortingCollector L$0;

    public Object result;

    public int label;

    public SuspendSearchAction(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set while the lower label bits stay as they were.
        this.label |= Integer.MIN_VALUE;
        return CoroutineAwaiter2.await(null, this);
    }
}
