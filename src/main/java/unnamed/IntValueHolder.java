/*
 * IndexedState subclass that only passes its int to the parent constructor.
 */
package unnamed;


public final class IntValueHolder extends IndexedState {
    public IntValueHolder(int i) {
        super(i);
    }
}
