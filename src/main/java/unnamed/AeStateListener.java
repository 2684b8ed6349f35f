package unnamed;

import android.hardware.camera2.CaptureResult;

public final class AeStateListener implements i25 {
    public final e91 callback;

    public AeStateListener(e91 callback) {
        this.callback = callback;
    }

    // Completes the callback with 0 when AE state is 2, 3 or 4 and exposure compensation is 0,
    // or when only the exposure compensation is known and it is 0.
    @Override
    public final void t(a35 source, long j, gg frame) {
        Integer zero = 0;
        hg metadata = (hg) frame.Z;
        CaptureResult.Key<Integer> aeStateKey = CaptureResult.CONTROL_AE_STATE;
        Integer aeState = metadata.X.get(aeStateKey);
        CaptureResult.Key<Integer> evCompKey = CaptureResult.CONTROL_AE_EXPOSURE_COMPENSATION;
        Integer evComp = metadata.X.get(evCompKey);
        h63 cb = callback;

        if (aeState != null && evComp != null) {
            int state = aeState.intValue();
            if ((state == 2 || state == 3 || state == 4) && evComp.intValue() == 0) {
                cb.X(zero);
                return;
            }
        } else if (evComp != null && evComp.intValue() == 0) {
            cb.X(zero);
        }
    }
}
