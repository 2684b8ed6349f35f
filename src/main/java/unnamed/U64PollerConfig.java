package unnamed;

import app.welrizo.sdk.PluginKit;
import app.welrizo.sdk.RustBuffer;
import app.welrizo.sdk.UniffiLib;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One class for several native-future steps of the bindings (poll, complete, free or lift, by
 * the number of arguments); the selector picks the step.
 */
public final class U64PollerConfig implements Function1 {
    public final byte type;

    public U64PollerConfig(byte type) {
        this.type = type;
    }

    @Override
    public Object invoke(Object a) {
        switch (type) {
            case 0: {
                return PluginKit.uninstall$lambda$86((RustBuffer.ByValue) a);
            }
            case 1: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_void((Long) a);
                return Unit.INSTANCE;
            }
            case 2: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer((Long) a);
                return Unit.INSTANCE;
            }
            case 3: {
                return PluginKit.approveInstalled$lambda$6((Unit) a);
            }
            case 4: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_u64((Long) a);
                return Unit.INSTANCE;
            }
            case 5:
                return PluginKit.clearAllDefaultOptions_I7RO_PI$lambda$98((Long) a);
            case 6: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_u64((Long) a);
                return Unit.INSTANCE;
            }
            case 7:
                return PluginKit.clearStore_ZIaKswc$lambda$123((Long) a);
            case 8: {
                return PluginKit.checkRun$lambda$198((RustBuffer.ByValue) a);
            }
            case 11: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer((Long) a);
                return Unit.INSTANCE;
            }
            case 12: {
                return PluginKit.defaultOptions$lambda$218((RustBuffer.ByValue) a);
            }
            case 13: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_u64((Long) a);
                return Unit.INSTANCE;
            }
            case 14:
                return PluginKit.openClip$lambda$50((Long) a);
            case 15: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer((Long) a);
                return Unit.INSTANCE;
            }
            case 16: {
                return PluginKit.aiSaveChoices$lambda$188((RustBuffer.ByValue) a);
            }
            case 17: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer((Long) a);
                return Unit.INSTANCE;
            }
            case 18: {
                return PluginKit.dataOverview$lambda$133((RustBuffer.ByValue) a);
            }
            case 19: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer((Long) a);
                return Unit.INSTANCE;
            }
            case 20: {
                return PluginKit.storeKeys$lambda$163((RustBuffer.ByValue) a);
            }
            case 25: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_i8((Long) a);
                return Unit.INSTANCE;
            }
            case 26: {
                return PluginKit.clearDefaultOptions$lambda$103((Byte) a);
            }
            case 27: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer((Long) a);
                return Unit.INSTANCE;
            }
            case 28: {
                return PluginKit.installFile$lambda$21((RustBuffer.ByValue) a);
            }
            case 29: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer((Long) a);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("no step " + type);
        }
    }
}
