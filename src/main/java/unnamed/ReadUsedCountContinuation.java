/*
 * Saves the suspended state of CloudSyncUsageStore.readUsedCount. invokeSuspend records the
 * resumed value, sets the sign bit of label and calls readUsedCount again with a null argument and
 * this frame to continue.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadUsedCountContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CloudSyncUsageStore owner;

    public ReadUsedCountContinuation(CloudSyncUsageStore cloudSyncUsageStore, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = cloudSyncUsageStore;
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.readUsedCount(null, this);
    }
}
