/*
 * Key for pooled arrays: two keys match when their sizes are equal and they hold the same array
 * class, and release hands the key back to its pool for reuse.
 */
package unnamed;

public final class ArrayPoolKey implements ActionValidator {

    public Class arrayType;
    public int size;
    public final SwitchingFactory pool;

    public ArrayPoolKey(SwitchingFactory pool) {
        this.pool = pool;
    }

    @Override
    public final void release() {
        pool.recycle(this);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ArrayPoolKey)) return false;
        ArrayPoolKey o = (ArrayPoolKey) other;
        if (size != o.size) return false;
        return arrayType == o.arrayType;
    }

    @Override
    public final int hashCode() {
        // Computed as size*31 plus the class hash, so size 4 with no class gives 124; the fields
        // are mutable, so change them only while the key is outside any hashed collection.
        int result = size;
        int hash = result * 31;
        Class cls = arrayType;
        return hash + (cls != null ? cls.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Key{size=" + size + "array=" + arrayType + '}';
    }
}
