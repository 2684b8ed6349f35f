package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class ResumableInvocation extends ContinuationImpl {
    public final AppHelper suspendBlock;
    public Function1 delegate;
    public String tag;
    public Object result;
    public int label;

    public ResumableInvocation(AppHelper appHelper, ContinuationImpl continuation) {
        super(continuation);
        this.suspendBlock = appHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set on every resume, so label is negative whenever invokeWithCallback
        // receives this object.
        this.label |= Integer.MIN_VALUE;
        return this.suspendBlock.invokeWithCallback(null, null, null, this);
    }
}
