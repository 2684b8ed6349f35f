/*
 * Keeps the locals of RenewalAutoSync.autoSyncRenewals across suspension: a sync context, an
 * iterator with its current key and value, and a changed flag.
 */
package unnamed;

import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IteratingContinuation extends ContinuationImpl {
    public SyncContext syncContext;
    public Iterator iterator;
    public String key;
    public String value;
    public RenewalAutoSync target;
    public boolean changed;
    public Object result;
    public int label;
    public final RenewalAutoSync owner;

    public IteratingContinuation(RenewalAutoSync owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Sets the sign bit of label and re-enters autoSyncRenewals with null for its first two
        // arguments and this object.
        return this.owner.autoSyncRenewals(null, null, this);
    }
}
