/*
 * Contract for reading and replacing the maximum item size in bytes for automatic sync;
 * SyncSizePolicy implements both methods over a native object.
 */
package app.welrizo.sdk;

public interface SyncSizePolicyInterface {
    Companion companion = Companion.INSTANCE;

    public long automaticSyncMaxItemBytes_s_VKNKU();

    public void setAutomaticSyncMaxItemBytes_VKZWuLQ(long automaticSyncMaxItemBytes);

    public static final class Companion {
        static final SyncSizePolicyInterface.Companion INSTANCE = new SyncSizePolicyInterface.Companion();

        private Companion() {
        }
    }
}
