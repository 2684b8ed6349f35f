package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The default callbacks of a choice sheet's holder (kinds 3, 4 and 5: the three slots); each
 * accepts its value and does nothing more. Kind 19 is the check of a typed language code, which
 * finds no problem (null).
 */
public final class IndexedLambda implements Callback2 {
    public final byte kind;

    public IndexedLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (this.kind == 19) {
            return null;
        }
        return Unit.INSTANCE;
    }
}
