/*
 * Keeps the suspended state of the checker's checkQuota call, holding its callbacks, key and
 * entitlements across a suspension. On resume it stores the result, sets the sign bit of label and
 * calls checkQuota again. Every value argument is null in that call, so the saved fields here are
 * where that state lives.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import app.welrizo.sdk.Entitlements;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EntitlementsContinuation extends ContinuationImpl {
    public Function1 scope;
    public ValueListener primaryCallback;
    public ValueListener secondaryCallback;
    public String key;
    public Entitlements entitlements;
    public Object result;
    public int label;
    public final EntitlementChecker owner;

    public EntitlementsContinuation(EntitlementChecker checker, ContinuationImpl completion) {
        super(completion);
        this.owner = checker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.checkQuota(null, null, null, null, null, this);
    }
}
