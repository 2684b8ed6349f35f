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
public final class ClipFutureLambdas implements Function1 {
    public final byte type;

    public ClipFutureLambdas(byte type) {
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
                return ClipManager.loadClipFromBundle$lambda$225(app.welrizo.clipboard.RustBuffer.create(((RustBuffer.ByValue) a).capacity, ((RustBuffer.ByValue) a).len, ((RustBuffer.ByValue) a).data));
            }
            case 11: {
                UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_void((Long) a);
                return Unit.INSTANCE;
            }
            case 17: {
                return ClipManager.insertSampleClips$lambda$198((Unit) a);
            }
            default:
                throw new IllegalArgumentException("no step " + type);
        }
    }
}
