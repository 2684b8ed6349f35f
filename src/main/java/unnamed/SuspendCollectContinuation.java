/*
 * A continuation for SuspendFlow.collect that keeps collect's state, iterator and label across
 * suspensions. On resume it stores the result, sets the high bit of label, and calls collect again
 * with itself, passing null for the collector.
 */
package unnamed;

import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCollectContinuation extends ContinuationImpl {
    public CollectState collectState;
    public Iterator iterator;
    public Object result;
    public int label;
    public final SuspendFlow outer;

    public SuspendCollectContinuation(SuspendFlow outerFlow, ContinuationImpl continuationObj) {
        super(continuationObj);
        this.outer = outerFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.collect(null, this);
    }
}
