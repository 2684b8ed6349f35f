/*
 * Works with a HeartbeatController's heartbeat storage in one of two modes chosen at construction.
 * Mode 0 reads the collected heartbeats and returns them as one string: JSON, then gzip, then
 * Base64. Any other mode records the current date against a user-agent string built from the
 * controller's UserAgentPublisher and returns null. Both paths lock the controller first and the
 * HeartbeatStorage second. Any new path should keep that order so two calls cannot each hold one
 * lock while waiting for the other.
 */
package unnamed;

import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HeartbeatCallable implements Callable {
    /**
     * Only 0 selects encoding; every other byte value falls to the recording branch in call().
     */
    public final byte mode;
    public final HeartbeatController storage;

    public HeartbeatCallable(HeartbeatController controller, byte mode) {
        this.mode = mode;
        this.storage = controller;
    }

    /**
     * Returns the payload {"heartbeats":[{"agent":…,"dates":[…]}…],"version":"2"} after gzip and
     * Base64. An empty heartbeat list still yields a valid payload with an empty array.
     */
    private final Object encodeHeartbeats() throws IOException, JSONException {
        HeartbeatController controller = this.storage;
        synchronized (controller) {
            HeartbeatStorage heartbeatStorage = (HeartbeatStorage) controller.storageProvider.get();
            ArrayList list = heartbeatStorage.collectHeartbeats();
            int i = 0;
            // The blocking data-store task runs under the storage lock, the same lock the
            // recording branch holds while it writes.
            synchronized (heartbeatStorage) {
                DataStoreHandle store = heartbeatStorage.dataStore;

                FieldValidator validator = new FieldValidator(heartbeatStorage);

                StoreSnapshot snapshot = (StoreSnapshot) CoroutineRunner.runBlocking(EmptyContext.INSTANCE, new CoroutineTask3(store, validator, null, (byte)14));
            }
            JSONArray heartbeatsArray = new JSONArray();
            while (i < list.size()) {
                HeartBeatResult heartbeat = (HeartBeatResult) list.get(i);
                JSONObject entry = new JSONObject();
                entry.put("agent", heartbeat.userAgent);
                entry.put("dates", new JSONArray(heartbeat.usedDates));
                heartbeatsArray.put(entry);
                i++;
            }
            JSONObject payload = new JSONObject();
            payload.put("heartbeats", heartbeatsArray);
            payload.put("version", "2");
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // Flags 11 combine the Android Base64 NO_PADDING, NO_WRAP and URL_SAFE bits, so the
            // output is a single URL-safe line without '=' padding.
            try (Base64OutputStream base64OutputStream = new Base64OutputStream(byteArrayOutputStream, 11);
                 GZIPOutputStream gzipStream = new GZIPOutputStream(base64OutputStream)) {
                // Bytes pass through gzip first and then Base64. Resources close in reverse order,
                // so gzip writes its trailer before Base64 flushes its last block.
                gzipStream.write(payload.toString().getBytes("UTF-8"));
            }
            // This read comes after both streams are closed; reading inside the try would return
            // truncated output.
            return byteArrayOutputStream.toString("UTF-8");
        }
    }

    @Override
    public final Object call() throws IOException, JSONException {
        // Selects the path from the mode byte chosen at construction.
        switch (this.mode) {
            case 0: {
                return encodeHeartbeats();
            }

            default: {
                HeartbeatController controller = this.storage;
                synchronized (controller) {
                    HeartbeatStorage heartbeatStorage = (HeartbeatStorage) controller.storageProvider.get();
                    // The clock is read once, so the date stored is fixed at the moment the lock
                    // is taken.
                    long currentTimeMillis = System.currentTimeMillis();
                    UserAgentPublisher publisher = (UserAgentPublisher) controller.userAgentProvider.get();
                    AgentRegistry registry = publisher.registrar;
                    Set<String> set;
                    // Each read of the registered agents happens under the set's own lock, so a
                    // concurrent registration does not interleave with this call's access.
                    synchronized ((HashSet) registry.agents) {
                        set = Collections.unmodifiableSet((HashSet) registry.agents);
                    }
                    boolean empty = set.isEmpty();
                    String str = publisher.baseAgent;
                    // With no registered agents the string is baseAgent alone. Otherwise it is
                    // baseAgent, one space, then whatever joinAgents produces for the set.
                    if (!empty) {
                        StringBuilder builder = new StringBuilder().append(str).append(' ');
                        Set<String> set2;
                        synchronized ((HashSet) registry.agents) {
                            set2 = Collections.unmodifiableSet((HashSet) registry.agents);
                        }
                        str = builder.append(UserAgentPublisher.joinAgents(set2)).toString();
                    }
                    // Formats the date and writes the date and agent pair through a blocking store
                    // task while the storage lock is held.
                    synchronized (heartbeatStorage) {
                        String dateString = HeartbeatStorage.formatDate(currentTimeMillis);
                        TextValue2 agentValue = new TextValue2(str);
                        DataStoreHandle store = heartbeatStorage.dataStore;
                        StoreSnapshot snapshot = (StoreSnapshot) CoroutineRunner.runBlocking(EmptyContext.INSTANCE, new CoroutineTask3(store, new DispatchFunction3(heartbeatStorage, dateString, str, agentValue), null, (byte)14));
                    }
                }
                // The recording path has no result; callers of this mode get null.
                return null;
            }
        }
    }
}
