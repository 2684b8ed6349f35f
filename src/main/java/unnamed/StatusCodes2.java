/*
 * Holds one status constant, SUCCESS, whose value is zero.
 */
package unnamed;

public abstract class StatusCodes2 {
    public static final int SUCCESS = 0;
}
