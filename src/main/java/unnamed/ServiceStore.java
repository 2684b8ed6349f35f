package unnamed;

/**
 * The store of a ServiceBundle's services.
 */
public interface ServiceStore {
}
