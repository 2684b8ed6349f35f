package unnamed;

/** The step a SetupState2 shows: local network access, notifications, a retry after a failure, or a skip. */
public interface SetupTaskStep {
}
