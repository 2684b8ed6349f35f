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
public final class ClipBundleLambdas implements Function2 {
    public final byte type;

    public ClipBundleLambdas(byte type) {
        this.type = type;
    }

    @Override
    public Object invoke(Object a, Object b) {
        switch (type) {
            case 0: {
                return ClipManager.loadClipFromBundle$lambda$223((Long) a, (UniffiRustCallStatus) b);
            }
            default:
                throw new IllegalArgumentException("no step " + type);
        }
    }
}
