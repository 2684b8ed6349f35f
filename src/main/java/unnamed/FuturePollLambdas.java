package unnamed;

import app.welrizo.sdk.UniffiLib;
import app.welrizo.sdk.UniffiRustFutureContinuationCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * One class for several native-future steps of the bindings (poll, complete, free or lift, by
 * the number of arguments); the selector picks the step.
 */
public final class FuturePollLambdas implements Function3 {
    public final byte type;

    public FuturePollLambdas(byte type) {
        this.type = type;
    }

    @Override
    public Object invoke(Object a, Object b, Object c) {
        switch (type) {
            case 0: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer((Long) a, (UniffiRustFutureContinuationCallback) b, (Long) c);
                return Unit.INSTANCE;
            }
            case 3: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_i8((Long) a, (UniffiRustFutureContinuationCallback) b, (Long) c);
                return Unit.INSTANCE;
            }
            case 4: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_u64((Long) a, (UniffiRustFutureContinuationCallback) b, (Long) c);
                return Unit.INSTANCE;
            }
            case 6: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer((Long) a, (UniffiRustFutureContinuationCallback) b, (Long) c);
                return Unit.INSTANCE;
            }
            case 14: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer((Long) a, (UniffiRustFutureContinuationCallback) b, (Long) c);
                return Unit.INSTANCE;
            }
            case 15: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_void((Long) a, (UniffiRustFutureContinuationCallback) b, (Long) c);
                return Unit.INSTANCE;
            }
            case 16: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer((Long) a, (UniffiRustFutureContinuationCallback) b, (Long) c);
                return Unit.INSTANCE;
            }
            case 17: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer((Long) a, (UniffiRustFutureContinuationCallback) b, (Long) c);
                return Unit.INSTANCE;
            }
            case 18: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer((Long) a, (UniffiRustFutureContinuationCallback) b, (Long) c);
                return Unit.INSTANCE;
            }
            case 19: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer((Long) a, (UniffiRustFutureContinuationCallback) b, (Long) c);
                return Unit.INSTANCE;
            }
            case 20: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer((Long) a, (UniffiRustFutureContinuationCallback) b, (Long) c);
                return Unit.INSTANCE;
            }
            case 21: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer((Long) a, (UniffiRustFutureContinuationCallback) b, (Long) c);
                return Unit.INSTANCE;
            }
            case 22: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer((Long) a, (UniffiRustFutureContinuationCallback) b, (Long) c);
                return Unit.INSTANCE;
            }
            case 23: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_u64((Long) a, (UniffiRustFutureContinuationCallback) b, (Long) c);
                return Unit.INSTANCE;
            }
            case 24: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer((Long) a, (UniffiRustFutureContinuationCallback) b, (Long) c);
                return Unit.INSTANCE;
            }
            case 25: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_void((Long) a, (UniffiRustFutureContinuationCallback) b, (Long) c);
                return Unit.INSTANCE;
            }
            case 26: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_void((Long) a, (UniffiRustFutureContinuationCallback) b, (Long) c);
                return Unit.INSTANCE;
            }
            case 27: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer((Long) a, (UniffiRustFutureContinuationCallback) b, (Long) c);
                return Unit.INSTANCE;
            }
            case 28: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer((Long) a, (UniffiRustFutureContinuationCallback) b, (Long) c);
                return Unit.INSTANCE;
            }
            case 29: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_void((Long) a, (UniffiRustFutureContinuationCallback) b, (Long) c);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("no step " + type);
        }
    }
}
