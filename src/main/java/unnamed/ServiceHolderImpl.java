package unnamed;

/**
 * The service that ServiceHolder3 holds as its single instance.
 */
public final class ServiceHolderImpl {
}
