package unnamed;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;

/** A configuration change (rotation, display size) re-runs the edge handle's layout. */
public final class ContextComponentCallbacks implements ComponentCallbacks {
    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        newConfig.getClass();
        EdgeHandleController.scheduleUpdate();
    }

    @Override
    public final void onLowMemory() {
    }
}
