/*
 * Resumption frame for SyncRequestManager.fetchWithTimeout: invokeSuspend stores the resumed
 * value, sets bit 31 of label and calls fetchWithTimeout again with this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper4 extends ContinuationImpl {
    public final SyncRequestManager manager;

    public Object result;

    public int label;

    public ContinuationWrapper4(SyncRequestManager manager, ContinuationImpl completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return manager.fetchWithTimeout(this);
    }
}
