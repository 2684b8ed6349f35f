/*
 * Suspended-call state for EntitlementChecker.checkAndPrompt: on resume it stores the result, sets
 * the sign bit of label and re-enters checkAndPrompt with a null first argument and itself as the
 * continuation.
 */
package unnamed;

import android.app.Activity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ActivityContinuation extends ContinuationImpl {

    public Activity activity;
    public Object result;
    public int label;
    public final EntitlementChecker owner;

    public ActivityContinuation(EntitlementChecker checker, ContinuationImpl continuation) {
        super(continuation);
        this.owner = checker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.checkAndPrompt(null, this);
    }
}
