/*
 * Failed outcome of Result3 wrapping one LabelItem message; equals, hashCode and toString all
 * derive from that field alone.
 */
package unnamed;

public final class FailedResult3 implements Result3 {
    public final LabelItem message;

    public FailedResult3(LabelItem resourceWithArgs) {
        this.message = resourceWithArgs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FailedResult3) {
                FailedResult3 failedResult3 = (FailedResult3) obj;
                if (this.message.equals(failedResult3.message)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes only the message, consistent with equals, so two failures with equal messages
        // land in the same hash bucket.
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return "Failed(message=" + this.message + ")";
    }
}
