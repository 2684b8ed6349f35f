/*
 * Immutable value holding a session id, a normalized query and a version. The equals method
 * compares all three, and hashCode combines all three.
 */
package unnamed;

public final class PeekQueryChanged implements Clock3 {
    public final long sessionId;
    public final String queryNormalized;
    public final long version;

    public PeekQueryChanged(String queryNormalized, long sessionId, long version) {
        this.sessionId = sessionId;
        this.queryNormalized = queryNormalized;
        this.version = version;
    }

    @Override // unnamed.Clock3
    public final long getTimeMillis() {
        return this.sessionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PeekQueryChanged)) {
            return false;
        }
        PeekQueryChanged other = (PeekQueryChanged) obj;
        if (this.sessionId != other.sessionId) {
            return false;
        }
        if (!ViewDragCallback.areEqual(this.queryNormalized, other.queryNormalized)) {
            return false;
        }
        return this.version == other.version;
    }

    @Override
    public final int hashCode() {
        // Combines as (sessionHash*31 + queryHash)*31 + versionHash, using 0 for a null query, so
        // objects that are equal also hash equally.
        int result = Long.hashCode(this.sessionId) * 31;
        String str = this.queryNormalized;
        return Long.hashCode(this.version) + ((result + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "PeekQueryChanged(sessionId=" + this.sessionId + ", queryNormalized=" + this.queryNormalized + "" + this.version + ")";
    }

}
