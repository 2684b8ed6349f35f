/*
 * Coroutine continuation for SuspendEntry.resume: it keeps a block, label array and result between
 * suspensions, and on resumption stores the result, sets the top bit of stateBits and calls resume
 * again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation21 extends ContinuationImpl {
    public SuspendEntry block;
    public int[] labels;
    public Object result;
    public int stateBits;
    public final SuspendEntry entry;

    public SuspendContinuation21(SuspendEntry entry, Continuation completion) {
        super(completion);
        this.entry = entry;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= 0x80000000;
        return this.entry.resume(null, this);
    }
}
