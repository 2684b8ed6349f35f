/*
 * A RemoteResult for failure that carries an int reason code. Two instances are equal exactly when
 * their codes match, and hashCode is the code's Integer hash, so it agrees with equals.
 */
package unnamed;

public final class FailedResult implements RemoteResult {

    public final int remoteReason;

    public FailedResult(int remoteReason) {
        this.remoteReason = remoteReason;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FailedResult)) {
            return false;
        }
        FailedResult other = (FailedResult) o;
        return remoteReason == other.remoteReason;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(remoteReason);
    }

    @Override
    public final String toString() {
        return Formats.surround(remoteReason, "Failed(remoteReason=", ")");
    }
}
