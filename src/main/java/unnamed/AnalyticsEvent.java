/*
 * Holds a named, timestamped event with its own parameter map, and also runs as a Runnable that
 * pushes a device id to a measurement client. The three-argument constructor sets name, timestamp
 * and params. The byte constructor leaves name null, timestamp 0 and params empty, and sets only
 * the fields that run() reads. coerceValue is a static rule for merging a stored parameter value
 * with a new one, and equals and hashCode both use name, timestamp and params.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

import java.util.HashMap;

public final class AnalyticsEvent implements Runnable {
    public static final ImmutableSet ROUNDED_KEYS;
    public final HashMap params;
    public String name;
    public final long timestamp;
    public com.google.android.gms.internal.measurement.b measurement;
    public String deviceId;
    public byte kind;

    /**
     * A measurement task that MainActivity hands to the analytics client: kind 1 sets the device
     * id as the user id, kind 0 stores it as the device_id user property.
     */
    public AnalyticsEvent(com.google.android.gms.internal.measurement.b measurement, String deviceId, byte kind) {
        this(null, 0L, null);
        this.measurement = measurement;
        this.deviceId = deviceId;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 1) {
            measurement.setUserId(deviceId);
        } else {
            measurement.setUserProperty("device_id", deviceId);
        }
    }

    // Merges an incoming parameter value with the value already stored under the same key
    public static Object coerceValue(Object existing, Object incoming, String key) {
        // A Double under a ROUNDED_KEYS key becomes a rounded Long whatever is stored, so "_err"
        // with 2.6 gives 3L.
        if (ROUNDED_KEYS.contains(key) && (incoming instanceof Double))
            return Math.round(((Double) incoming).doubleValue());
        if (key.startsWith("_")) {
            // Underscore keys keep a stored value that is not a String: stored 5L with incoming 7L
            // under "_x" stays 5L, while a stored String or a missing value is replaced.
            return (existing instanceof String) ? incoming : (existing != null) ? existing : incoming;
        }
        if (existing instanceof Double) return incoming;
        // A Long slot keeps its type, so incoming 4.5 gives 5L.
        if (existing instanceof Long && incoming instanceof Double) {
            return Math.round(((Double) incoming).doubleValue());
        }
        // A String slot stays a String, so incoming 12L becomes "12".
        if (existing instanceof String) return incoming.toString();
        return incoming;
    }

    @Override
    public final AnalyticsEvent clone() {
        return new AnalyticsEvent(name, timestamp, new HashMap(params));
    }

    public AnalyticsEvent(String name, long timestamp, HashMap initialParams) {
        this.name = name;
        this.timestamp = timestamp;
        this.params = new HashMap();
        if (initialParams != null) this.params.putAll(initialParams);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AnalyticsEvent)) return false;
        AnalyticsEvent other = (AnalyticsEvent) obj;
        return this.timestamp == other.timestamp
                && this.name.equals(other.name)
                && this.params.equals(other.params);
    }

    @Override
    public final int hashCode() {
        int result = name.hashCode() * 31;
        long ts = timestamp;
        // Folds the 64-bit timestamp into 32 bits the way Long.hashCode does.
        result += (int) (ts ^ (ts >>> 32));
        result = result * 31 + params.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "Event{name='" + name + "', timestamp=" + timestamp + ", params=" + params + '}';
    }

    static {
        ROUNDED_KEYS = ImmutableSet.of("", "_err", "");
    }
}
