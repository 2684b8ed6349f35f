package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Suspending function taking one argument and the caller's continuation.
 */
public interface SuspendFunction {

    Object perform(Object p1, Continuation p2);

}
