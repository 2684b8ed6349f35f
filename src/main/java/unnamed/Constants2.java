/*
 * Holds a single int constant, NONE, set to zero.
 */
package unnamed;

public abstract class Constants2 {
   public static final int NONE = 0;
}
