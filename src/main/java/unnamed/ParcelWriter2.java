package unnamed;

import android.os.Parcel;
import android.util.SparseIntArray;

public final class ParcelWriter2 extends ParcelBase {
    public final int endPosition;
    public final String indent;
    public int lastKey = -1;
    public final Parcel parcel;
    public int position;
    public int nextKey = -1;
    public final SparseIntArray offsets = new SparseIntArray();
    public final int startPosition;

    public ParcelWriter2(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ArrayIndexedList(0), new ArrayIndexedList(0), new ArrayIndexedList(0));
    }

    public ParcelWriter2(Parcel parcel, int startPosition, int endPosition, String indent, ArrayIndexedList leftList, ArrayIndexedList middleList, ArrayIndexedList rightList) {
        super(leftList, middleList, rightList);
        this.parcel = parcel;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.position = startPosition;
        this.indent = indent;
    }

    // Each entry is stored as its size, its key, then its payload.
    @Override
    public final boolean seekToKey(int n) {
        // Keys compare as decimal strings, so 10 sorts before 9. The scan stops once the next key
        // sorts after n.
        while (true) {
            final int nextKey = this.nextKey;
            // At the end of the range, only the last key read can still match.
            if (this.position >= this.endPosition) {
                return nextKey == n;
            }
            if (nextKey == n) {
                return true;
            }
            if (String.valueOf(nextKey).compareTo(String.valueOf(n)) > 0) {
                break;
            }
            // Skipping an entry moves position by its size field and reads the following key.
            this.parcel.setDataPosition(this.position);
            final int size = this.parcel.readInt();
            this.nextKey = this.parcel.readInt();
            this.position += size;
        }
        return false;
    }

    @Override
    public final void beginEntry(int lastKey) {
        // Back-patches the previous entry's size placeholder. The newest entry keeps 0 until the
        // next beginEntry.
        if (this.lastKey >= 0) {
            final int value = this.offsets.get(this.lastKey);
            final int dataPosition = this.parcel.dataPosition();
            this.parcel.setDataPosition(value);
            // The size spans the whole entry, including its size and key ints. Adding it to an
            // entry start reaches the next entry.
            this.parcel.writeInt(dataPosition - value);
            this.parcel.setDataPosition(dataPosition);
        }
        this.lastKey = lastKey;
        this.offsets.put(lastKey, this.parcel.dataPosition());
        this.parcel.writeInt(0);
        this.parcel.writeInt(lastKey);
    }

    @Override
    public final ParcelWriter2 fork() {
        // The child starts at the current data position. It ends at the parent's end if the parent
        // has not moved, otherwise at the parent's position. Its indent grows by two spaces.
        return new ParcelWriter2(this.parcel, this.parcel.dataPosition(), (this.position == this.startPosition) ? this.endPosition : this.position, SharedHelpers.appendToBuilder(new StringBuilder(), this.indent, "  "), this.leftList, this.middleList, this.rightList);
    }
}
