/*
 * Immutable pairing of a deadline timestamp with an Action, compared by value over both fields.
 */
package unnamed;

public final class Plan {
    public final long deadlineAt;
    public final Action action;

    public Plan(long deadlineAt, Action action) {
        this.deadlineAt = deadlineAt;
        this.action = action;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Plan) {
                Plan other = (Plan) o;
                if (this.deadlineAt == other.deadlineAt && this.action.equals(other.action)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // action must be non-null here and in equals. Long.hashCode folds the high and low 32 bits
        // of deadlineAt.
        return this.action.hashCode() + Long.hashCode(this.deadlineAt) * 31;
    }

    @Override
    public final String toString() {
        return "Plan(deadlineAt=" + this.deadlineAt + ", action=" + this.action + ")";
    }
}
