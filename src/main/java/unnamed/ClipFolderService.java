/*
 * Holds process-wide device connectivity state in StateFlows: a map from device id to its latest
 * status, and the current device list. recordStatus merges an incoming status with a
 * compare-and-set loop and keeps the highest revision for each device. retainDevices publishes a
 * new device list, then prunes the status map, the pending-status map and the per-device counters
 * down to that list's ids. Three suspend helpers run refresh, query and removal work on the IO
 * dispatcher.
 */
package unnamed;

import app.welrizo.clipboard.ClipDevice;
import app.welrizo.sdk.DeviceConnectivityState;
import app.welrizo.sdk.DeviceConnectivityStatus;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ClipFolderService {

    /**
     * Treated as copy-on-write: every update builds a new map (or a singleton map) and swaps it
     * in, so readers never see a map change under them.
     */
    public static final MutableStateFlow statusesState;

    public static final AtomicLong sequence;

    public static final ConcurrentHashMap.KeySetView knownIds;

    /**
     * Per-device AtomicLong that recordStatus increments on each call, even when the status itself
     * is discarded as older; retainDevices drops entries for devices no longer listed.
     */
    public static final ConcurrentHashMap deviceCounters;

    /**
     * Only pruned here, in retainDevices; entries whose device id is not in the new list are
     * removed.
     */
    public static final ConcurrentHashMap pendingStatuses;

    public static final StateFlow statuses;

    /**
     * Holds the ClipDevice list last passed to retainDevices, not just the ids.
     */
    public static final MutableStateFlow deviceIdsState;

    public static final StateFlow deviceIds;

    public static final AtomicLong lastSeen = new AtomicLong();

    /** Bumped by each connectivity refresh, so only the newest one writes its result. */
    public static final AtomicLong connectivityGeneration = new AtomicLong();

    public static final ClipFolderService instance = new ClipFolderService();

    static {
        // The public statuses and deviceIds fields are read-only views over these two mutable
        // flows.
        MutableStateFlow s = StateFlowKt.MutableStateFlow(MapsKt.emptyMap());
        statusesState = s;
        statuses = FlowKt.asStateFlow(s);
        MutableStateFlow ids = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        deviceIdsState = ids;
        deviceIds = FlowKt.asStateFlow(ids);
        sequence = new AtomicLong();
        deviceCounters = new ConcurrentHashMap();
        pendingStatuses = new ConcurrentHashMap();
        knownIds = ConcurrentHashMap.newKeySet();
    }

    public static DeviceConnectivityStatus getStatus(String str) {
        // Returns null when no status has been recorded for the id, or after retainDevices dropped
        // it.
        return (DeviceConnectivityStatus) ((Map) statusesState.getValue()).get(str);
    }

    /**
     * Prefixes the id with a green marker only when the status is REACHABLE; a null status returns
     * the id unchanged. For example, "abc" with a REACHABLE status gives "🟢 abc".
     */
    public static String markReachable(String str, DeviceConnectivityStatus deviceConnectivityStatus) {
        DeviceConnectivityState deviceConnectivityState = null;
        if (str == null) {
            throw new NullPointerException("deviceId is null!");
        }
        if (deviceConnectivityStatus != null) {
            deviceConnectivityState = deviceConnectivityStatus.getState();
        }
        if (deviceConnectivityState == DeviceConnectivityState.REACHABLE) {
            return "🟢 ".concat(str);
        }
        return str;
    }

    /**
     * Rejects a null status before touching any shared state, then bumps the device's counter
     * before the map merge, so the counter counts calls and not accepted updates.
     */
    public static void recordStatus(DeviceConnectivityStatus deviceConnectivityStatus) {
        if (deviceConnectivityStatus == null) {
            throw new NullPointerException("status is null!");
        }
        ((AtomicLong) deviceCounters.computeIfAbsent(deviceConnectivityStatus.getDeviceId(),
                    key -> new AtomicLong())).incrementAndGet();
        MutableStateFlow mutableState;
        Object value;
        Map map;
        // keep only the newest revision per device; retry until the swap succeeds
        do {
            mutableState = statusesState;
            value = mutableState.getValue();
            map = (Map) value;
            DeviceConnectivityStatus deviceConnectivityStatus2 = (DeviceConnectivityStatus) map.get(deviceConnectivityStatus.getDeviceId());
            // Revisions are compared as unsigned longs, and an equal revision also replaces the
            // stored one. With 5 stored, an incoming 5 replaces it and an incoming 4 leaves the
            // map as it was; compareAndSet then stores that same map and the loop ends.
            if (deviceConnectivityStatus2 == null || Long.compareUnsigned(deviceConnectivityStatus2.getRevision_s_VKNKU(), deviceConnectivityStatus.getRevision_s_VKNKU()) <= 0) {
                String deviceId = deviceConnectivityStatus.getDeviceId();
                if (map.isEmpty()) {
                    // When the map is empty, an immutable one-entry map is enough, because the
                    // next update copies it into a LinkedHashMap instead of changing it in place.
                    map = Collections.singletonMap(deviceId, deviceConnectivityStatus);
                    map.getClass();
                } else {
                    map = new LinkedHashMap(map);
                    map.put(deviceId, deviceConnectivityStatus);
                }
            }
        } while (!mutableState.compareAndSet(value, map));
    }

    public static void retainDevices(List list) {
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            linkedHashSet.add(((ClipDevice) it.next()).getId());
        }
        MutableStateFlow mutableState = deviceIdsState;
        mutableState.getClass();
        // The new list is published before statuses are pruned, so an observer can briefly see the
        // new list next to statuses for removed devices.
        mutableState.setValue(list);
        MutableStateFlow mutableState2;
        Object value;
        LinkedHashMap linkedHashMap;
        do {
            mutableState2 = statusesState;
            value = mutableState2.getValue();
            Map map = (Map) value;
            // A fresh map is built on each attempt, so a failed compareAndSet retries against the
            // latest statuses; surviving entries keep their order.
            linkedHashMap = new LinkedHashMap();
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                if (linkedHashSet.contains((String) entry.getKey())) {
                    linkedHashMap.put(entry.getKey(), entry.getValue());
                }
            }
        } while (!mutableState2.compareAndSet(value, linkedHashMap));
        // Removing through the key-set iterator removes the entry from the ConcurrentHashMap
        // itself, and can run while other threads are writing to it.
        Iterator it2 = pendingStatuses.keySet().iterator();
        while (it2.hasNext()) {
            if (!linkedHashSet.contains((String) it2.next())) {
                it2.remove();
            }
        }
        Iterator it3 = deviceCounters.keySet().iterator();
        while (it3.hasNext()) {
            if (!linkedHashSet.contains((String) it3.next())) {
                it3.remove();
            }
        }
    }

    public static Object awaitDevices(Continuation<? super Object> suspendStep) {
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // Runs a PairedDeviceStatusRefresh on the IO dispatcher and returns its result, or the
        // suspension marker.
        return BuildersKt.withContext(Dispatchers.getIO(), (Function2) new PairedDeviceStatusRefresh(), suspendStep);
    }

    public static Object awaitStatuses(Continuation suspendStep) {
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // Runs a ClipDeviceListQuery on the IO dispatcher.
        return BuildersKt.withContext(Dispatchers.getIO(), (Function2) new ClipDeviceListQuery(), suspendStep);
    }

    public static Object removeDevice(String str, Continuation suspendStep) {
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        Object withContext = BuildersKt.withContext(Dispatchers.getIO(), (Function2) new StartRunJob(str, null), suspendStep);
        // Passes on the suspension marker when the call suspends; otherwise the block's own result
        // is dropped and Unit is returned.
        return withContext == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? withContext : Unit.INSTANCE;
    }
}
