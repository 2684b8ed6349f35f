package unnamed;

/**
 * What is done once a tracked resource has become unreachable ({@link CleanupReference}).
 */
public interface CleanupAction {
}
