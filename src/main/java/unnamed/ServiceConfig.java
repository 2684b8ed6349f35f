package unnamed;

/**
 * The configuration of a ServiceBundle's services.
 */
public interface ServiceConfig {
}
