/*
 * Immutable value that pairs a capture backend with a flag saying whether it is required; equals,
 * hashCode and toString all use both fields.
 */
package unnamed;

public final class ClipboardRuntimeRequirement {
    public final boolean required;
    public final CaptureBackend backend;

    public ClipboardRuntimeRequirement(CaptureBackend captureBackend, boolean required) {
        // getClass rejects a null backend with a NullPointerException before any field is
        // assigned.
        captureBackend.getClass();
        this.required = required;
        this.backend = captureBackend;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ClipboardRuntimeRequirement) {
            ClipboardRuntimeRequirement clipboardRuntimeRequirement = (ClipboardRuntimeRequirement) obj;
            // CaptureBackend is an enum, so comparing by identity is the same as value equality.
            if (this.required == clipboardRuntimeRequirement.required && this.backend == clipboardRuntimeRequirement.backend) {
                return true;
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        // Example: required=true adds 1231*31=38161 to the backend's hash, and false adds
        // 1237*31=38347.
        return this.backend.hashCode() + (Boolean.hashCode(this.required) * 31);
    }

    public final String toString() {
        return "ClipboardRuntimeRequirement(required=" + this.required + ", backend=" + this.backend + ")";
    }
}
