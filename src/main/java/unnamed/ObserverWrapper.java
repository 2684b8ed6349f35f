package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The observer of {@link ObserverAdapter}, under the name some callers use.
 */
public final class ObserverWrapper extends ObserverAdapter {
    public ObserverWrapper(Function1 function, byte kind) {
        super(function, kind);
    }
}
