package app.welrizo.v1.shizuku;

import unnamed.ErrorRunnable;
import unnamed.ReadyRunnable;
import unnamed.ClipSync;

public final class ShizukuClipboardClient$callback$1 extends IClipboardMonitorCallback.Stub {
    public static final int zeroValue;
    public final ClipSync client;

    static {
        zeroValue = 0;
    }

    public ShizukuClipboardClient$callback$1(ClipSync client) {
        super();
        this.client = client;
    }

    @Override
    public final void onLine(long seq, String line) {
        // Null lines are dropped before reaching the events stream.
        if (line == null) return;

        // Lines are emitted on the binder thread, while error and ready are posted to the main
        // handler.
        client.events.tryEmit(line);
    }

    @Override
    public final void onError(int code, String message) {
        // Only the code is forwarded to the main thread. The message text is dropped.
        client.mainHandler.post(new ErrorRunnable(client, code, (byte) 11));
    }

    @Override
    public final void onReady() {
        client.mainHandler.post(new ReadyRunnable(client, this));
    }
}
