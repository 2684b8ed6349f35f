package unnamed;

import android.util.Log;

/** Runs on the main thread for an error the clipboard monitor reported: the state is degraded. */
public final class ErrorRunnable implements Runnable {
    public final byte kind;
    public final ClipSync client;
    public final int code;

    public ErrorRunnable(ClipSync client, int code, byte kind) {
        this.kind = kind;
        this.client = client;
        this.code = code;
    }

    @Override
    public final void run() {
        ClipSync clipSync = this.client;
        Log.w("ShizukuClipboardClient", "clipboard reader error code=" + this.code);
        clipSync.mainHandler.removeCallbacks(clipSync.timeoutTask);
        clipSync.stateStore.setValue(new DegradedState("clipboard reader error " + this.code));
    }
}
