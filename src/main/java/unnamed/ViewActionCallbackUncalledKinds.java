package unnamed;

import kotlin.Unit;

/**
 * Body of ViewActionCallback kind 17, moved here line for line from the switch in
 * ViewActionCallback. No code constructs that kind; it names only the camera2 capture copies
 * (ExposureCompensationState, AeStateListener), which are kept out (/work/tools/pruned.txt);
 * kept out of the build (listed in /work/tools/uncalled.txt).
 */
final class ViewActionCallbackUncalledKinds {
    public final byte caseId;
    public final Object receiver;
    public final Object payload;

    ViewActionCallbackUncalledKinds(Object objectHolder, Object objectHolder2, byte b) {
        this.caseId = b;
        this.receiver = objectHolder;
        this.payload = objectHolder2;
    }

    Object kind17(Object obj) {
            Unit done = Unit.INSTANCE;
                {
                    ExposureCompensationState state = (ExposureCompensationState) this.receiver;
                    AeStateListener listener = (AeStateListener) this.payload;
                    state.listeners.remove(listener);
                    return done;
                }
    }
}
