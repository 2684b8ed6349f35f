/*
 * Resumes CommandChannel.dispatch: it stores the resumed result, flags label as a resume, and
 * re-enters dispatch with itself.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ExecuteContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CommandChannel owner;

    public ExecuteContinuation(CommandChannel commandChannel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = commandChannel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object obj2 = CommandChannel.dispatch(this.owner, this);
        // The suspension marker passes through unchanged, so the caller suspends too; any finished
        // value is wrapped in a ResultWrapper4.
        if (obj2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj2;
        }
        return new ResultWrapper4(obj2);
    }
}
