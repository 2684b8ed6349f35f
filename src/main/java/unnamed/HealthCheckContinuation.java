/*
 * Continuation for NearbyServiceController.stopAdvertiser. invokeSuspend saves the resumed value
 * in input, sets the sign bit of label, and calls stopAdvertiser again with this object as its
 * only argument.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HealthCheckContinuation extends ContinuationImpl {
    public Object input;
    public final NearbyServiceController service;
    public int label;

    public HealthCheckContinuation(NearbyServiceController nearbyServiceController, ContinuationImpl continuation) {
        super(continuation);
        this.service = nearbyServiceController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.label |= Integer.MIN_VALUE;
        return service.stopAdvertiser(this);
    }
}
