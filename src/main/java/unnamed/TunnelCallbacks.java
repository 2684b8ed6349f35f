package unnamed;

/**
 * Declares no members of its own; every method comes from ActionSource.
 */
public interface TunnelCallbacks extends ActionSource {
}
