/*
 * Provides one shared, otherwise empty EmptyBase subclass object through INSTANCE.
 */
package unnamed;

public final class EmptyInstance extends EmptyBase {

    public static final EmptyInstance INSTANCE = new EmptyInstance();
}
