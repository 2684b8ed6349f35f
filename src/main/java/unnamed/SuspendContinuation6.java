/*
 * Carries the suspended state of AppListViewModel.setSelectionFor between resumptions:
 * invokeSuspend stores the result, sets the top bit of stateLabel, then calls setSelectionFor
 * again with null, false and itself as continuation.
 */
package unnamed;

import java.util.Set;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation6 extends ContinuationImpl {
    public Set seenKeys;
    public boolean ready;
    public Object result;
    public int stateLabel;
    public final AppListViewModel owner;

    public SuspendContinuation6(AppListViewModel appListViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = appListViewModel;
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateLabel |= Integer.MIN_VALUE;
        return this.owner.setSelectionFor(null, false, this);
    }
}
