/*
 * Four shared BoundsWithType values: null or StyleOption.PRIMARY first, each paired with false and
 * with true.
 */
package unnamed;

public abstract class SelectionConstants {
    public static final BoundsWithType EMPTY = new BoundsWithType(null, false);

    public static final BoundsWithType EMPTY_FLAGGED = new BoundsWithType(null, true);

    public static final BoundsWithType PRIMARY;
    public static final BoundsWithType PRIMARY_FLAGGED;

    static {
        StyleOption option = StyleOption.PRIMARY;
        PRIMARY = new BoundsWithType(option, false);
        PRIMARY_FLAGGED = new BoundsWithType(option, true);
    }
}
