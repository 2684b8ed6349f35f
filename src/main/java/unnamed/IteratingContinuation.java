package unnamed;

import java.util.Iterator;

public final class IteratingContinuation extends CoroutineFrame {
    public SyncContext syncContext;
    public Iterator iterator;
    public String key;
    public String value;
    public RenewalAutoSync target;
    public boolean changed;
    public Object result;
    public int label;
    public final RenewalAutoSync owner;

    public IteratingContinuation(RenewalAutoSync owner, CoroutineFrame continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.autoSyncRenewals(null, null, this);
    }
}
