/*
 * Keeps the state of a suspended acknowledgePurchases call on BillingManager. The set, map and
 * iterator it walks survive across suspension, and label records where to resume. invokeSuspend
 * stores the resumed value and calls acknowledgePurchases again with this object.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MapIterationContinuation extends ContinuationImpl {
    public Set set;
    public Map map;
    public Iterator iterator;
    public Object result;
    public int label;
    public final BillingManager manager;

    public MapIterationContinuation(BillingManager billingManager, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.manager = billingManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label follows the Kotlin coroutine convention by which the
        // called method tells a resumption from a first call.
        this.label |= Integer.MIN_VALUE;
        return this.manager.acknowledgePurchases(null, this);
    }
}
