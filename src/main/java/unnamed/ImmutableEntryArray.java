/*
 * A read-only list over an array of alternating key and value slots; it shows the keys or the
 * values depending on the flag given at construction.
 */
package unnamed;

import java.util.Objects;

public final class ImmutableEntryArray extends ImmutableListBase {
    public final transient Object[] entries;
    public final transient boolean isValue;
    public final transient int size;

    public ImmutableEntryArray(Object[] objArr, int i, int i2) {
        super((byte) 4);
        this.entries = objArr;
        this.isValue = i != 0;
        this.size = i2;
    }

    @Override // java.util.List
    public final Object get(int i) {
        Indexes.checkIndex(i, this.size);
        // Index i maps to slot 2i for keys or 2i+1 for values; for example, value index 2 reads
        // slot 5.
        int i2 = i << 1;
        boolean z = this.isValue;
        Object obj = this.entries[i2 + (z ? 1 : 0)];
        // A null slot throws here, so the list never returns null.
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override // java.util.Collection, java.util.List
    public final int size() {
        return this.size;
    }
}
