package unnamed;

/**
 * The cache of a ServiceBundle's services.
 */
public interface ServiceCache {
}
