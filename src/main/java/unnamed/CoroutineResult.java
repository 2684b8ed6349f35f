/*
 * Resumption frame for QuickInputSettings.getSearchIndexVersion: on resume it stores the value in
 * result, sets label's sign bit to mark a resume rather than a first call, and re-enters that
 * method with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineResult extends ContinuationImpl {
    public Object result;
    public int label;

    public CoroutineResult(Continuation continuation) {
        super(continuation);
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return QuickInputSettings.INSTANCE.getSearchIndexVersion(null, this);
    }
}
