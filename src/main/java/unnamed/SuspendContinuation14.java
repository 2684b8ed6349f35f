/*
 * Stores the suspended state of SwitchCollector.collectSafely. On resume, invokeSuspend saves the
 * result and sets the sign bit of label to mark a resumption. It then calls collectSafely again
 * with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation14 extends ContinuationImpl {
    public int label;
    public final SwitchCollector owner;
    public Object result;
    public Item continuation;

    public SuspendContinuation14(SwitchCollector sharedFlow, Continuation continuation) {
        super(continuation);
        this.owner = sharedFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collectSafely(null, this);
    }
}
