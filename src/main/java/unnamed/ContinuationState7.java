/*
 * Continuation for QuickInputSettings.getBuiltInAliasPrefix. On resume it saves the value, sets
 * label's top bit and calls that method again with itself so the method can continue.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState7 extends ContinuationImpl {
    public Object result;
    public int label;

    public ContinuationState7(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return QuickInputSettings.INSTANCE.getBuiltInAliasPrefix(null, this);
    }
}
