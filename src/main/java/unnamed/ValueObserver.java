package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The observer of {@link ObserverAdapter}, under the name some callers use.
 */
public final class ValueObserver extends ObserverAdapter {
    public ValueObserver(Function1 function, byte kind) {
        super(function, kind);
    }
}
