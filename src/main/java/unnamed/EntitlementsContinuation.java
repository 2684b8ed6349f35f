package unnamed;

import app.welrizo.sdk.Entitlements;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EntitlementsContinuation extends ContinuationImpl {
    public QuotaScope scope;
    public ValueListener primaryCallback;
    public ValueListener secondaryCallback;
    public String key;
    public Entitlements entitlements;
    public Object result;
    public int label;
    public final EntitlementChecker owner;

    public EntitlementsContinuation(EntitlementChecker checker, ContinuationImpl completion) {
        this.owner = checker;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.checkQuota(null, null, null, null, null, this);
    }
}
