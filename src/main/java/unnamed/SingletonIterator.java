/*
 * Iterator over exactly one value. hasNext stays true until next hands the value out once, and any
 * later next calls WindowHelper.throwNoSuchElement.
 */
package unnamed;

public final class SingletonIterator extends IteratorBase {
    public boolean consumed;
    public final Object value;

    public SingletonIterator(Object value) {
        super((byte) 0);
        this.value = value;
    }

    @Override
    public final boolean hasNext() {
        return !consumed;
    }

    @Override
    public final Object next() {
        if (!consumed) {
            consumed = true;
            return value;
        }
        WindowHelper.throwNoSuchElement();
        return null;
    }
}
