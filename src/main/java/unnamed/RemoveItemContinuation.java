package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RemoveItemContinuation extends ContinuationImpl {
    public final ClipOrganizeOps ops;
    public Object result;
    public int label;

    public RemoveItemContinuation(ClipOrganizeOps clipOrganizeOps, ContinuationImpl continuation2) {
        super(continuation2);
        this.ops = clipOrganizeOps;
    }

    @Override // unnamed.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit lets removeItemFromFolder treat this call as a resumption of the saved label
        // rather than a fresh start. That is why it can be passed null.
        this.label |= Integer.MIN_VALUE;
        return this.ops.removeItemFromFolder(null, this);
    }
}
