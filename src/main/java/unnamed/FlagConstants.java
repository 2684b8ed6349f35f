/*
 * Holds one shared int constant whose value is zero.
 */
package unnamed;

public abstract class FlagConstants {
    public static final int DEFAULT_FLAG = 0;
}
