// Stand-in for a piece of Google's datatransport runtime (its CCT log uploader), which the app bundled
// and which Maven Central serves (transport-runtime 3.3.0); kept until its callers move onto it.
package unnamed;

import com.google.android.datatransport.runtime.EncodedPayload;

import java.util.Collections;
import java.util.Map;

/**
 * An event of the transport runtime as stored and uploaded: its transport name, payload, times,
 * metadata (device and network fields by key) and optional code, product id and experiment ids.
 */
public final class EventData {
    public final String transportName;
    public final Integer code;
    public final EncodedPayload payload;
    public final long eventMillis;
    public final long uptimeMillis;
    public final Map<String, String> metadata;
    public final Integer productId;
    public final byte[] primaryIds;
    public final byte[] secondaryIds;

    public EventData(String transportName, Integer code, EncodedPayload payload, long eventMillis, long uptimeMillis,
            Map<String, String> metadata, Integer productId, byte[] primaryIds, byte[] secondaryIds) {
        this.transportName = transportName;
        this.code = code;
        this.payload = payload;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.metadata = Collections.unmodifiableMap(metadata);
        this.productId = productId;
        this.primaryIds = primaryIds;
        this.secondaryIds = secondaryIds;
    }

    /** The metadata value under key, or null. */
    public String stringValue(String key) {
        return metadata.get(key);
    }

    /** The metadata value under key as a number, 0 when absent. */
    public int intValue(String key) {
        String value = metadata.get(key);
        return value == null ? 0 : Integer.valueOf(value);
    }

    /** A builder holding this event's values, to add metadata to. */
    public EventBuilder toBuilder() {
        EventBuilder builder = new EventBuilder();
        builder.transportName = transportName;
        builder.code = code;
        builder.payload = payload;
        builder.eventMillis = eventMillis;
        builder.uptimeMillis = uptimeMillis;
        builder.metadata = new java.util.HashMap<>(metadata);
        builder.productId = productId;
        builder.primaryIds = primaryIds;
        builder.secondaryIds = secondaryIds;
        return builder;
    }

    @Override
    public String toString() {
        return "EventInternal{transportName=" + transportName + ", code=" + code + ", encodedPayload=" + payload
                + ", eventMillis=" + eventMillis + ", uptimeMillis=" + uptimeMillis + ", autoMetadata=" + metadata + "}";
    }
}
