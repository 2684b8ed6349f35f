package unnamed;

import app.welrizo.sdk.UniffiLib;
import app.welrizo.sdk.UniffiRustFutureContinuationCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * One class for several native-future steps of the bindings (poll, complete, free or lift, by
 * the number of arguments); the selector picks the step.
 */
public final class RustPollVoid implements Function3 {
    public final byte type;

    public RustPollVoid(byte type) {
        this.type = type;
    }

    @Override
    public Object invoke(Object a, Object b, Object c) {
        switch (type) {
            case 28: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_void((Long) a, (UniffiRustFutureContinuationCallback) b, (Long) c);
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
