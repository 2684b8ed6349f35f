/*
 * Holds the suspended state of BillingManager.consumePurchase, including a saved string:
 * invokeSuspend stores the resumed result, sets label's top bit to mark a resumption, and
 * re-enters consumePurchase with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendLambdaContinuation extends ContinuationImpl {
    public String savedString;
    public Object result;
    public int label;
    public final BillingManager owner;

    public SuspendLambdaContinuation(BillingManager owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.consumePurchase(null, this);
    }
}
