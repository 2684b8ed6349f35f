/*
 * Wraps FlowCollector.emit as a three-argument Kotlin function reference, with one shared instance
 * kept in INSTANCE.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitReference extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function3 {
    /**
     * Shared reference to FlowCollector.emit. Arity 3 counts collector, value and continuation.
     */
    public static final FlowEmitReference INSTANCE = new FlowEmitReference(3, FlowCollector.class, "emit",
            "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

    @Override
    public final Object invoke(Object collector, Object value, Object continuation) {
        // The first argument is cast to the collector and the third to ContinuationImpl, so any
        // other continuation type fails with ClassCastException. Whatever emit returns, including
        // the suspension marker, is passed back unchanged.
        return ((FlowCollector) collector).emit(value, (ContinuationImpl) continuation);
    }

    public FlowEmitReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
