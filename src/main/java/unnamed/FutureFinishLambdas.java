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
public final class FutureFinishLambdas implements Function1 {
    public final byte type;

    public FutureFinishLambdas(byte type) {
        this.type = type;
    }

    @Override
    public Object invoke(Object a) {
        switch (type) {
            case 0: {
                return NearbySyncManager.stop$lambda$116((Unit) a);
            }
            case 1: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer((Long) a);
                return Unit.INSTANCE;
            }
            case 2: {
                return NearbySyncManager.pushOrSend$lambda$41((RustBuffer.ByValue) a);
            }
            case 3: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer((Long) a);
                return Unit.INSTANCE;
            }
            case 4: {
                return NearbySyncManager.refreshDeviceConnectivity$lambda$71((RustBuffer.ByValue) a);
            }
            case 5: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer((Long) a);
                return Unit.INSTANCE;
            }
            case 6: {
                return NearbySyncManager.push$lambda$31((RustBuffer.ByValue) a);
            }
            case 7: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer((Long) a);
                return Unit.INSTANCE;
            }
            case 8: {
                return NearbySyncManager.pullDoc$lambda$26((RustBuffer.ByValue) a);
            }
            case 9: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer((Long) a);
                return Unit.INSTANCE;
            }
            case 10: {
                return NearbySyncManager.resolveDeviceService$lambda$83((RustBuffer.ByValue) a);
            }
            case 11: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer((Long) a);
                return Unit.INSTANCE;
            }
            case 12: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer((Long) a);
                return Unit.INSTANCE;
            }
            case 13: {
                return NearbySyncManager.send$lambda$93((RustBuffer.ByValue) a);
            }
            case 14: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_u64((Long) a);
                return Unit.INSTANCE;
            }
            case 15:
                return NearbySyncManager.echo_ZIaKswc$lambda$10((Long) a);
            case 16: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer((Long) a);
                return Unit.INSTANCE;
            }
            case 17: {
                return NearbySyncManager.sendDoc$lambda$98((RustBuffer.ByValue) a);
            }
            case 18: {
                return NearbySyncManager.pushOrSendDocAll$lambda$56((RustBuffer.ByValue) a);
            }
            case 19: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_void((Long) a);
                return Unit.INSTANCE;
            }
            case 20: {
                return NearbySyncManager.start$lambda$111((Unit) a);
            }
            case 21: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_void((Long) a);
                return Unit.INSTANCE;
            }
            case 22: {
                return NearbySyncManager.checkAvailability$lambda$5((Unit) a);
            }
            case 23: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer((Long) a);
                return Unit.INSTANCE;
            }
            case 24: {
                return NearbySyncManager.pushOrSendDoc$lambda$51((RustBuffer.ByValue) a);
            }
            case 25: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_void((Long) a);
                return Unit.INSTANCE;
            }
            case 26: {
                return NearbySyncManager.reloadDevices$lambda$76((Unit) a);
            }
            case 27: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer((Long) a);
                return Unit.INSTANCE;
            }
            case 28: {
                return NearbySyncManager.pushDoc$lambda$36((RustBuffer.ByValue) a);
            }
            case 29: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_void((Long) a);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("no step " + type);
        }
    }
}
