/*
 * Saved state for a suspending Callable2.run call: fields hold its values across a suspension. On
 * resume, invokeSuspend stores the result, sets the top bit of suspendFlags and calls run again
 * with this object as its continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation24 extends ContinuationImpl {
    public Callable2 delegate;
    public KeyedLauncher caller;
    public String tag;
    public String[] names;
    public int index;
    public int count;
    public byte phase;
    public Object result;
    public int suspendFlags;
    public final Callable2 owner;

    public SuspendContinuation24(Callable2 owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit is set before re-entering run; the other flag bits are kept as they are.
        suspendFlags |= 0x80000000;
        return owner.run(null, 0, this);
    }
}
