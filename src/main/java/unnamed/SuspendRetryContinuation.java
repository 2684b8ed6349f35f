/*
 * A continuation frame for ScreenShotSettingsFragment.updateEnabledStateBridge that keeps one flag
 * across a suspension. When resumed, it stores the result, sets the top bit of stateBits and calls
 * that method again, passing itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendRetryContinuation extends ContinuationImpl {

    public boolean savedFlag;
    public Object result;
    public int stateBits;
    public final ScreenShotSettingsFragment owner;

    public SuspendRetryContinuation(ScreenShotSettingsFragment owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return owner.updateEnabledStateBridge(false, this);
    }
}
