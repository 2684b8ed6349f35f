package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Follows the app-wide lifecycle for a ClipDeviceOwner: the nearby discovery browsers run while
 * the app is in the foreground.
 */
public final class LifecycleTask implements DefaultLifecycleObserver {
    public final ClipDeviceOwner owner;
    public final byte variant;

    public LifecycleTask(ClipDeviceOwner owner, byte variant) {
        this.owner = owner;
        this.variant = variant;
    }

    @Override
    public final void onStart(LifecycleOwner lifecycleOwner) {
        this.owner.nearbyController.start();
    }

    @Override
    public final void onStop(LifecycleOwner lifecycleOwner) {
        this.owner.nearbyController.stopBrowsers();
    }
}
