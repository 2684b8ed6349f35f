package unnamed;

/**
 * Base of the versioned parcel writers (as AndroidX's VersionedParcel): the three method and
 * class caches that a writer and its forks share, field lookup by key (seekToKey), the start of a
 * new field (beginEntry) and a child writer for a nested object (fork).
 */
public abstract class ParcelBase {
    public final ArrayIndexedList leftList;
    public final ArrayIndexedList middleList;
    public final ArrayIndexedList rightList;

    public ParcelBase(ArrayIndexedList leftList, ArrayIndexedList middleList, ArrayIndexedList rightList) {
        this.leftList = leftList;
        this.middleList = middleList;
        this.rightList = rightList;
    }

    public abstract boolean seekToKey(int key);

    public abstract void beginEntry(int key);

    public abstract ParcelBase fork();
}
