/*
 * Holds one shared integer constant, DEFAULT_VALUE, which the static initializer assigns zero.
 */
package unnamed;

public abstract class DefaultValues extends ValueBase {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }
}
