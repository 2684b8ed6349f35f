package unnamed;

import app.welrizo.sdk.PluginKit;
import app.welrizo.sdk.UniffiLib;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One class for several native-future steps of the bindings (poll, complete, free or lift, by
 * the number of arguments); the selector picks the step.
 */
public final class VoidFinishLambdas implements Function1 {
    public final byte type;

    public VoidFinishLambdas(byte type) {
        this.type = type;
    }

    @Override
    public Object invoke(Object a) {
        switch (type) {
            case 9: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_void((Long) a);
                return Unit.INSTANCE;
            }
            case 11: {
                return PluginKit.resetConfig$lambda$153((Unit) a);
            }
            case 23: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_void((Long) a);
                return Unit.INSTANCE;
            }
            case 24: {
                return PluginKit.resetServiceUsage$lambda$158((Unit) a);
            }
            default:
                throw new IllegalArgumentException("no step " + type);
        }
    }
}
