package unnamed;

public interface StateMachine {
    /**
     * Takes a continuation, so this is a suspending call.
     */
    Object collectFrom(ae1 continuation);

    StateFlowAdapter getFirst();

    StateFlowAdapter getSecond();

    StateFlowAdapter getThird();

    ClipRepository getSideEffects();

    StateFlowAdapter getState();
}
