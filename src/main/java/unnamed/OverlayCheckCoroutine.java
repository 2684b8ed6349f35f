package unnamed;

import android.provider.Settings;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The QUICK_INPUT_OVERLAY_NOT_AUTH condition of a ClipDeviceOwner: the quick input window is on but
 * the app may not draw over other apps. The second value (the banner tick) only makes it check
 * again.
 */
public final class OverlayCheckCoroutine extends ArityContinuation implements SelectFunction {
    public boolean overlayWanted;
    public final Object owner;
    public final byte kind;

    public OverlayCheckCoroutine(Object owner, Continuation continuation, byte kind) {
        super(3, continuation);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object overlayWanted, Object tick, Object continuation) {
        OverlayCheckCoroutine check = new OverlayCheckCoroutine(this.owner, (Continuation) continuation, this.kind);
        check.overlayWanted = Boolean.TRUE.equals(overlayWanted);
        return check.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return this.overlayWanted && !Settings.canDrawOverlays(((ClipDeviceOwner) this.owner).context);
    }
}
