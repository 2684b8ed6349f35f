/*
 * Holds one shared SessionGuard, created when the class loads.
 */
package unnamed;

public abstract class SharedDefaults {
    public static final SessionGuard DEFAULT = new SessionGuard();
}
