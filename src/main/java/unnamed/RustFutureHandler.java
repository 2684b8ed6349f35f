package unnamed;

import app.welrizo.sdk.ClipManager;
import app.welrizo.sdk.RustBuffer;
import app.welrizo.sdk.UniffiLib;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One class for several native-future steps of the bindings (poll, complete, free or lift, by
 * the number of arguments); the selector picks the step.
 */
public final class RustFutureHandler implements Function1 {
    public final byte type;

    public RustFutureHandler(byte type) {
        this.type = type;
    }

    @Override
    public Object invoke(Object a) {
        switch (type) {
            case 21: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_u64((Long) a);
                return Unit.INSTANCE;
            }
            case 22:
                return ClipManager.deleteByDays_V0uzKk8$lambda$101((Long) a);
            case 23: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_void((Long) a);
                return Unit.INSTANCE;
            }
            case 24: {
                return ClipManager.delete$lambda$86((Unit) a);
            }
            case 26: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer((Long) a);
                return Unit.INSTANCE;
            }
            case 27: {
                return ClipManager.createTextDoc$lambda$76((RustBuffer.ByValue) a);
            }
            default:
                throw new IllegalArgumentException("no step " + type);
        }
    }
}
