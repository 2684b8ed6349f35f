/*
 * Coroutine continuation frame for QuickInputViewModel.loadOtherBridge. Its fields carry values
 * across suspension points. On resume, invokeSuspend stores the incoming result and re-enters
 * loadOtherBridge with this frame.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation state for QuickInputViewModel.loadOtherPage. */
public final class OwnerResumeContinuation extends ContinuationImpl {
    public ClipSyncState session;
    public ClipRequest target;
    public Action source;
    public List items;
    public Map attributes;
    public String key;
    public boolean flagged;
    public Object result;
    public int stateBits;
    public final QuickInputViewModel owner;

    public OwnerResumeContinuation(QuickInputViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.result = input;
        // Sets the sign bit of stateBits before re-entering; the other bits are left unchanged.
        this.stateBits |= Integer.MIN_VALUE;
        // Passes this frame as the continuation, together with null and false arguments.
        return this.owner.loadOtherBridge(null, false, null, null, this);
    }
}
