/*
 * Stateless Feature subclass with no members, used through its single INSTANCE.
 */
package unnamed;

public final class EmptyExtension extends Feature {
    public static final EmptyExtension INSTANCE = new EmptyExtension();
}
