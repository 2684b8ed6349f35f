/*
 * Holds one shared zero-length int array; having no elements to change, it can be handed out
 * without copying.
 */
package unnamed;

public abstract class EmptyIntArray {
    public static final int[] EMPTY = {};
}
