/*
 * A coroutine continuation for AbortableFlow.run. It carries the state, holder, record and result
 * fields across suspensions and re-enters run with itself when resumed.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumingContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public StateHolder holder;
    public StateRecord record;
    public final AbortableFlow flow;

    public ResumingContinuation(AbortableFlow flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        this.result = p0;
        // The sign bit is set on state, and the resumed value is stored in result, before run is
        // called again with null and this continuation.
        this.state |= Integer.MIN_VALUE;
        return this.flow.run(null, this);
    }
}
