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
public final class BufferFinishLambdas implements Function1 {
    public final byte type;

    public BufferFinishLambdas(byte type) {
        this.type = type;
    }

    @Override
    public Object invoke(Object a) {
        switch (type) {
            case 9: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer((Long) a);
                return Unit.INSTANCE;
            }
            case 10: {
                return PluginKit.restore$lambda$79((RustBuffer.ByValue) a);
            }
            case 21: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_i8((Long) a);
                return Unit.INSTANCE;
            }
            case 22: {
                return PluginKit.removeTemporaryAlias$lambda$148((Byte) a);
            }
            default:
                throw new IllegalArgumentException("no step " + type);
        }
    }
}
