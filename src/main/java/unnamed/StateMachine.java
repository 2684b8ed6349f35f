/*
 * Contract for a coroutine state holder: a main state flow, three further state flows and a shared
 * flow of side effects, with collectFrom as a suspending entry point.
 */
package unnamed;

import kotlinx.coroutines.flow.SharedFlow;

import kotlinx.coroutines.flow.StateFlow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface StateMachine {
    Object collectFrom(Continuation<? super kotlin.Unit> continuation);

    StateFlow getFirst();

    StateFlow getSecond();

    StateFlow getThird();

    SharedFlow getSideEffects();

    StateFlow getState();
}
