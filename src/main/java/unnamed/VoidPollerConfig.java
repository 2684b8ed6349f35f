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
public final class VoidPollerConfig implements Function1 {
    public final byte type;

    public VoidPollerConfig(byte type) {
        this.type = type;
    }

    @Override
    public Object invoke(Object a) {
        switch (type) {
            case 0: {
                return PluginKit.serviceForm$lambda$238((RustBuffer.ByValue) a);
            }
            case 1: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_u64((Long) a);
                return Unit.INSTANCE;
            }
            case 2: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_u64((Long) a);
                return Unit.INSTANCE;
            }
            case 3:
                return PluginKit.clearServiceUsage_lY_8dp8$lambda$118((Long) a);
            case 4: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_u64((Long) a);
                return Unit.INSTANCE;
            }
            case 5:
                return PluginKit.openContent$lambda$55((Long) a);
            case 8:
                return PluginKit.clearSecrets_ZIaKswc$lambda$113((Long) a);
            case 11: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer((Long) a);
                return Unit.INSTANCE;
            }
            case 12: {
                return PluginKit.configStatus$lambda$208((RustBuffer.ByValue) a);
            }
            case 13: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer((Long) a);
                return Unit.INSTANCE;
            }
            case 14: {
                return PluginKit.serviceValues$lambda$253((RustBuffer.ByValue) a);
            }
            case 15: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer((Long) a);
                return Unit.INSTANCE;
            }
            case 16: {
                return PluginKit.installedPreview$lambda$26((RustBuffer.ByValue) a);
            }
            case 19: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer((Long) a);
                return Unit.INSTANCE;
            }
            case 20: {
                return PluginKit.aiChoices$lambda$173((RustBuffer.ByValue) a);
            }
            case 21: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer((Long) a);
                return Unit.INSTANCE;
            }
            case 22: {
                return PluginKit.list$lambda$38((RustBuffer.ByValue) a);
            }
            case 23: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer((Long) a);
                return Unit.INSTANCE;
            }
            case 24: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer((Long) a);
                return Unit.INSTANCE;
            }
            case 25: {
                return PluginKit.uninstallSummary$lambda$168((RustBuffer.ByValue) a);
            }
            case 26: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer((Long) a);
                return Unit.INSTANCE;
            }
            case 27: {
                return PluginKit.aiTestProvider$lambda$193((RustBuffer.ByValue) a);
            }
            case 28: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_u64((Long) a);
                return Unit.INSTANCE;
            }
            case 29:
                return PluginKit.clearTemporaryAliases_ZIaKswc$lambda$128((Long) a);
            default:
                throw new IllegalArgumentException("no step " + type);
        }
    }
}
