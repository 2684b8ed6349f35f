/*
 * Continuation for OverlayDismissScheduler.scheduleLoop that keeps two times and the resume result
 * between suspensions.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation2 extends ContinuationImpl {
    public long startTime;
    public long endTime;
    public Object result;
    public int labelBits;
    public final OverlayDismissScheduler owner;

    public SuspendingContinuation2(OverlayDismissScheduler owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        result = o;
        // The sign bit marks this object as resuming, so scheduleLoop continues with it instead of
        // wrapping it again.
        labelBits |= 0x80000000;
        return owner.scheduleLoop(this);
    }
}
