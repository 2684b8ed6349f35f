/*
 * Keeps the suspended state of restartBridge on a NearbyServiceController: two saved flags, the
 * last result and the resume label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation5 extends ContinuationImpl {
    public boolean spilledFlag0;
    public boolean spilledFlag1;
    public Object result;
    public int label;
    public final /* synthetic */ NearbyServiceController owner;

    public SuspendContinuation5(NearbyServiceController nearbyServiceController, ContinuationImpl continuation2) {
        super(continuation2);
        this.owner = nearbyServiceController;
    }

    @Override // unnamed.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label tells restartBridge that this call resumes it with the
        // stored result rather than starting it fresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.restartBridge(this);
    }
}
