/*
 * Exposes a SharedFlowSource as both a value holder and a Flow. collect and getValue forward
 * directly to the delegate; only fuse adds its own logic.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

import kotlinx.coroutines.flow.FlowCollector;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

public final class StateFlowAdapter implements ValueHolder, Flow, FlowMarker {
    public final SharedFlowSource delegate;

    private final CancellableTask job;

    public StateFlowAdapter(final SharedFlowSource delegate, final TaskJob job) {
        this.delegate = delegate;
        this.job = job;
    }

    @Override
    public Object collect(final FlowCollector p0, final Continuation p1) {
        return this.delegate.collect(p0, p1);
    }

    @Override
    public Flow fuse(final int n, final BufferOverflow coroutineStartMode) {
        // Capacity 0, 1 or -2 (kotlinx BUFFERED) combined with DROP_OLDEST returns this adapter
        // unchanged, because state-like flows already behave that way. Any other combination, for
        // example capacity 64 with SUSPEND, is wrapped through ChannelBuilder.build.
        return ((n >= 0 && n < 2) || n == -2) && coroutineStartMode == BufferOverflow.DROP_OLDEST ? this : ChannelBuilder.build(this, n, coroutineStartMode);
    }

    @Override
    public Object getValue() {
        return this.delegate.getValue();
    }
}
