/*
 * Holds the local state of QuickInputViewModel.searchUserAliasBridge between suspensions (lists,
 * name, counters, timestamp, flag and label) and re-enters that method with itself when resumed.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateContinuation extends ContinuationImpl {
    public boolean flag;
    public int index;
    public List extras;
    public int label;
    public String name;
    public final QuickInputViewModel owner;
    public Object result;
    public List items;
    public int count;
    public long timestamp;

    public UpdateContinuation(QuickInputViewModel QuickInputViewModel, ContinuationImpl chunkOutputSource) {
        super(chunkOutputSource);
        this.owner = QuickInputViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks a resume, and the other arguments are passed as null, false,
        // 0 and null.
        this.label |= Integer.MIN_VALUE;
        return this.owner.searchUserAliasBridge(null, false, 0L, null, this);
    }
}
