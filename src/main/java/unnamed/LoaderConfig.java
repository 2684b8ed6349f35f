package unnamed;

/**
 * The configuration a SharedLockHolder is made with, beside its loader and scope.
 */
public interface LoaderConfig {
}
