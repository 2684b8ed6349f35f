package unnamed;

import app.welrizo.sdk.UniffiLib;
import app.welrizo.sdk.UniffiRustFutureContinuationCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * One class for several native-future steps of the bindings (poll, complete, free or lift, by
 * the number of arguments); the selector picks the step.
 */
public final class RustPoll implements Function3 {
    public final byte type;

    public RustPoll(byte type) {
        this.type = type;
    }

    @Override
    public Object invoke(Object a, Object b, Object c) {
        switch (type) {
            case 0: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_void((Long) a, (UniffiRustFutureContinuationCallback) b, (Long) c);
                return Unit.INSTANCE;
            }
            case 1: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer((Long) a, (UniffiRustFutureContinuationCallback) b, (Long) c);
                return Unit.INSTANCE;
            }
            case 2: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer((Long) a, (UniffiRustFutureContinuationCallback) b, (Long) c);
                return Unit.INSTANCE;
            }
            case 3: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer((Long) a, (UniffiRustFutureContinuationCallback) b, (Long) c);
                return Unit.INSTANCE;
            }
            case 4: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer((Long) a, (UniffiRustFutureContinuationCallback) b, (Long) c);
                return Unit.INSTANCE;
            }
            case 5: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_i8((Long) a, (UniffiRustFutureContinuationCallback) b, (Long) c);
                return Unit.INSTANCE;
            }
            case 6: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_void((Long) a, (UniffiRustFutureContinuationCallback) b, (Long) c);
                return Unit.INSTANCE;
            }
            case 7: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer((Long) a, (UniffiRustFutureContinuationCallback) b, (Long) c);
                return Unit.INSTANCE;
            }
            case 8: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer((Long) a, (UniffiRustFutureContinuationCallback) b, (Long) c);
                return Unit.INSTANCE;
            }
            case 9: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer((Long) a, (UniffiRustFutureContinuationCallback) b, (Long) c);
                return Unit.INSTANCE;
            }
            case 10: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_void((Long) a, (UniffiRustFutureContinuationCallback) b, (Long) c);
                return Unit.INSTANCE;
            }
            case 11: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer((Long) a, (UniffiRustFutureContinuationCallback) b, (Long) c);
                return Unit.INSTANCE;
            }
            case 12: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer((Long) a, (UniffiRustFutureContinuationCallback) b, (Long) c);
                return Unit.INSTANCE;
            }
            case 13: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer((Long) a, (UniffiRustFutureContinuationCallback) b, (Long) c);
                return Unit.INSTANCE;
            }
            case 14: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_void((Long) a, (UniffiRustFutureContinuationCallback) b, (Long) c);
                return Unit.INSTANCE;
            }
            case 15: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_void((Long) a, (UniffiRustFutureContinuationCallback) b, (Long) c);
                return Unit.INSTANCE;
            }
            case 16: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_void((Long) a, (UniffiRustFutureContinuationCallback) b, (Long) c);
                return Unit.INSTANCE;
            }
            case 17: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer((Long) a, (UniffiRustFutureContinuationCallback) b, (Long) c);
                return Unit.INSTANCE;
            }
            case 18: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_void((Long) a, (UniffiRustFutureContinuationCallback) b, (Long) c);
                return Unit.INSTANCE;
            }
            case 19: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_void((Long) a, (UniffiRustFutureContinuationCallback) b, (Long) c);
                return Unit.INSTANCE;
            }
            case 20: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer((Long) a, (UniffiRustFutureContinuationCallback) b, (Long) c);
                return Unit.INSTANCE;
            }
            case 21: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_void((Long) a, (UniffiRustFutureContinuationCallback) b, (Long) c);
                return Unit.INSTANCE;
            }
            case 22: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer((Long) a, (UniffiRustFutureContinuationCallback) b, (Long) c);
                return Unit.INSTANCE;
            }
            case 23: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer((Long) a, (UniffiRustFutureContinuationCallback) b, (Long) c);
                return Unit.INSTANCE;
            }
            case 24: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_u64((Long) a, (UniffiRustFutureContinuationCallback) b, (Long) c);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("no step " + type);
        }
    }
}
