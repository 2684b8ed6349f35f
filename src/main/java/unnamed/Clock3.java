/*
 * Source of the current time in milliseconds, as a long.
 */
package unnamed;

public interface Clock3 {
    long getTimeMillis();
}
