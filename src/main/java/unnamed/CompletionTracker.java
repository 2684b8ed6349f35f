package unnamed;

/**
 * What a RemoteOperation reports its completion to, with whether it succeeded (notifyComplete).
 */
public interface CompletionTracker {
}
