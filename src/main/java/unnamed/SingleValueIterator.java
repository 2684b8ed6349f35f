/*
 * Iterator that yields a single value exactly once.
 */
package unnamed;

public final class SingleValueIterator extends IteratorBase {
    public boolean consumed;
    public final Object value;

    public SingleValueIterator(Object value) {
        super((byte) 7);
        this.value = value;
    }

    @Override
    public boolean hasNext() {
        return !this.consumed;
    }

    @Override
    public Object next() {
        // Once the value has been taken, next() goes to the no-such-element helper instead.
        if (!this.consumed) {
            this.consumed = true;
            return this.value;
        }
        Logger2.throwNoSuchElement();
        return null;
    }
}
