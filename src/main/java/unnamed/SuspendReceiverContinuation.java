/*
 * Continuation for ClipLockRefresher.refreshLock. It records each resumed value and its label,
 * then calls refreshLock again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendReceiverContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ClipLockRefresher owner;

    public SuspendReceiverContinuation(ClipLockRefresher clipLockRefresher, Continuation continuation) {
        super(continuation);
        this.owner = clipLockRefresher;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Setting the sign bit tells refreshLock that this is a resumption, so it picks up from
        // the saved label.
        this.label |= Integer.MIN_VALUE;
        return owner.refreshLock(this);
    }
}
