/*
 * Declares one hook that maps an input object to an output object.
 */
package unnamed;

public interface Applier {
    Object interceptForward(Object input);
}
