package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation5 extends ContinuationImpl {
    public TextChangedEvent session;
    public String token;
    public boolean retryFlag;
    public Object resultValue;
    public int stateIndex;
    public final QuickInputEventHandler owner;

    public SuspendingContinuation5(QuickInputEventHandler quickInputService, Continuation continuation) {
        super(continuation);
        this.owner = quickInputService;
    }

    /**
     * Stores the result before searchText resumes, since it reads resultValue. The sign bit on
     * stateIndex marks the call as a resumption, not a fresh start.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        this.stateIndex |= Integer.MIN_VALUE;
        return this.owner.searchTextBridge(null, null, false, this);
    }
}
