/*
 * A two-argument suspend lambda that, when run, hides the host's settings overlay if that
 * overlay's state is active. Mode 0 and every other mode run identical code. create makes a fresh
 * instance with the mode reduced to 0 or 1, and invoke creates that instance and runs it at once.
 * The body has no suspension point, so each run finishes in a single step.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ReloadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte mode;
    public final TextTransformer host;

    public ReloadCoroutine(TextTransformer host, Continuation $completion, byte mode) {
        super(2, $completion);
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        // A mode of 0 is kept and any other value becomes 1, which gives the same behaviour.
        switch (this.mode) {
            case 0:
                return new ReloadCoroutine(this.host, $completion, (byte) 0);
            default:
                return new ReloadCoroutine(this.host, $completion, (byte) 1);
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.mode) {
            case 0:
                // p1 must be a CoroutineScope, or the cast throws ClassCastException. The run
                // starts with Unit as its result.
                return ((ReloadCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ReloadCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        switch (this.mode) {
            case 0: {
                // If the coroutine was resumed with a failure, this rethrows it before the overlay
                // is touched.
                ResultKt.throwOnFailure($result);
                ClipOverlay overlay = this.host.settings;
                // Checking active first means an overlay that is already inactive is left alone.
                if (overlay.state.active) {
                    overlay.hide();
                }
                return Unit.INSTANCE;
            }
            default: {
                ResultKt.throwOnFailure($result);
                ClipOverlay overlay = this.host.settings;
                if (overlay.state.active) {
                    overlay.hide();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
