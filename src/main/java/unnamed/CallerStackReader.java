package unnamed;

/**
 * The caller-stack reader that StackGetters falls back to when none of the named implementations
 * can be loaded.
 */
public class CallerStackReader {
}
