/*
 * Implements SyncProgressObserver with a byte selector fixed at construction; only selector 0 does
 * work, writing each event to the verbose log under the CloudInboundProcessor tag.
 */
package unnamed;

import app.welrizo.sdk.SyncProgress;
import app.welrizo.sdk.SyncProgressObserver;
import app.welrizo.sdk.SyncType;

/**
 * Sync progress observer; kind 0 logs each onSyncProgress event.
 */
public final class CloudProgressLogger implements SyncProgressObserver {
    public final byte kind;

    public CloudProgressLogger(byte kind) {
        this.kind = kind;
    }

    /** The logging observer (kind 0). */
    public CloudProgressLogger() {
        this((byte) 0);
    }

    @Override
    public final void onSyncProgress(SyncType syncType, String str, SyncProgress progress) {
        // Each getClass call is a null check, so a null argument throws NullPointerException even
        // when kind makes the method a no-op.
        syncType.getClass();
        str.getClass();
        progress.getClass();
        switch (this.kind) {
            case 0:
                LogUtil.logVerbose("onSyncProgress: " + syncType + ", " + str + ", " + progress, "CloudInboundProcessor");
                return;
            default:
                return;
        }
    }
}
