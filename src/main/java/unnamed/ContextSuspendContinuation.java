/*
 * Coroutine continuation for SmsClipHandler.processSmsData. Its fields keep that call's locals
 * across suspension, and invokeSuspend re-enters the same function with this object.
 */
package unnamed;

import android.content.Context;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds state for a suspending SmsClipHandler.processSmsData call, so its values survive across
 * suspension points.
 */
public final class ContextSuspendContinuation extends ContinuationImpl {
    public ObjectHolder firstHolder;
    public ObjectHolder secondHolder;
    public Object pendingValue;
    public final SmsClipHandler worker;
    public int label;
    public Object result;
    public Context context;
    public SmsClipHandler repository;

    public ContextSuspendContinuation(SmsClipHandler clipHandler, ContinuationImpl continuation) {
        super(continuation);
        worker = clipHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The other three arguments are passed as null, so any values processSmsData needs after a
        // suspension can only come from the fields of this object.
        this.label |= Integer.MIN_VALUE;
        return worker.processSmsData(null, null, null, this);
    }
}
