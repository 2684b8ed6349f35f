/*
 * Suspended state of ClipboardFragment.updateStatusView, holding context, startTime and two flags
 * between entries. Each resume stores the result, sets the sign bit of label and re-enters
 * updateStatusView with null, false, false and this object.
 */
package unnamed;

import android.content.Context;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallState2 extends ContinuationImpl {
    public Context context;
    public Long startTime;
    public boolean forceRefresh;
    public boolean fromCache;

    public final ClipboardFragment owner;

    public SuspendCallState2(ClipboardFragment owner, ContinuationImpl suspendCallState) {
        super(suspendCallState);
        this.owner = owner;
    }


    public Object result;

    public int label;

    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        // Reading the static field keeps ClipboardFragment's class initialization in place.
        int statusCode = ClipboardFragment.DEFAULT_STATUS_CODE;
        return owner.updateStatusView(null, false, false, this);
    }

}
