/*
 * Holds the suspended state of PreferenceGate.checkPreferences. On resumption it stores the
 * result, sets the top bit of state and calls checkPreferences again with itself and a null first
 * argument.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PreferenceGateContinuation extends ContinuationImpl {
    public final PreferenceGate owner;
    public Object result;
    public int state;

    public PreferenceGateContinuation(PreferenceGate owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state = state | 0x80000000;
        return this.owner.checkPreferences(null, this);
    }
}
