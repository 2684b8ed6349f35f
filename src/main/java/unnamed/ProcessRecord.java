package unnamed;

/**
 * The base type of one process's details in a session report (ProcessDetails2 holds the values and
 * their equality); callers test and cast against this type only.
 */
public abstract class ProcessRecord {
}
