package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The default callbacks of a choice sheet's holder (kinds 3, 4 and 5: the three slots); each
 * accepts its value and does nothing more.
 */
public final class IndexedLambda implements Function1<Object, Object> {
    public final byte kind;

    public IndexedLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
