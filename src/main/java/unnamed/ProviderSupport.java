package unnamed;

/**
 * The base type of providers (ProviderBase).
 */
public abstract class ProviderSupport {
}
