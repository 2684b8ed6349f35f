/*
 * Immutable result saying a capability was granted, with a flag for whether it already had been;
 * equality compares the capability by identity, plus the flag.
 */
package unnamed;

public final class CapabilityGranted implements CapabilityResult {
    public final AuthMode capability;
    public final boolean alreadyGranted;

    public CapabilityGranted(AuthMode authMode, boolean z) {
        this.capability = authMode;
        this.alreadyGranted = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof CapabilityGranted) && this.capability == ((CapabilityGranted) obj).capability && this.alreadyGranted == ((CapabilityGranted) obj).alreadyGranted;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as 31 times the capability's hash plus Boolean.hashCode, which is 1231 for true
        // and 1237 for false.
        return Boolean.hashCode(this.alreadyGranted) + (this.capability.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Granted(capability=" + this.capability + ", alreadyGranted=" + this.alreadyGranted + ")";
    }
}
