/*
 * Continuation for BillingManager.awaitConnection. It stores the resumed value and calls back into
 * that method with itself when the suspension ends.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendHandlerContinuation extends ContinuationImpl {
    public final BillingManager owner;
    public Object result;
    public int label;

    public SuspendHandlerContinuation(BillingManager billingManager, Continuation continuation) {
        super(continuation);
        this.owner = billingManager;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // The sign bit marks a resumption, so awaitConnection continues from its saved label and
        // does not restart.
        this.label |= Integer.MIN_VALUE;
        return owner.awaitConnection(this);
    }
}
