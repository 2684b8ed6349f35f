/*
 * Immutable view of a slice of another AbstractImmutableList that shares its backing array; it
 * stores only an offset and a length into the base list. Indexes are checked against the slice's
 * length and then shifted by the offset into the base.
 */
package unnamed;

public final class SubList4 extends AbstractImmutableList {
    public final transient int length;
    public final transient int offset;
    public final AbstractImmutableList base;

    public SubList4(AbstractImmutableList abstractImmutableList, int i, int i2) {
        super((byte) 0);
        this.base = abstractImmutableList;
        this.offset = i;
        this.length = i2;
    }

    @Override
    public final int arrayEnd() {
        // For example, a base that starts at array index 2, with offset 3 and length 4, gives
        // start 5 and end 9.
        return this.base.arrayStart() + this.offset + this.length;
    }

    @Override
    public final int arrayStart() {
        return this.base.arrayStart() + this.offset;
    }

    @Override
    public final Object[] array() {
        return this.base.array();
    }

    @Override
    public final Object get(int i) {
        Preconditions3.checkIndex(i, this.length);
        int offset = this.offset;
        return this.base.get(i + offset);
    }

    @Override
    public final AbstractImmutableList subList(int fromIndex, int toIndex) {
        // Bounds are checked against this slice's length, not the base's, so a nested slice can
        // never reach base elements outside this one.
        Preconditions3.checkRange(fromIndex, toIndex, this.length);
        int offset = this.offset;
        return this.base.subList(fromIndex + offset, toIndex + offset);
    }

    @Override
    public final int size() {
        return this.length;
    }
}
