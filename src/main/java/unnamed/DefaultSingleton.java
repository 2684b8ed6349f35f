/*
 * Holds one shared instance of a BaseVariant subclass that adds no members of its own.
 */
package unnamed;

public final class DefaultSingleton extends BaseVariant {
    public static final DefaultSingleton INSTANCE = new DefaultSingleton();
}
