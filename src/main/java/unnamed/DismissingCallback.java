/*
 * One-shot capture callback: the first completed capture completes the RequestState with null and
 * then removes this callback from the session, so later captures do not reach it.
 */
package unnamed;

import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraCaptureResult;

public final class DismissingCallback extends CameraCaptureCallback {
    public final RequestState listener;
    public final CallbackSession session;

    public DismissingCallback(RequestState requestState, CallbackSession session) {
        this.listener = requestState;
        this.session = session;
    }

    @Override
    public final void onCaptureCompleted(int code, CameraCaptureResult event2) {
        this.listener.complete(null);
        this.session.removeCallback(this);
    }
}
