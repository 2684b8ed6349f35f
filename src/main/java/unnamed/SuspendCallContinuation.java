/*
 * The Kotlin continuation for ClipListMerger.searchClipPages, holding the state-machine label, the
 * last result and values kept across suspension points. invokeSuspend stores the resumed value,
 * sets the label's sign bit and re-enters searchClipPages with this continuation.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation extends ContinuationImpl {
    public final ClipListMerger owner;
    public int label;
    public Object result;
    public long startTime;
    public long endTime;
    public long total;
    public List items;

    public SuspendCallContinuation(ClipListMerger owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.searchClipPages(null, null, 0L, null, null, 0L, 0L, this);
    }
}
