package unnamed;

import app.welrizo.sdk.ClipManager;
import app.welrizo.sdk.UniffiLib;
import app.welrizo.sdk.UniffiRustCallStatus;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One class for several native-future steps of the bindings (poll, complete, free or lift, by
 * the number of arguments); the selector picks the step.
 */
public final class ClipBufferCompleter implements Function2 {
    public final byte type;

    public ClipBufferCompleter(byte type) {
        this.type = type;
    }

    @Override
    public Object invoke(Object a, Object b) {
        switch (type) {
            case 18: {
                return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer((Long) a, (UniffiRustCallStatus) b);
            }
            case 26: {
                return ClipManager.completeQueryDocCurrentClip((Long) a, (UniffiRustCallStatus) b);
            }
            case 27: {
                return ClipManager.queryClipById$lambda$314((Long) a, (UniffiRustCallStatus) b);
            }
            case 29: {
                return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer((Long) a, (UniffiRustCallStatus) b);
            }
            default:
                throw new IllegalArgumentException("no step " + type);
        }
    }
}
