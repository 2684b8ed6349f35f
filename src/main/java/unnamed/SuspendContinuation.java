/*
 * Continuation for ClipOrganizeOps.runOnActivity. invokeSuspend stores the resumed value, sets the
 * sign bit of label and calls runOnActivity again with null arguments and itself. The suspension
 * marker is returned as is; any other result is wrapped in a Result2.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ClipOrganizeOps owner;

    public SuspendContinuation(ClipOrganizeOps expressionResponse, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = expressionResponse;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object d = this.owner.runOnActivity(null, null, null, this);
        if (d == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return d;
        }
        return new Result2(d);
    }
}
