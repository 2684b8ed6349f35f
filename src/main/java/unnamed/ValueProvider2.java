/*
 * Single-method source of a value, returned as a plain Object.
 */
package unnamed;

public interface ValueProvider2 {
    Object provide();
}
