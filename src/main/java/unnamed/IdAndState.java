/*
 * Mutable pair of a string id and a WorkManager WorkInfo.State, with value equality over both
 * fields.
 */
package unnamed;

public final class IdAndState {
    public String id;
    public androidx.work.WorkInfo.State state;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IdAndState)) {
            return false;
        }
        IdAndState other = (IdAndState) obj;
        if (!ViewDragCallback.areEqual(this.id, other.id)) {
            return false;
        }
        return this.state == other.state;
    }

    public final int hashCode() {
        // Both fields must be non-null here, or this throws NullPointerException. Because the
        // fields are public and mutable, changing one after the object is put in a hash set or map
        // makes it unfindable.
        return this.state.hashCode() + (this.id.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("IdAndState(id=");
        sb.append(this.id);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(")");
        return sb.toString();
    }
}
