package unnamed;

import androidx.camera.core.impl.CameraCaptureCallback;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * A capture session's set of capture callbacks; a callback that has done its work takes itself
 * off with removeCallback (as DismissingCallback does after its first event).
 */
public final class CallbackSession {
    public final Set<CameraCaptureCallback> callbacks = new CopyOnWriteArraySet<>();

    public final void removeCallback(CameraCaptureCallback callback) {
        this.callbacks.remove(callback);
    }
}
