package unnamed;

/**
 * The result handed to a ResultListener3 when its call succeeds or fails.
 */
public interface CallbackResult {
}
