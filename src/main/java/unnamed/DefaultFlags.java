/*
 * Holds a single flag constant, DEFAULT, equal to zero.
 */
package unnamed;

public abstract class DefaultFlags {
    public static final int DEFAULT = 0;
}
