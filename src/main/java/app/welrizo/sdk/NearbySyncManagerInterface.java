package app.welrizo.sdk;

import app.welrizo.clipboard.ClipDevice;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Contract for the nearby sync manager. Methods that take a Continuation are asynchronous, and
 * their outcome is delivered through that continuation. Lifecycle runs through start, restart and
 * stop, each given an observer or continuation.
 */
public interface NearbySyncManagerInterface {
    /**
     * Points at the single Companion.INSTANCE, so every reference shares one object.
     */
    Companion companion = Companion.INSTANCE;

    Object checkAvailability(Continuation continuation);

    Object echo_ZIaKswc(String deviceId, Continuation continuation);

    List<ClipDevice> getDevices();

    boolean isRunning();

    void networkChanged();

    Object pull(NearbySyncFilesNotification nearbySyncFilesNotification, SyncProgressObserver syncProgressObserver, Continuation continuation);

    Object pullDoc(NearbySyncFilesNotification nearbySyncFilesNotification, SyncProgressObserver syncProgressObserver, Continuation continuation);

    Object push(ClipBundle clipBundle, String deviceId, NearbySyncOptions nearbySyncOptions, Continuation continuation);

    Object pushDoc(ClipDocBundle clipDocBundle, String deviceId, NearbySyncOptions nearbySyncOptions, Continuation continuation);

    /**
     * The pushOrSend variants take one deviceId. The All variants take a list of device ids for
     * the same bundle and options.
     */
    Object pushOrSend(ClipBundle clipBundle, String deviceId, NearbySyncOptions nearbySyncOptions, Continuation continuation);

    Object pushOrSendAll(ClipBundle clipBundle, List<String> deviceIds, NearbySyncOptions nearbySyncOptions, Continuation continuation);

    Object pushOrSendDoc(ClipDocBundle clipDocBundle, String deviceId, NearbySyncOptions nearbySyncOptions, Continuation continuation);

    Object pushOrSendDocAll(ClipDocBundle clipDocBundle, List<String> deviceIds, NearbySyncOptions nearbySyncOptions, Continuation continuation);

    Object queryPairedDeviceConnectivity(Continuation continuation);

    Object receiveNearby(NearbySyncFileNotification nearbySyncFileNotification, Continuation continuation);

    Object refreshDeviceConnectivity(String deviceId, Continuation continuation);

    Object reloadDevices(Continuation continuation);

    void removeEndpointProvider(DeviceEndpointSource deviceEndpointSource);

    Object resolveDeviceService(String deviceId, Continuation continuation);

    Object restart(NearbySyncObserver nearbySyncObserver, Continuation continuation);

    Object send(ClipBundle clipBundle, String deviceId, NearbySyncOptions nearbySyncOptions, Continuation continuation);

    Object sendDoc(ClipDocBundle clipDocBundle, String deviceId, NearbySyncOptions nearbySyncOptions, Continuation continuation);

    IpService service();

    void setEndpointProvider(DeviceEndpointSource deviceEndpointSource, DeviceEndpointProvider deviceEndpointProvider);

    void setMdnsServiceHistory(IpServiceHistoryManager ipServiceHistoryManager);

    /**
     * The budget is a long in milliseconds, as the parameter name states.
     */
    void setPreRpcBudgetMs_VKZWuLQ(long budgetMs);

    Object start(NearbySyncObserver nearbySyncObserver, Continuation continuation);

    Object stop(Continuation continuation);

    public static final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }
}
