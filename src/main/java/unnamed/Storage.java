package unnamed;

/**
 * The storage a ServiceRegistry3 is made with.
 */
public interface Storage {
}
