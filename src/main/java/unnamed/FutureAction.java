package unnamed;

import app.welrizo.sdk.TempClipManager;
import app.welrizo.sdk.ClipManager;
import app.welrizo.sdk.RustBuffer;
import app.welrizo.sdk.UniffiLib;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One class for several native-future steps of the bindings (poll, complete, free or lift, by
 * the number of arguments); the selector picks the step.
 */
public final class FutureAction implements Function1 {
    public final byte type;

    public FutureAction(byte type) {
        this.type = type;
    }

    @Override
    public Object invoke(Object a) {
        switch (type) {
            case 6: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer((Long) a);
                return Unit.INSTANCE;
            }
            case 7: {
                return ClipManager.dailyCounts$lambda$81((RustBuffer.ByValue) a);
            }
            case 8: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer((Long) a);
                return Unit.INSTANCE;
            }
            case 9:
                return TempClipManager.liftQueryFirstHistory((RustBuffer.ByValue) a);
            case 10: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer((Long) a);
                return Unit.INSTANCE;
            }
            case 11: {
                return ClipManager.queryClipsWithIntent$lambda$326((RustBuffer.ByValue) a);
            }
            case 12: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_void((Long) a);
                return Unit.INSTANCE;
            }
            case 13: {
                return ClipManager.runMigrations$lambda$454((Unit) a);
            }
            case 14: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer((Long) a);
                return Unit.INSTANCE;
            }
            case 15: {
                return ClipManager.queryClips$lambda$321((RustBuffer.ByValue) a);
            }
            case 16: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_void((Long) a);
                return Unit.INSTANCE;
            }
            case 17: {
                return ClipManager.delete$lambda$86((Unit) a);
            }
            case 18: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer((Long) a);
                return Unit.INSTANCE;
            }
            case 19: {
                return ClipManager.upsert$lambda$566((RustBuffer.ByValue) a);
            }
            case 20: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer((Long) a);
                return Unit.INSTANCE;
            }
            case 21: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer((Long) a);
                return Unit.INSTANCE;
            }
            case 22: {
                return ClipManager.queryHistoryByClip$lambda$362((RustBuffer.ByValue) a);
            }
            case 23: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer((Long) a);
                return Unit.INSTANCE;
            }
            case 24: {
                return ClipManager.queryHistoryBySummary$lambda$367((RustBuffer.ByValue) a);
            }
            case 25: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_void((Long) a);
                return Unit.INSTANCE;
            }
            case 26: {
                return ClipManager.clearAll$lambda$51((Unit) a);
            }
            case 27: {
                return ClipManager.upsertWithOptions$lambda$586((RustBuffer.ByValue) a);
            }
            case 28: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer((Long) a);
                return Unit.INSTANCE;
            }
            case 29: {
                return ClipManager.indexAll$lambda$193((RustBuffer.ByValue) a);
            }
            default:
                throw new IllegalArgumentException("no step " + type);
        }
    }
}
