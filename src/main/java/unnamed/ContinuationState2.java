/*
 * Coroutine continuation carrying the suspended state of CloudEngine.handleInitialReconcile; its
 * public fields hold the values that must survive between suspension points.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState2 extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public IntHolder collector;
    public CloudProgressLogger stateHolder;
    public Iterator iterator;
    public IncrementalTransition sourceSequence;
    public List pendingItems;
    public final CloudEngine owner;

    public ContinuationState2(CloudEngine cloudEngine, ContinuationImpl continuation) {
        super(continuation);
        this.owner = cloudEngine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.handleInitialReconcile(null, this);
    }
}
