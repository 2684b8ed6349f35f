package unnamed;

import java.util.List;

/**
 * The rollouts state that AssignmentsEncoder writes: its list of rollout assignments.
 */
public final class RolloutsStateEncoder extends AssignmentsRecord {
    public final List rolloutAssignments;

    public RolloutsStateEncoder(List rolloutAssignments) {
        this.rolloutAssignments = rolloutAssignments;
    }
}
