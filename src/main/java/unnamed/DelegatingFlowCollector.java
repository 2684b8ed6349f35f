/*
 * StateSource wrapper that hands every produce call to its delegate after wrapping the given
 * function in a StateUpdateSuspend. It exposes the delegate's descriptor flow unchanged, so only
 * the function passed to produce differs from calling the delegate directly.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

public final class DelegatingFlowCollector implements StateSource {
    public final StateSource delegate;

    public DelegatingFlowCollector(final StateSource delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object produce(final BinaryFunction binaryFunction, final Continuation continuation) {
        return this.delegate.produce(new StateUpdateSuspend(binaryFunction, null, (byte) 0), continuation);
    }

    @Override
    public final Flow getDescriptor() {
        return this.delegate.getDescriptor();
    }
}
