package app.welrizo.sdk;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Cloud sync operations. Methods declared to return Object take a Continuation last. Only the
 * realtime config, sync-config export, connection observer, service type and last-sync-time
 * members answer without one.
 */
public interface CloudSyncManagerInterface {
    Companion Companion = CloudSyncManagerInterface.Companion.INSTANCE;

    void setRealtimeConfig(CloudRealtimeConfig cloudRealtimeConfig);

    CloudRealtimeConfig realtimeConfig();

    ExportedSyncConfig exportSyncConfig();

    /**
     * The exported config is offered as a QR image in two encodings: PNG as raw bytes, SVG as
     * text.
     */
    byte[] exportSyncConfigQrPng();

    String exportSyncConfigQrSvg();

    Object shareConfigToDevice(NearbySyncManager nearbySyncManager, String deviceId, Continuation continuation);

    Object push(ClipBundle clipBundle, SyncTrigger syncTrigger, boolean flag, Continuation continuation);

    Object pushDoc(ClipDocBundle clipDocBundle, SyncTrigger syncTrigger, Continuation continuation);

    /**
     * Unlike push, this targets the single device named by deviceId.
     */
    Object pushRealtimeToDevice(ClipBundle clipBundle, String deviceId, SyncTrigger syncTrigger, Continuation continuation);

    Object checkChanges(Continuation continuation);

    Object checkDbChanges(Continuation continuation);

    Object checkDbChangesWithPaths(String primaryPath, String secondaryPath, Continuation continuation);

    Object pull(CloudFileChange cloudFileChange, SyncProgressObserver syncProgressObserver, Continuation continuation);

    Object pullAll(List<? extends CloudFileChange> list, SyncProgressObserver syncProgressObserver, Continuation continuation);

    Object downloadFile(CloudFile cloudFile, String destinationPath, Continuation continuation);

    Object downloadFileUnique(CloudFile cloudFile, Continuation continuation);

    Object deleteById(String id, Continuation continuation);

    Object deleteByIds(List<String> list, Continuation continuation);

    /**
     * markDeletedByIds and deleteByIds are separate operations, so choosing one over the other is
     * not interchangeable.
     */
    Object markDeletedByIds(List<String> list, Continuation continuation);

    Object markDeletedById(String id, Continuation continuation);

    Object clearAll_I7RO_PI(Continuation continuation);

    void setConnectionObserver(CloudSyncConnectionObserver cloudSyncConnectionObserver);

    void clearConnectionObserver();

    CloudServiceType getServiceType();

    Object getStorageInfo(Continuation continuation);

    Object getPageToken(Continuation continuation);

    Object setPageToken(CloudStoragePageToken cloudStoragePageToken, Continuation continuation);

    Object getUserInfo(Continuation continuation);

    Object getUsageInfo(Continuation continuation);

    Object startMonitoring(String deviceId, CloudSyncMonitor cloudSyncMonitor, Continuation continuation);

    Object stopMonitoring(Continuation continuation);

    Object isMonitoring(Continuation continuation);

    /**
     * Returns a long directly, unlike getPageToken, getStorageInfo and the other getters here that
     * need a Continuation.
     */
    long getLastSyncTime_s_VKNKU();

    Object getConnectionState(Continuation continuation);

    Object reconnect(Continuation continuation);

    Object startSyncSession(String deviceId, CloudSyncMonitor cloudSyncMonitor, boolean flag, Continuation continuation);

    final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }
}
