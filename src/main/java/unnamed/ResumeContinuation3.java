/*
 * Continuation for SwitchCollector.perform: on resume it stores the result and re-enters perform
 * with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation3 extends ContinuationImpl {
    public int label;
    public final SwitchCollector owner;
    public Object result;

    public ResumeContinuation3(SwitchCollector flowCollector, Continuation continuation) {
        super(continuation);
        owner = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the sign bit marks the continuation as resumed, so perform can tell a re-entry
        // apart from a first call.
        label |= Integer.MIN_VALUE;
        return owner.perform(null, this);
    }
}
