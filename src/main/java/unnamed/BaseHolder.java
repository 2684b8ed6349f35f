package unnamed;

/**
 * Base of the holders that keep one delegate (DelegatingHolder keeps a menu presenter).
 */
public abstract class BaseHolder {
}
