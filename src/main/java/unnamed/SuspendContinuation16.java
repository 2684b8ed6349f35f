/*
 * Coroutine continuation that stores the value it resumes with and re-enters the owner's perform
 * method, which reads label and result to continue.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation16
extends ContinuationImpl {
    public Object result;
    public int label;
    public final SwitchCollector owner;

    public SuspendContinuation16(SwitchCollector switchCollector, Continuation completion) {
        super(completion);
        this.owner = switchCollector;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Setting the sign bit marks the call as a resume, so perform continues from the stored
        // label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.owner.perform(null, (Continuation)this);
    }
}
