/*
 * Declares a single method, count, which returns an int.
 */
package unnamed;

public interface Countable {
    int count();
}
