/*
 * State holder for a suspended SwitchCollector.perform call. When resumed, it stores the result,
 * sets the sign bit of label and calls perform again with itself; in the usual Kotlin continuation
 * pattern that bit marks the call as a resumption, so perform continues from label and savedState.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation17 extends ContinuationImpl {
    public Object result;
    public int label;
    public Object savedState;
    public final SwitchCollector owner;

    public SuspendContinuation17(final SwitchCollector owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.perform(null, this);
    }
}
