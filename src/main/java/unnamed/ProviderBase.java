/*
 * Abstract extension point over ProviderSupport that adds no members.
 */
package unnamed;

public abstract class ProviderBase extends ProviderSupport {
}
