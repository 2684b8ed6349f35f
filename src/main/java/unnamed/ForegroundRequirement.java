/*
 * A value object describing whether foreground work is wanted, made of three flags and a capture
 * backend. equals compares all four fields, and hashCode folds them in the same order, so equal
 * instances hash alike.
 */
package unnamed;

public final class ForegroundRequirement {
    public final boolean monitoringOn;
    public final boolean sourceOn;
    public final boolean foregroundEnabled;
    public final CaptureBackend backend;

    public ForegroundRequirement(boolean monitoringOn, boolean sourceOn, boolean foregroundEnabled, CaptureBackend backend) {
        super();
        // The backend must be non-null. The flags need no check.
        backend.getClass();
        this.monitoringOn = monitoringOn;
        this.sourceOn = sourceOn;
        this.foregroundEnabled = foregroundEnabled;
        this.backend = backend;
    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        } else if(!(obj instanceof ForegroundRequirement)) {
            return false;
        } else if(this.monitoringOn != ((ForegroundRequirement)obj).monitoringOn) {
            return false;
        } else if(this.sourceOn != ((ForegroundRequirement)obj).sourceOn) {
            return false;
        } else if(this.foregroundEnabled != ((ForegroundRequirement)obj).foregroundEnabled) {
            return false;
        } else {
            // The backend is compared by reference, not with equals.
            return this.backend == ((ForegroundRequirement)obj).backend;
        }
    }

    @Override
    public final int hashCode() {
        // Starts from monitoringOn's hash times 31, folds in sourceOn and foregroundEnabled with
        // factor 31, then adds the backend's hash.
        return SharedHelpers.hashCombineBoolean(SharedHelpers.hashCombineBoolean(Boolean.hashCode(this.monitoringOn) * 0x1F, 0x1F, this.sourceOn), 0x1F, this.foregroundEnabled) + this.backend.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder source25 = new StringBuilder("ForegroundRequirement(monitoringOn=");
        return source25.append(this.monitoringOn).append(", sourceOn=").append(this.sourceOn).append(", foregroundEnabled=").append(this.foregroundEnabled).append(", backend=").append(this.backend).append(")")
                .toString();
    }
}
