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
public final class RustBufferPollerConfig implements Function1 {
    public final byte type;

    public RustBufferPollerConfig(byte type) {
        this.type = type;
    }

    @Override
    public Object invoke(Object a) {
        switch (type) {
            case 0: {
                return PluginKit.serviceStatus$lambda$248((RustBuffer.ByValue) a);
            }
            case 1: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer((Long) a);
                return Unit.INSTANCE;
            }
            case 2: {
                return PluginKit.installedRevocations$lambda$31((RustBuffer.ByValue) a);
            }
            case 3: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_i8((Long) a);
                return Unit.INSTANCE;
            }
            case 4: {
                return PluginKit.deleteSecret$lambda$138((Byte) a);
            }
            case 5: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer((Long) a);
                return Unit.INSTANCE;
            }
            case 6: {
                return PluginKit.aiOverview$lambda$91((RustBuffer.ByValue) a);
            }
            case 7: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_void((Long) a);
                return Unit.INSTANCE;
            }
            case 8: {
                return PluginKit.saveDefaultOptions$lambda$233((Unit) a);
            }
            case 10: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer((Long) a);
                return Unit.INSTANCE;
            }
            case 12: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer((Long) a);
                return Unit.INSTANCE;
            }
            case 13: {
                return PluginKit.configValues$lambda$213((RustBuffer.ByValue) a);
            }
            case 14: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer((Long) a);
                return Unit.INSTANCE;
            }
            case 15: {
                return PluginKit.pluginData$lambda$143((RustBuffer.ByValue) a);
            }
            case 16: {
                return PluginKit.serviceSave$lambda$243((RustBuffer.ByValue) a);
            }
            case 17: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer((Long) a);
                return Unit.INSTANCE;
            }
            case 18: {
                return PluginKit.inspectFile$lambda$11((RustBuffer.ByValue) a);
            }
            case 19: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer((Long) a);
                return Unit.INSTANCE;
            }
            case 20: {
                return PluginKit.configSave$lambda$203((RustBuffer.ByValue) a);
            }
            case 21: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer((Long) a);
                return Unit.INSTANCE;
            }
            case 22: {
                return PluginKit.clearLeftovers$lambda$108((RustBuffer.ByValue) a);
            }
            case 25: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer((Long) a);
                return Unit.INSTANCE;
            }
            case 26: {
                return PluginKit.inspectInstalled$lambda$16((RustBuffer.ByValue) a);
            }
            case 27: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer((Long) a);
                return Unit.INSTANCE;
            }
            case 28: {
                return PluginKit.aiModels$lambda$183((RustBuffer.ByValue) a);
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
