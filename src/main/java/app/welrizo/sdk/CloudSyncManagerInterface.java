/*
 * Describes the cloud sync manager as callers see it: realtime config, sync config export, pushing
 * and pulling clips and docs, change checks, deletion, storage and user queries, monitoring and
 * connection state. Methods that return Object take a Continuation last and are suspending, while
 * the plain methods return at once. The connection observer is installed with a setter and removed
 * with its matching clear call.
 */
package app.welrizo.sdk;

import kotlin.Unit;
import java.util.List;

import kotlin.coroutines.Continuation;

public interface CloudSyncManagerInterface {
    Companion Companion = CloudSyncManagerInterface.Companion.INSTANCE;

    void setRealtimeConfig(CloudRealtimeConfig cloudRealtimeConfig);

    CloudRealtimeConfig realtimeConfig();

    /**
     * The sync config is offered in three forms: a structured ExportedSyncConfig, PNG image bytes
     * and SVG text.
     */
    ExportedSyncConfig exportSyncConfig();

    byte[] exportSyncConfigQrPng();

    String exportSyncConfigQrSvg();

    Object shareConfigToDevice(NearbySyncManager nearbySyncManager, String deviceId, Continuation<? super Unit> continuation);

    /**
     * push takes a ClipBundle and an extra boolean, and pushDoc takes a ClipDocBundle without one;
     * both produce a SyncDisposition.
     */
    Object push(ClipBundle clipBundle, SyncTrigger syncTrigger, boolean flag, Continuation<? super SyncDisposition> continuation);

    Object pushDoc(ClipDocBundle clipDocBundle, SyncTrigger syncTrigger, Continuation<? super SyncDisposition> continuation);

    Object pushRealtimeToDevice(ClipBundle clipBundle, String deviceId, SyncTrigger syncTrigger, Continuation<? super CloudRealtimePushOutcome> continuation);

    /**
     * checkChanges yields CloudFileChange values, which is the type that pull and pullAll consume.
     */
    Object checkChanges(Continuation<? super List<CloudFileChange>> continuation);

    Object checkDbChanges(Continuation<? super Unit> continuation);

    Object checkDbChangesWithPaths(String primaryPath, String secondaryPath, Continuation<? super Unit> continuation);

    Object pull(CloudFileChange cloudFileChange, SyncProgressObserver syncProgressObserver, Continuation<? super CloudLocalFile> continuation);

    Object pullAll(List<? extends CloudFileChange> list, SyncProgressObserver syncProgressObserver, Continuation<? super List<CloudLocalFile>> continuation);

    Object downloadFile(CloudFile cloudFile, String destinationPath, Continuation<? super CloudLocalFile> continuation);

    Object downloadFileUnique(CloudFile cloudFile, Continuation<? super CloudLocalFile> continuation);

    /**
     * There are two deletion families. In deleteById and deleteByIds, only the batch form returns
     * a report. markDeletedById and markDeletedByIds return nothing.
     */
    Object deleteById(String id, Continuation<? super Unit> continuation);

    Object deleteByIds(List<String> list, Continuation<? super CloudDeleteByIdsReport> continuation);

    Object markDeletedByIds(List<String> list, Continuation<? super Unit> continuation);

    Object markDeletedById(String id, Continuation<? super Unit> continuation);

    Object clearAll_I7RO_PI(Continuation continuation);

    void setConnectionObserver(CloudSyncConnectionObserver cloudSyncConnectionObserver);

    void clearConnectionObserver();

    CloudServiceType getServiceType();

    Object getStorageInfo(Continuation<? super CloudStorageInfo> continuation);

    /**
     * getPageToken and setPageToken use the same CloudStoragePageToken type, so a token that was
     * read can be set again later.
     */
    Object getPageToken(Continuation<? super CloudStoragePageToken> continuation);

    Object setPageToken(CloudStoragePageToken cloudStoragePageToken, Continuation<? super Unit> continuation);

    Object getUserInfo(Continuation<? super CloudStorageUser> continuation);

    Object getUsageInfo(Continuation<? super CloudStorageUsage> continuation);

    /**
     * startMonitoring, stopMonitoring and isMonitoring form one group. startSyncSession takes the
     * same device id and monitor, plus a boolean.
     */
    Object startMonitoring(String deviceId, CloudSyncMonitor cloudSyncMonitor, Continuation<? super Unit> continuation);

    Object stopMonitoring(Continuation<? super Unit> continuation);

    Object isMonitoring(Continuation<? super Boolean> continuation);

    long getLastSyncTime_s_VKNKU();

    Object getConnectionState(Continuation<? super MqttConnectionState> continuation);

    Object reconnect(Continuation<? super Unit> continuation);

    Object startSyncSession(String deviceId, CloudSyncMonitor cloudSyncMonitor, boolean flag, Continuation<? super Unit> continuation);

    final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }
}
