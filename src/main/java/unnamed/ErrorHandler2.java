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
public final class ErrorHandler2 implements Function1 {
    public final byte type;

    public ErrorHandler2(byte type) {
        this.type = type;
    }

    @Override
    public Object invoke(Object a) {
        switch (type) {
            case 11: {
                return ClipManager.querySourceAppsByIds$lambda$372((RustBuffer.ByValue) a);
            }
            case 16: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer((Long) a);
                return Unit.INSTANCE;
            }
            case 17: {
                return ClipManager.storageUsage$lambda$486((RustBuffer.ByValue) a);
            }
            case 18: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_void((Long) a);
                return Unit.INSTANCE;
            }
            case 19: {
                return ClipManager.updateFolder$lambda$556((Unit) a);
            }
            case 20: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer((Long) a);
                return Unit.INSTANCE;
            }
            case 22: {
                return ClipManager.deleteByFilter$lambda$106((RustBuffer.ByValue) a);
            }
            case 23: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer((Long) a);
                return Unit.INSTANCE;
            }
            case 24: {
                return ClipManager.resumeSearchIndex$lambda$432((RustBuffer.ByValue) a);
            }
            case 25: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer((Long) a);
                return Unit.INSTANCE;
            }
            case 26: {
                return ClipManager.queryHistoryBySummary$lambda$367((RustBuffer.ByValue) a);
            }
            default:
                throw new IllegalArgumentException("no step " + type);
        }
    }
}
