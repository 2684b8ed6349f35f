package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface StateMachine {
    /**
     * Takes a continuation, so this is a suspending call.
     */
    Object collectFrom(ContinuationImpl continuation);

    StateFlowAdapter getFirst();

    StateFlowAdapter getSecond();

    StateFlowAdapter getThird();

    ClipRepository getSideEffects();

    StateFlowAdapter getState();
}
