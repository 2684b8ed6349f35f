/*
 * Exposes one shared instance of a zc1 subclass that adds no members.
 */
package unnamed;

public final class DefaultValueHolder extends zc1 {
    public static final DefaultValueHolder INSTANCE = new DefaultValueHolder();
}
