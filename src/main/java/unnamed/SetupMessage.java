package unnamed;

/**
 * A message of the setup flow (SetupData, which names its target state).
 */
public interface SetupMessage {
}
