package unnamed;

import app.welrizo.v1.ui.clips.ClipsFragment;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/** ClipsFragmentSupplier's kinds that nothing constructs (5 and the default branch). Out of the build. */
public final class ClipsFragmentSupplierUncalledKinds {
    public static Object kinds5AndDefault(ClipsFragment host, byte kind) {
        EmptyOverlayArgs overlayArgs = EmptyOverlayArgs.INSTANCE;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 5:
                OverlayStack overlays = host.overlayStack;
                if (overlays != null) {
                    overlays.show("sync_failed", overlayArgs);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("overlayStack");
                throw null;
            default:
                overlays = host.overlayStack;
                if (overlays != null) {
                    overlays.show("cloud_locked", overlayArgs);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("overlayStack");
                throw null;
        }
    }
}
