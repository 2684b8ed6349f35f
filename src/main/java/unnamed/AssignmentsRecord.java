package unnamed;

/**
 * Base of a rollouts state record (RolloutsStateEncoder holds its assignments).
 */
public abstract class AssignmentsRecord {
}
