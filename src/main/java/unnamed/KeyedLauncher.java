/*
 * Declares one call that takes an event key, a one-argument function and a continuation, and
 * returns an Object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public interface KeyedLauncher
{
    Object executeAsync(String eventKey, Function1 function, ContinuationImpl continuation);
}
