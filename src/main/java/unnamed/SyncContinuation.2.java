package unnamed;

import app.welrizo.v1.service.SyncService;

public final class SyncContinuation extends ContinuationBase {
    public SyncService spilledService;
    public Object result;
    public int label;
    public final SyncService owner;

    public SyncContinuation(SyncService owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption
        label |= 0x80000000;
        return owner.runSync(this);
    }
}
