/*
 * An event keyed by a UUID that passes its id, key, app id and clip state straight to EventBase;
 * it also holds one shared default registry created at class load.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzvr;

import java.util.UUID;

public final class UuidKeyedEvent extends EventBase {
    public static final zzvr DEFAULT_REGISTRY = new zzvr();

    public UuidKeyedEvent(String eventId, UUID keyId, String appId, ClipState clipState) {
        super(eventId, keyId, appId, clipState);
    }
}
