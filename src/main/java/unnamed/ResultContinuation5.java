/*
 * Resumption frame for QuickInputSettings.getUserAliasPrefix: it records the resumed value, sets
 * the sign bit of label and calls the method again with null and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation5 extends ContinuationImpl {
    public int label;
    public Object result;

    public ResultContinuation5(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return QuickInputSettings.INSTANCE.getUserAliasPrefix(null, this);
    }
}
