package unnamed;

import android.util.Log;

import app.welrizo.v1.shizuku.IClipboardMonitorCallback;

/**
 * Runs on the main thread when the clipboard monitor's reader reports ready: the readiness
 * timeout is removed and the client shows connected, unless the report comes from a callback or
 * connection the client no longer holds.
 */
public final class ReadyRunnable implements Runnable {
    public final ClipSync client;
    public final IClipboardMonitorCallback callback;

    public ReadyRunnable(ClipSync client, IClipboardMonitorCallback callback) {
        this.client = client;
        this.callback = callback;
    }

    @Override
    public final void run() {
        ClipSync clipSync = this.client;
        if (clipSync.serviceCallback != this.callback || clipSync.service == null) {
            return;
        }
        clipSync.mainHandler.removeCallbacks(clipSync.timeoutTask);
        Log.i("ShizukuClipboardClient", "clipboard reader ready");
        clipSync.stateStore.setValue(ClipSyncConnected.INSTANCE);
    }
}
