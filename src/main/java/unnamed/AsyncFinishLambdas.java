package unnamed;

import app.welrizo.sdk.NearbySyncManager;
import app.welrizo.sdk.RustBuffer;
import app.welrizo.sdk.UniffiLib;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One class for several native-future steps of the bindings (poll, complete, free or lift, by
 * the number of arguments); the selector picks the step.
 */
public final class AsyncFinishLambdas implements Function1 {
    public final byte type;

    public AsyncFinishLambdas(byte type) {
        this.type = type;
    }

    @Override
    public Object invoke(Object a) {
        switch (type) {
            case 0: {
                return NearbySyncManager.restart$lambda$88((Unit) a);
            }
            case 1: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer((Long) a);
                return Unit.INSTANCE;
            }
            case 2: {
                return NearbySyncManager.pull$lambda$21((RustBuffer.ByValue) a);
            }
            case 3: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer((Long) a);
                return Unit.INSTANCE;
            }
            case 4: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer((Long) a);
                return Unit.INSTANCE;
            }
            case 5: {
                return NearbySyncManager.pushOrSendAll$lambda$46((RustBuffer.ByValue) a);
            }
            case 6: {
                return NearbySyncManager.receiveNearby$lambda$66((RustBuffer.ByValue) a);
            }
            default:
                throw new IllegalArgumentException("no step " + type);
        }
    }
}
