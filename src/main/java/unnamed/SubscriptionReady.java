/*
 * Status value wrapping the capabilities of a ready full-capture session. Equality, hashing and
 * the string form all come from the capabilities.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** The full clipboard capture session runs with these capabilities. */
public final class SubscriptionReady extends FullCaptureStatus {
    public final FullCaptureCapabilities capabilities;

    public SubscriptionReady(@NonNull FullCaptureCapabilities capabilities) {
        this.capabilities = capabilities;
    }

    public final boolean equals(@Nullable Object other) {
        if (this == other) return true;
        else if (other instanceof SubscriptionReady != true) {
            return false;
        } else {
            SubscriptionReady otherSub = (SubscriptionReady) other;
            // The capabilities are non-null per the constructor, so equality delegates straight to
            // them.
            return capabilities.equals(otherSub.capabilities);
        }
    }

    public final int hashCode() {
        return this.capabilities.hashCode();
    }

    @NonNull
    public final String toString() {
        return "SubscriptionReady(capabilities=" + this.capabilities + ')';
    }
}
