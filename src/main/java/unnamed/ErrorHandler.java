package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The error hook of the NSD browser's tracking state (ClipKitBootstrapper): an exception thrown
 * while reading the allowed ids is logged and the event is dropped.
 */
public final class ErrorHandler implements Function1 {
    public final int kind;

    public ErrorHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object error) {
        LogUtil.logException("service browser hook failed", "ClipKitBootstrapper", (Throwable) error);
        return Unit.INSTANCE;
    }
}
