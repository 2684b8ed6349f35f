/*
 * Holds the suspended state of ClipHistoryRepository.queryItemInfo. It resumes by storing the
 * result, marking label with its sign bit and calling that method again with this frame.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListLoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ClipHistoryRepository owner;

    public ListLoadContinuation(ClipHistoryRepository clipHistoryRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = clipHistoryRepository;
    }

    @Override
    public final Object invokeSuspend(Object resultValue) {
        this.result = resultValue;
        this.label |= Integer.MIN_VALUE;
        Object queryItemInfo = this.owner.queryItemInfo(null, false, this);
        // The suspension marker is passed through untouched so the caller keeps waiting. Any
        // finished value is wrapped in Result2 before it is returned.
        return queryItemInfo == CoroutineSingletons.COROUTINE_SUSPENDED ? queryItemInfo : new Result2(queryItemInfo);
    }
}
