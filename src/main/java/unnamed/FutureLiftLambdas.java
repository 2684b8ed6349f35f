package unnamed;

import app.welrizo.sdk.ClipManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One class for several native-future steps of the bindings (poll, complete, free or lift, by
 * the number of arguments); the selector picks the step.
 */
public final class FutureLiftLambdas implements Function1 {
    public final byte type;

    public FutureLiftLambdas(byte type) {
        this.type = type;
    }

    @Override
    public Object invoke(Object a) {
        switch (type) {
            case 3:
                return ClipManager.keepLatest_V0uzKk8$lambda$205((Long) a);
            default:
                throw new IllegalArgumentException("no step " + type);
        }
    }
}
