package unnamed;

/**
 * Base of a rollout assignment (RolloutAssignment: variant, parameter key and value, template version).
 */
public abstract class RolloutAssignmentBase {
}
