package unnamed;

/**
 * Base of the option sets ({@link BaseOptions}); the subclasses hold the flags.
 */
public abstract class AbstractOptions {
}
