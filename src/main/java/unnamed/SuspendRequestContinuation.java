/*
 * A Kotlin continuation frame for a suspending PluginSessionManager.startRun call. Its saved
 * fields keep that call's locals across a suspension. When resumed, it stores the result and
 * re-enters startRun, passing itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendRequestContinuation extends ContinuationImpl {

    public long savedLong;
    public long savedSecondLong;
    public String savedString;
    public String savedSecondString;
    public PluginConnection savedRequest;
    public String savedThirdString;
    public PluginRunHandle savedResponse;
    public boolean savedFlag;
    public Object result;
    public int stateBits;
    public final PluginSessionManager owner;

    public SuspendRequestContinuation(PluginSessionManager owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of stateBits flags this frame as being resumed before startRun is
        // entered again with it.
        this.stateBits |= Integer.MIN_VALUE;
        return owner.startRun(0L, null, null, this);
    }
}
