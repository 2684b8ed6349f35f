/*
 * Continuation used to resume ClipboardInserterKt.setClipContent. invokeSuspend records the
 * result, marks label as resumed, and re-enters the function; it returns the suspension marker
 * unchanged and wraps any other value in Result2.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendedResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object clipContent = ClipboardInserterKt.setClipContent(null, null, null, this);
        if (clipContent == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return clipContent;
        }
        return new Result2(clipContent);
    }

    public SuspendedResultContinuation(Continuation continuation) {
        super(continuation);
    }
}
