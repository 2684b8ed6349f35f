/*
 * A list view exposing one half of an interleaved key-value array, holding at most one element;
 * the constructor always marks it present, so its size is 1.
 */
package unnamed;

public final class SingleEntryList extends FixedList {
    public final transient Object[] keysAndValues;
    public final transient boolean keyFirst;
    public final transient boolean present;

    public SingleEntryList(int keyAtEvenZero, Object[] keysAndValues) {
        this.keysAndValues = keysAndValues;
        this.keyFirst = keyAtEvenZero != 0;
        this.present = true;
    }

    // Keys and values are interleaved; keyFirst picks which slot of each pair is exposed.
    @Override
    public final Object get(int index) {
        IndexChecks.checkIndex(index, this.present ? 1 : 0);
        // Index 0 reads slot 0 when keyFirst is false and slot 1 when it is true; the index is
        // checked against the size first, and a null element fails fast.
        Object element = this.keysAndValues[(this.keyFirst ? 1 : 0) + (index << 1)];
        element.getClass();
        return element;
    }

    @Override
    public final int size() {
        return this.present ? 1 : 0;
    }
}
