/*
 * Coroutine state for SuspendingTask.run that keeps the resumed result and state label. On
 * resumption it calls run again with itself, so the suspended call continues where it stopped.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation4 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendingTask owner;

    public ResumableContinuation4(SuspendingTask suspendingTask, ContinuationImpl continuation) {
        super(continuation);
        this.owner = suspendingTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(this);
    }
}
