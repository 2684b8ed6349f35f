/*
 * Holds the suspended state of OverlayStack.execute; resuming stores the result and re-enters
 * execute with this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper2 extends ContinuationImpl {
    public int label;
    public final OverlayStack owner;
    public Object result;

    public ContinuationWrapper2(OverlayStack owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Sets the sign bit of label, the usual Kotlin signal that the re-entered call is a
        // resumption and not a fresh start.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, this);
    }
}
