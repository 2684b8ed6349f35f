/*
 * Snapshot of a monitoring service: its state, whether it runs in the foreground, which monitors
 * (clipboard, screenshot, nearby sync) are on, network connectivity, its options, the time of the
 * last change and the last error text. Instances are immutable and Serializable. equals, hashCode
 * and toString all cover the same nine fields in declaration order.
 */
package unnamed;

import java.io.Serializable;

public final class ServiceStatus implements Serializable {
    public final MonitorServiceState state;
    public final boolean foreground;
    public final boolean clipboardMonitorOn;
    public final boolean screenshotMonitorOn;
    public final boolean nearbySyncOn;
    public final boolean networkConnected;
    /**
     * May be null: hashCode counts a null here as 0, and equals compares this field through
     * ViewDragCallback.areEqual.
     */
    public final Options2 options;
    /**
     * Compared exactly, so two snapshots that differ only in this value are unequal.
     */
    public final long lastChangeAt;
    /**
     * May be null; it then adds 0 to the hash.
     */
    public final String lastError;

    public ServiceStatus(MonitorServiceState state, boolean foreground, boolean clipboardMonitorOn, boolean screenshotMonitorOn, boolean nearbySyncOn, boolean networkConnected, Options2 options, long lastChangeAt, String lastError) {
        this.state = state;
        this.foreground = foreground;
        this.clipboardMonitorOn = clipboardMonitorOn;
        this.screenshotMonitorOn = screenshotMonitorOn;
        this.nearbySyncOn = nearbySyncOn;
        this.networkConnected = networkConnected;
        this.options = options;
        this.lastChangeAt = lastChangeAt;
        this.lastError = lastError;
    }

    /**
     * Fields are checked in declaration order, and the method returns false at the first mismatch.
     * The reference fields go through ViewDragCallback.areEqual; the primitive fields use !=.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServiceStatus)) {
            return false;
        }
        ServiceStatus other = (ServiceStatus) obj;
        if (!ViewDragCallback.areEqual(this.state, other.state)) {
            return false;
        }
        if (this.foreground != other.foreground) {
            return false;
        }
        if (this.clipboardMonitorOn != other.clipboardMonitorOn) {
            return false;
        }
        if (this.screenshotMonitorOn != other.screenshotMonitorOn) {
            return false;
        }
        if (this.nearbySyncOn != other.nearbySyncOn) {
            return false;
        }
        if (this.networkConnected != other.networkConnected) {
            return false;
        }
        if (!ViewDragCallback.areEqual(this.options, other.options)) {
            return false;
        }
        if (this.lastChangeAt != other.lastChangeAt) {
            return false;
        }
        if (!ViewDragCallback.areEqual(this.lastError, other.lastError)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from 31 times the state hash, then folds in foreground, clipboardMonitorOn,
        // screenshotMonitorOn, nearbySyncOn and networkConnected in that order through
        // Logger2.combineHash with 31. state must be non-null because its hashCode is called
        // directly.
        int hashCombineBoolean = Logger2.combineHash(this.networkConnected, Logger2.combineHash(this.nearbySyncOn, Logger2.combineHash(this.screenshotMonitorOn, Logger2.combineHash(this.clipboardMonitorOn, Logger2.combineHash(this.foreground, this.state.hashCode() * 31, 31), 31), 31), 31), 31);
        Options2 options = this.options;
        // options and lastError each contribute 0 when null; lastChangeAt is folded in through
        // Logger2.hashCombineLong.
        return Logger2.hashCombineLong((hashCombineBoolean + (options == null ? 0 : options.hashCode())) * 31, 31, this.lastChangeAt) + (this.lastError != null ? this.lastError.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ServiceStatus(state=");
        sb.append(this.state);
        sb.append(", foreground=");
        sb.append(this.foreground);
        sb.append(", clipboardMonitorOn=");
        // The remaining fields are appended through Logger2 helpers, each label passed in the same
        // order as the field declarations.
        Logger2.appendBooleanPair(sb, this.clipboardMonitorOn, ", screenshotMonitorOn=", this.screenshotMonitorOn, ", nearbySyncOn=");
        Logger2.appendBooleanPair(sb, this.nearbySyncOn, ", networkConnected=", this.networkConnected, ", options=");
        sb.append(this.options);
        sb.append(", lastChangeAt=");
        sb.append(this.lastChangeAt);
        // lastError is the final field, followed by the closing parenthesis.
        return Logger2.appendFieldAndClose(sb, ", lastError=", this.lastError, ")");
    }
}
