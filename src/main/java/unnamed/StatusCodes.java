/*
 * Holds the status code constant OK, whose value is zero.
 */
package unnamed;

public abstract class StatusCodes {
    public static final int OK = 0;
}
