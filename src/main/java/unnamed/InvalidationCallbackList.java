package unnamed;

import android.os.RemoteCallbackList;

import androidx.room.IMultiInstanceInvalidationCallback;
import androidx.room.MultiInstanceInvalidationService;

/**
 * Helper class to manage callback registrations.
 */
public final class InvalidationCallbackList extends RemoteCallbackList<IMultiInstanceInvalidationCallback> {

    /**
     * Reference to the service, which lets us get access to the internal
     * client id map
     */
    public final MultiInstanceInvalidationService service;

    public InvalidationCallbackList(MultiInstanceInvalidationService service) {
        super();
        this.service = service;
    }

    /**
     * Runs when the process holding a registered callback dies. The cookie given at registration
     * must be an Integer, or the cast fails.
     */
    @Override
    public final void onCallbackDied(IMultiInstanceInvalidationCallback callback,
                                     Object cookie) {
        service.getClientNames$room_runtime_release().remove((Integer) cookie);
    }
}
