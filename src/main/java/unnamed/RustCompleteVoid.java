package unnamed;

import app.welrizo.sdk.UniffiLib;
import app.welrizo.sdk.UniffiRustCallStatus;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One class for several native-future steps of the bindings (poll, complete, free or lift, by
 * the number of arguments); the selector picks the step.
 */
public final class RustCompleteVoid implements Function2 {
    public final byte type;

    public RustCompleteVoid(byte type) {
        this.type = type;
    }

    @Override
    public Object invoke(Object a, Object b) {
        switch (type) {
            case 28: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_void((Long) a, (UniffiRustCallStatus) b);
                return Unit.INSTANCE;
            }
            case 29: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_void((Long) a, (UniffiRustCallStatus) b);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("no step " + type);
        }
    }
}
