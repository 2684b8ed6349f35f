package unnamed;

import android.util.Log;

/**
 * Posted for 30 s by the clipboard monitor client while it binds, then while it waits for the
 * reader to report ready. When it fires the client is still not ready: a bind in flight is given
 * up and the state shows why.
 */
public final class BindTimeoutTask implements Runnable {
    public final ClipSync client;

    public BindTimeoutTask(ClipSync client) {
        this.client = client;
    }

    @Override
    public final void run() {
        ClipSync clipSync = this.client;
        if (clipSync.retryPolicy.initialized) {
            Log.w("ShizukuClipboardClient", "clipboard reader readiness timeout");
            clipSync.stateStore.setValue(new DegradedState("clipboard reader readiness timeout"));
            return;
        }
        Log.w("ShizukuClipboardClient", "UserService bind timeout");
        clipSync.binding = false;
        clipSync.retryPolicy.reset();
        clipSync.stateStore.setValue(new ShizukuUnavailable("bind timeout"));
    }
}
