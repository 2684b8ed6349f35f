package unnamed;

import kotlin.Unit;

/**
 * CloudSyncTask2 mode 2, kept line for line from the first commit: its payload is a
 * CloudSyncActionHandler, which nothing constructs (an older version of the cloud sync screen).
 * Not compiled (listed in build/excluded-sources.txt).
 */
final class CloudSyncTask2UncalledKinds {
    public byte mode;
    public boolean flag;
    public Object payload;

    public CloudSyncTask2UncalledKinds(CloudSyncActionHandler cloudSyncActionHandler, boolean z) {
        this.mode = (byte) 2;
        this.payload = cloudSyncActionHandler;
        this.flag = z;
    }

    final Object mode2() {
        switch (this.mode) {
            // Covers mode 2 and any other value.
            default:
                ((CloudSyncActionHandler) this.payload).invoke(this.flag);
                return Unit.INSTANCE;
        }
    }
}
