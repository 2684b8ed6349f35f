/*
 * Stateless singleton suspend function that ignores its argument and continuation and returns Unit
 * at once, without suspending.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class UnitSuspendFunction implements SuspendFunction {
    @Override
    public final Object perform(Object obj, Continuation continuation) {
        return Unit.INSTANCE;
    }
    public static final UnitSuspendFunction INSTANCE = new UnitSuspendFunction();
}
