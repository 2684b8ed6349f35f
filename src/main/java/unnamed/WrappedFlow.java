package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class WrappedFlow implements Flow {
    public final byte kind;
    public final Flow upstream;

    public WrappedFlow(Flow upstream, byte b) {
        this.kind = b;
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // Upstream is collected through a SwitchContinuation around the collector; kind only
        // selects its variant byte. A suspension marker is returned unchanged so the caller
        // suspends; any other result is replaced by Unit.INSTANCE.
        switch (this.kind) {
            case 0:
                Object objC = this.upstream.collect(new SwitchContinuation(collector, (byte) 2), continuation);
                return objC == CoroutineSingletons.COROUTINE_SUSPENDED ? objC : Unit.INSTANCE;
            default:
                Object objC2 = this.upstream.collect(new SwitchContinuation(collector, (byte) 6), continuation);
                return objC2 == CoroutineSingletons.COROUTINE_SUSPENDED ? objC2 : Unit.INSTANCE;
        }
    }
}
