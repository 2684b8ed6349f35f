package unnamed;

import java.util.Iterator;
import java.util.List;

public final class ContinuationState2 extends Continuation2 {
    public Object result;
    public int labelBits;
    public CounterRef collector;
    public CloudProgressLogger stateHolder;
    public Iterator iterator;
    public IncrementalTransition sourceSequence;
    public List pendingItems;
    public final CloudEngine owner;

    public ContinuationState2(CloudEngine cloudEngine, Continuation2 continuation) {
        super(continuation);
        this.owner = cloudEngine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
