package unnamed;

import app.welrizo.sdk.ClipManager;
import app.welrizo.sdk.UniffiLib;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One class for several native-future steps of the bindings (poll, complete, free or lift, by
 * the number of arguments); the selector picks the step.
 */
public final class U64Handler implements Function1 {
    public final byte type;

    public U64Handler(byte type) {
        this.type = type;
    }

    @Override
    public Object invoke(Object a) {
        switch (type) {
            case 8: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_u64((Long) a);
                return Unit.INSTANCE;
            }
            case 9:
                return ClipManager.deleteByCount_V0uzKk8$lambda$96((Long) a);
            case 13: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_u64((Long) a);
                return Unit.INSTANCE;
            }
            case 19:
                return ClipManager.deleteByTime_V0uzKk8$lambda$111((Long) a);
            default:
                throw new IllegalArgumentException("no step " + type);
        }
    }
}
