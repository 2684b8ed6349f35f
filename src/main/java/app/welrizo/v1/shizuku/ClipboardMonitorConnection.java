package app.welrizo.v1.shizuku;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import unnamed.ClipSync;
import unnamed.ShizukuUnavailable;

/**
 * Connection to the clipboard monitor user service for the line-monitoring client.
 */
public final class ClipboardMonitorConnection implements ServiceConnection {
    public final ClipSync client;

    public ClipboardMonitorConnection(ClipSync client) {
        this.client = client;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        IClipboardMonitorService service = IClipboardMonitorService.Stub.asInterface(binder);
        client.binding = false;
        client.service = service;
        client.onServiceConnected(service);
    }

    /**
     * The state becomes unavailable, so the next binder received from Shizuku binds again.
     */
    @Override
    public void onServiceDisconnected(ComponentName name) {
        Log.w("ShizukuClipboardClient", "UserService disconnected");
        client.service = null;
        client.binding = false;
        client.retryPolicy.reset();
        client.stateStore.setValue(new ShizukuUnavailable("UserService disconnected"));
    }
}
