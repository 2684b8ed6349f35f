/*
 * Immutable health summary holding a StatusLevel, a list of active issues and a critical count.
 * Equality, hashing and text are defined over all three.
 */
package unnamed;

import java.util.List;

public final class HealthIndicatorState {
    public HealthIndicatorState(StatusLevel statusLevel, List list, int criticalCount) {
        level = statusLevel;
        activeIssues = list;
        this.criticalCount = criticalCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;

        if (obj instanceof HealthIndicatorState) {
            HealthIndicatorState other = (HealthIndicatorState) obj;
            // level is compared by identity. The lists are compared with equals, so activeIssues
            // must be non-null here.
            return level == other.level &&
                   activeIssues.equals(other.activeIssues) &&
                   criticalCount == other.criticalCount;
        }

        return false;
    }

    /**
     * Starts from level's hash times 31, folds in the list through Logger2.combineHash, then adds
     * the count. level must be non-null for this to work.
     */
    public final int hashCode() {
        return Integer.hashCode(criticalCount) +
               Logger2.combineHash(activeIssues, level.hashCode() * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("HealthIndicatorState(level=");
        sb.append(level);
        sb.append(", activeIssues=");
        sb.append(activeIssues);
        sb.append(", criticalCount=");
        sb.append(criticalCount);
        sb.append(")");
        return sb.toString();
    }

    public final StatusLevel level;
    public final List activeIssues;
    public final int criticalCount;
}
