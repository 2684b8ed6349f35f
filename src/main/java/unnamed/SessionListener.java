package unnamed;

/**
 * Adds nothing to ActionSource; it exists as a separate type.
 */
public interface SessionListener extends ActionSource {}
