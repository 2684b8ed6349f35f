package unnamed;

import app.welrizo.sdk.ClipManager;
import app.welrizo.sdk.UniffiLib;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One class for several native-future steps of the bindings (poll, complete, free or lift, by
 * the number of arguments); the selector picks the step.
 */
public final class FutureFinisher implements Function1 {
    public final byte type;

    public FutureFinisher(byte type) {
        this.type = type;
    }

    @Override
    public Object invoke(Object a) {
        switch (type) {
            case 2: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_u64((Long) a);
                return Unit.INSTANCE;
            }
            case 3:
                return ClipManager.executeHistoryCleanup_ZIaKswc$lambda$136((Long) a);
            case 18: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_void((Long) a);
                return Unit.INSTANCE;
            }
            case 19: {
                return ClipManager.deleteFolder$lambda$126((Unit) a);
            }
            default:
                throw new IllegalArgumentException("no step " + type);
        }
    }
}
