/*
 * Callback interface for cloud sync events: changes discovered, a push for a device with its
 * source and status, and a failed signal with a message.
 */
package app.welrizo.sdk;

public interface CloudSyncMonitor {
    Companion Companion = CloudSyncMonitor.Companion.INSTANCE;

    void onChangesDiscovered(CloudChangesDiscovered cloudChangesDiscovered);

    void onCloudPushed(String deviceId, CloudSyncSource cloudSyncSource, ActivityStatus activityStatus);

    void onCloudSignalFailed(DeviceRef deviceRef, String message);

    final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }
}
