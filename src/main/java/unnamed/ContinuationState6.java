/*
 * A continuation for ProViewModel.ingestIapPurchase. On resume it stores the result, sets label's
 * sign bit and calls that method again with itself. A value that is not the suspension marker is
 * wrapped in Result2.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState6 extends ContinuationImpl {
    public int label;
    public final ProViewModel owner;
    public Object result;

    public ContinuationState6(ProViewModel ownerIn, ContinuationImpl cont)
    {
        super(cont);
        this.owner = ownerIn;
        return;
    }

    @Override
    public final Object invokeSuspend(Object outcome)
    {
        this.result = outcome;
        this.label = (this.label | -2147483648);
        Object value = this.owner.ingestIapPurchase(null, this);
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        return new Result2(value);
    }
}
