/*
 * Declares the nearby sync manager contract. It covers lifecycle (start, stop, restart,
 * isRunning), device listing and connectivity queries, and outbound push, send and pushOrSend of
 * clip and document bundles to one device or a list. It also covers inbound pull and receive, and
 * endpoint provider registration. Methods taking a Continuation follow the Kotlin suspend calling
 * convention: the Object they return is either the result typed by the Continuation or the
 * coroutine suspension marker. pull and pullDoc take the same NearbySyncFilesNotification that
 * NearbySyncObserver.onPushFiles receives, and receiveNearby takes the NearbySyncFileNotification
 * of onPushFile.
 */
package app.welrizo.sdk;

import kotlin.Unit;
import app.welrizo.clipboard.ClipDevice;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface NearbySyncManagerInterface {
    /**
     * Implicitly public static final; it refers to the single Companion instance.
     */
    Companion companion = Companion.INSTANCE;

    Object checkAvailability(Continuation<? super Unit> continuation);

    /**
     * The Continuation here is raw, so this signature does not fix the result type.
     */
    Object echo_ZIaKswc(String deviceId, Continuation continuation);

    List<ClipDevice> getDevices();

    boolean isRunning();

    void networkChanged();

    Object pull(NearbySyncFilesNotification nearbySyncFilesNotification, SyncProgressObserver syncProgressObserver, Continuation<? super ClipBundle> continuation);

    Object pullDoc(NearbySyncFilesNotification nearbySyncFilesNotification, SyncProgressObserver syncProgressObserver, Continuation<? super ClipDocBundle> continuation);

    Object push(ClipBundle clipBundle, String deviceId, NearbySyncOptions nearbySyncOptions, Continuation<? super NearbySyncOutcome> continuation);

    Object pushDoc(ClipDocBundle clipDocBundle, String deviceId, NearbySyncOptions nearbySyncOptions, Continuation<? super NearbySyncOutcome> continuation);

    Object pushOrSend(ClipBundle clipBundle, String deviceId, NearbySyncOptions nearbySyncOptions, Continuation<? super NearbySyncOutcome> continuation);

    /**
     * The batch variants take a list of device ids and complete with one NearbyBatchOutcome, not a
     * NearbySyncOutcome.
     */
    Object pushOrSendAll(ClipBundle clipBundle, List<String> deviceIds, NearbySyncOptions nearbySyncOptions, Continuation<? super NearbyBatchOutcome> continuation);

    Object pushOrSendDoc(ClipDocBundle clipDocBundle, String deviceId, NearbySyncOptions nearbySyncOptions, Continuation<? super NearbySyncOutcome> continuation);

    Object pushOrSendDocAll(ClipDocBundle clipDocBundle, List<String> deviceIds, NearbySyncOptions nearbySyncOptions, Continuation<? super NearbyBatchOutcome> continuation);

    Object queryPairedDeviceConnectivity(Continuation<? super List<DeviceConnectivityStatus>> continuation);

    Object receiveNearby(NearbySyncFileNotification nearbySyncFileNotification, Continuation<? super ReceivedItem> continuation);

    Object refreshDeviceConnectivity(String deviceId, Continuation<? super DeviceConnectivityStatus> continuation);

    Object reloadDevices(Continuation<? super Unit> continuation);

    /**
     * Takes only the source key, the same type that setEndpointProvider takes as its first
     * argument.
     */
    void removeEndpointProvider(DeviceEndpointSource deviceEndpointSource);

    Object resolveDeviceService(String deviceId, Continuation<? super ResolvedDeviceService> continuation);

    Object restart(NearbySyncObserver nearbySyncObserver, Continuation<? super Unit> continuation);

    Object send(ClipBundle clipBundle, String deviceId, NearbySyncOptions nearbySyncOptions, Continuation<? super NearbySyncOutcome> continuation);

    Object sendDoc(ClipDocBundle clipDocBundle, String deviceId, NearbySyncOptions nearbySyncOptions, Continuation<? super NearbySyncOutcome> continuation);

    IpService service();

    void setEndpointProvider(DeviceEndpointSource deviceEndpointSource, DeviceEndpointProvider deviceEndpointProvider);

    void setMdnsServiceHistory(IpServiceHistoryManager ipServiceHistoryManager);

    /**
     * A plain void method with no Continuation, taking the budget as a long in milliseconds.
     */
    void setPreRpcBudgetMs_VKZWuLQ(long budgetMs);

    Object start(NearbySyncObserver nearbySyncObserver, Continuation<? super Unit> continuation);

    Object stop(Continuation<? super Unit> continuation);

    public static final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }
}
