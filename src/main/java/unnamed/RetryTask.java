package unnamed;

import android.util.Log;

import rikka.shizuku.Shizuku;

/**
 * Binder-dead listener of the clipboard monitor client: the connection is dropped and the state
 * becomes unavailable, so the next binder Shizuku hands over binds again (ShizukuBinderReceiver).
 */
public final class RetryTask implements Shizuku.OnBinderDeadListener {
    public final byte kind;
    public final ClipSync client;

    public RetryTask(ClipSync client, byte kind) {
        this.kind = kind;
        this.client = client;
    }

    @Override
    public final void onBinderDead() {
        ClipSync clipSync = this.client;
        Log.w("ShizukuClipboardClient", "shizuku binder dead");
        clipSync.mainHandler.removeCallbacks(clipSync.timeoutTask);
        clipSync.service = null;
        clipSync.binding = false;
        clipSync.bound = false;
        clipSync.retryPolicy.reset();
        clipSync.stateStore.setValue(new ShizukuUnavailable("Shizuku binder dead"));
    }
}
