package unnamed;

import app.welrizo.sdk.UniffiLib;
import app.welrizo.sdk.UniffiRustCallStatus;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One class for several native-future steps of the bindings (poll, complete, free or lift, by
 * the number of arguments); the selector picks the step.
 */
public final class RustComplete implements Function2 {
    public final byte type;

    public RustComplete(byte type) {
        this.type = type;
    }

    @Override
    public Object invoke(Object a, Object b) {
        switch (type) {
            case 0: {
                return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_u64((Long) a, (UniffiRustCallStatus) b);
            }
            case 1: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_void((Long) a, (UniffiRustCallStatus) b);
                return Unit.INSTANCE;
            }
            case 2: {
                return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer((Long) a, (UniffiRustCallStatus) b);
            }
            case 3: {
                return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer((Long) a, (UniffiRustCallStatus) b);
            }
            case 4: {
                return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer((Long) a, (UniffiRustCallStatus) b);
            }
            case 5: {
                return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer((Long) a, (UniffiRustCallStatus) b);
            }
            case 6: {
                return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_i8((Long) a, (UniffiRustCallStatus) b);
            }
            case 7: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_void((Long) a, (UniffiRustCallStatus) b);
                return Unit.INSTANCE;
            }
            case 8: {
                return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer((Long) a, (UniffiRustCallStatus) b);
            }
            case 9: {
                return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer((Long) a, (UniffiRustCallStatus) b);
            }
            case 10: {
                return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer((Long) a, (UniffiRustCallStatus) b);
            }
            case 11: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_void((Long) a, (UniffiRustCallStatus) b);
                return Unit.INSTANCE;
            }
            case 12: {
                return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer((Long) a, (UniffiRustCallStatus) b);
            }
            case 13: {
                return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer((Long) a, (UniffiRustCallStatus) b);
            }
            case 14: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_void((Long) a, (UniffiRustCallStatus) b);
                return Unit.INSTANCE;
            }
            case 15: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_void((Long) a, (UniffiRustCallStatus) b);
                return Unit.INSTANCE;
            }
            case 16: {
                return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer((Long) a, (UniffiRustCallStatus) b);
            }
            case 17: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_void((Long) a, (UniffiRustCallStatus) b);
                return Unit.INSTANCE;
            }
            case 18: {
                return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer((Long) a, (UniffiRustCallStatus) b);
            }
            case 19: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_void((Long) a, (UniffiRustCallStatus) b);
                return Unit.INSTANCE;
            }
            case 20: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_void((Long) a, (UniffiRustCallStatus) b);
                return Unit.INSTANCE;
            }
            case 21: {
                return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer((Long) a, (UniffiRustCallStatus) b);
            }
            case 22: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_void((Long) a, (UniffiRustCallStatus) b);
                return Unit.INSTANCE;
            }
            case 23: {
                return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer((Long) a, (UniffiRustCallStatus) b);
            }
            case 24: {
                return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer((Long) a, (UniffiRustCallStatus) b);
            }
            default:
                throw new IllegalArgumentException("no step " + type);
        }
    }
}
