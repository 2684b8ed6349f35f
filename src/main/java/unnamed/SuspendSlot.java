/*
 * Continuation frame for ClipHistoryRepository.saveHistoryItem. On resume it stores the result,
 * sets the sign bit of label to mark a resumed call, and re-enters saveHistoryItem with this
 * frame.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendSlot extends ContinuationImpl {
    public Object result;
    public int label;
    public final ClipHistoryRepository owner;

    public SuspendSlot(ClipHistoryRepository clipHistoryRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = clipHistoryRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object m = this.owner.saveHistoryItem(null, this);
        // The suspension marker passes through unchanged; any other value is wrapped in Result2.
        if (m == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return m;
        }
        return new Result2(m);
    }
}
