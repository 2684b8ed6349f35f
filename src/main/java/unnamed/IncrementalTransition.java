/*
 * Represents a SyncMode that pairs a TransferMode direction with a SyncTrigger type. Two instances
 * are equal when both fields refer to the same objects, and hashCode combines them as direction *
 * 31 + type.
 */
package unnamed;

public final class IncrementalTransition extends SyncMode {
    public final TransferMode direction;
    public final SyncTrigger type;

    public IncrementalTransition(TransferMode transferMode, SyncTrigger transitionType) {
        this.direction = transferMode;
        this.type = transitionType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof IncrementalTransition) {
            IncrementalTransition incrementalTransition = (IncrementalTransition) obj;
            // Fields are compared by reference with ==, not with equals.
            if (this.direction == incrementalTransition.direction && this.type == incrementalTransition.type) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null direction or type makes hashCode throw NullPointerException, while equals accepts
        // nulls.
        return (this.direction.hashCode() * 31) + this.type.hashCode();
    }

    @Override
    public final String toString() {
        return "Incremental(direction=" + this.direction + ", type=" + this.type + ")";
    }
}
