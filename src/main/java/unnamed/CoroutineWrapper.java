/*
 * Continuation for a suspending call to SwitchContinuation.perform. When resumed it stores the
 * result, marks itself as resumed and calls perform again with itself, so perform can carry on
 * from the point recorded in label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineWrapper extends ContinuationImpl {
    public Object result;
    public int label;
    public final SwitchContinuation owner;

    public CoroutineWrapper(SwitchContinuation owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit follows the Kotlin convention that tells perform it is being
        // resumed rather than called fresh. perform is expected to clear the bit before it reads
        // label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.perform(null, this);
    }
}
