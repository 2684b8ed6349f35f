package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds loadPage's result and the values it keeps across suspension.
 */
public final class SuspendContinuation7 extends ContinuationImpl {
    public String name;
    public String label;
    public ClipSyncState state;
    public ClipRequest request;
    public HistoryLoadTracker tracker;
    public ClipResult clipResult;
    public boolean flag;
    public long timestamp;
    public Object result;
    public int label2;
    public final QuickInputContentManager owner;

    public SuspendContinuation7(QuickInputContentManager owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells the suspend call that it is being resumed.
        this.label2 |= 0x80000000;
        return this.owner.loadPage(null, false, false, null, 0L, this);
    }
}
