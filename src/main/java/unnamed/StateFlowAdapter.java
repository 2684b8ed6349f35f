package unnamed;

import kotlin.coroutines.Continuation;

public final class StateFlowAdapter implements ValueHolder, Resolver, FlowMarker {
    public final SharedFlowSource delegate;

    private final CancellableTask job;

    public StateFlowAdapter(final SharedFlowSource delegate, final TaskJob job) {
        this.delegate = delegate;
        this.job = job;
    }

    @Override
    public Object resolve(final ValueCollector p0, final Continuation p1) {
        return this.delegate.resolve(p0, p1);
    }

    @Override
    public Resolver fuse(final int n, final CoroutineStartMode coroutineStartMode) {
        return ((n >= 0 && n < 2) || n == -2) && coroutineStartMode == CoroutineStartMode.DROP_OLDEST ? this : ChannelBuilder.build(this, n, coroutineStartMode);
    }

    @Override
    public Object getValue() {
        return this.delegate.getValue();
    }
}
