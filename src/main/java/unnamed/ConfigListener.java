package unnamed;

/**
 * Adds nothing to Resolver; it exists as a separate type.
 */
public interface ConfigListener extends Resolver {}
