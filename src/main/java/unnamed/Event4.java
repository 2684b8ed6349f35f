/*
 * Immutable event record of a timestamp, type, app, device, log message and rollout info.
 * toBuilder copies all six fields into a new EventBuilder, and equals, hashCode and toString cover
 * the same six fields. Log and rollouts may be null, but type, app and device must be non-null,
 * because equals and hashCode call methods on them directly.
 */
package unnamed;

public final class Event4 extends AbstractEvent {
    public final long timestamp;
    public final String type;
    public final ApplicationInfo3 app;
    public final DeviceInfo device;
    public final LogMessage log;
    public final RolloutInfo rollouts;

    public Event4(long timestamp, String type, ApplicationInfo3 app, DeviceInfo device, LogMessage log, RolloutInfo rollouts) {
        this.timestamp = timestamp;
        this.type = type;
        this.app = app;
        this.device = device;
        this.log = log;
        this.rollouts = rollouts;
    }

    /**
     * The builder gets the same field references, not copies, and setMask is set to 1 alongside
     * them.
     */
    public final EventBuilder toBuilder() {
        EventBuilder eventBuilder = new EventBuilder();
        eventBuilder.timestamp = this.timestamp;
        eventBuilder.type = this.type;
        eventBuilder.app = this.app;
        eventBuilder.device = this.device;
        eventBuilder.log = this.log;
        eventBuilder.rollouts = this.rollouts;
        eventBuilder.setMask = 1;
        return eventBuilder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof AbstractEvent) {
            Event4 other = (Event4) ((AbstractEvent) obj);
            if (this.timestamp == other.timestamp && this.type.equals(other.type) && this.app.equals(other.app) && this.device.equals(other.device)) {
                LogMessage logMessage = other.log;
                LogMessage logMessage2 = this.log;
                // Log is compared null-aware: two null logs match, and a null log never matches a
                // non-null one.
                if (logMessage2 == null ? logMessage == null : logMessage2.equals(logMessage)) {
                    RolloutInfo rolloutInfo = other.rollouts;
                    RolloutInfo rolloutInfo2 = this.rollouts;
                    // Rollouts use the same null-aware rule; any mismatch falls through to return
                    // false.
                    if (rolloutInfo2 == null) {
                        if (rolloutInfo == null) {
                            return true;
                        }
                    } else if (rolloutInfo2.equals(rolloutInfo)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long j = this.timestamp;
        // The timestamp is folded to an int by XORing its high and low halves; for example, 1L <<
        // 32 folds to 1. Each step XORs in the next field's hash and multiplies by 1000003, and a
        // null log adds 0.
        int hashCode = (((((((((((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003) ^ this.type.hashCode()) * 1000003) ^ this.app.hashCode()) * 1000003) ^ this.device.hashCode()) * 1000003) ^ (this.log == null ? 0 : this.log.hashCode())) * 1000003;
        RolloutInfo rolloutInfo = this.rollouts;
        // A null rollouts adds 0 to the final XOR, the same as a null log.
        return hashCode ^ (rolloutInfo != null ? rolloutInfo.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Event{timestamp=" + this.timestamp + ", type=" + this.type + ", app=" + this.app + ", device=" + this.device + ", log=" + this.log + ", rollouts=" + this.rollouts + "}";
    }
}
