/*
 * Declares one no-argument method that returns an Object.
 */
package unnamed;

public interface ValueProvider {

    Object get();

}
