// Stand-in for a piece of Google's datatransport runtime (its CCT log uploader), which the app bundled
// and which Maven Central serves (transport-runtime 3.3.0); kept until its callers move onto it.
package unnamed;

import com.google.android.datatransport.runtime.EncodedPayload;
import com.google.android.datatransport.runtime.EventInternal;

import java.util.Map;

/** Builds the runtime's EventInternal; transport name, payload, both times and the metadata map are required. */
public final class EventBuilder {
    public String transportName;
    public Integer code;
    public EncodedPayload payload;
    public Long eventMillis;
    public Long uptimeMillis;
    public Map<String, String> metadata;
    public Integer productId;
    public byte[] primaryIds;
    public byte[] secondaryIds;

    public EventInternal build() {
        String missing = "";
        if (transportName == null) {
            missing += " transportName";
        }
        if (payload == null) {
            missing += " encodedPayload";
        }
        if (eventMillis == null) {
            missing += " eventMillis";
        }
        if (uptimeMillis == null) {
            missing += " uptimeMillis";
        }
        if (metadata == null) {
            missing += " autoMetadata";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        EventInternal.Builder builder = EventInternal.builder().setTransportName(transportName).setCode(code)
                .setEncodedPayload(payload).setEventMillis(eventMillis).setUptimeMillis(uptimeMillis).setProductId(productId)
                .setExperimentIdsClear(primaryIds).setExperimentIdsEncrypted(secondaryIds);
        for (Map.Entry<String, String> entry : metadata.entrySet()) {
            builder.addMetadata(entry.getKey(), entry.getValue());
        }
        return builder.build();
    }
}
