/*
 * A value pair of a session id and a generation number, equal only when both match.
 */
package unnamed;

public final class LocalLeaseToken {
    public final String sessionId;
    public final long generation;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocalLeaseToken)) {
            return false;
        }
        LocalLeaseToken localLeaseToken = (LocalLeaseToken) other;
        if (!ObjectEquality.areEqual(this.sessionId, localLeaseToken.sessionId)) {
            return false;
        }
        // The same session with a different generation is a different token; for example, (s, 1)
        // and (s, 2) are unequal.
        return this.generation == localLeaseToken.generation;
    }

    @Override
    public String toString() {
        return "LocalAdbNsdLeaseToken(sessionId=" + this.sessionId + ", generation=" + this.generation + ")";
    }

    public LocalLeaseToken(String sessionId, long generation) {
        this.sessionId = sessionId;
        this.generation = generation;
    }

    @Override
    public int hashCode() {
        // sessionId is hashed without a null check, so it must be non-null. The result is its hash
        // times 31 plus the generation's hash.
        return (this.sessionId.hashCode() * 31) + Long.hashCode(this.generation);
    }
}
