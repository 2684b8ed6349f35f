package unnamed;

import app.welrizo.sdk.UniffiLib;
import app.welrizo.sdk.UniffiRustCallStatus;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One class for several native-future steps of the bindings (poll, complete, free or lift, by
 * the number of arguments); the selector picks the step.
 */
public final class FutureCompleteLambdas implements Function2 {
    public final byte type;

    public FutureCompleteLambdas(byte type) {
        this.type = type;
    }

    @Override
    public Object invoke(Object a, Object b) {
        switch (type) {
            case 0: {
                return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer((Long) a, (UniffiRustCallStatus) b);
            }
            case 1: {
                return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_u64((Long) a, (UniffiRustCallStatus) b);
            }
            case 2: {
                return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer((Long) a, (UniffiRustCallStatus) b);
            }
            case 3: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_void((Long) a, (UniffiRustCallStatus) b);
                return Unit.INSTANCE;
            }
            case 4: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_void((Long) a, (UniffiRustCallStatus) b);
                return Unit.INSTANCE;
            }
            case 5: {
                return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer((Long) a, (UniffiRustCallStatus) b);
            }
            case 6: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_void((Long) a, (UniffiRustCallStatus) b);
                return Unit.INSTANCE;
            }
            case 7: {
                return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer((Long) a, (UniffiRustCallStatus) b);
            }
            case 8: {
                return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer((Long) a, (UniffiRustCallStatus) b);
            }
            case 9: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_void((Long) a, (UniffiRustCallStatus) b);
                return Unit.INSTANCE;
            }
            case 10: {
                return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer((Long) a, (UniffiRustCallStatus) b);
            }
            case 11: {
                return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer((Long) a, (UniffiRustCallStatus) b);
            }
            case 13: {
                return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_i8((Long) a, (UniffiRustCallStatus) b);
            }
            case 22: {
                return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer((Long) a, (UniffiRustCallStatus) b);
            }
            case 23: {
                return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer((Long) a, (UniffiRustCallStatus) b);
            }
            case 27: {
                return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer((Long) a, (UniffiRustCallStatus) b);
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
