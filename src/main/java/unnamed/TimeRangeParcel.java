/*
 * Parcelable value object holding four ints and one long, written in the SafeParcelable format
 * through ParcelWriter. The constructor takes the values in the order first, second, third,
 * fourth, fifth. writeToParcel emits them as fields 1 to 5 inside one object header, and CREATOR
 * is expected to read them back under the same ids.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class TimeRangeParcel extends AbstractSafeParcelable {
    /**
     * Deserialisation goes through the shared CreatorFactory, selected by variant byte 1.
     */
    public static final Parcelable.Creator<TimeRangeParcel> CREATOR = new CreatorFactory((byte) 1);

    private final int first;
    private final int second;
    private final long fifth;
    private final int fourth;
    private final int third;

    public TimeRangeParcel(int first, int second, int third, int fourth, long fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    public final int getThird() {
        return this.third;
    }

    public final int getFirst() {
        return this.first;
    }

    public final int getFourth() {
        return this.fourth;
    }

    public final int getSecond() {
        return this.second;
    }

    public final long getFifth() {
        return this.fifth;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Opens the object header; headerStart is kept so the header can be closed after all
        // fields are written.
        int headerStart = ParcelWriter.beginObjectHeader(dest, 20293);
        int first = this.first;
        // Each value is written after a header with its field id and byte size, 4 for the ints and
        // 8 for the long. Changing an id breaks the reading of parcels written earlier.
        ParcelWriter.writeHeader(dest, 1, 4);
        dest.writeInt(first);
        int second = this.second;
        ParcelWriter.writeHeader(dest, 2, 4);
        dest.writeInt(second);
        int third = this.third;
        ParcelWriter.writeHeader(dest, 3, 4);
        dest.writeInt(third);
        int fourth = this.fourth;
        ParcelWriter.writeHeader(dest, 4, 4);
        dest.writeInt(fourth);
        long fifth = this.fifth;
        ParcelWriter.writeHeader(dest, 5, 8);
        dest.writeLong(fifth);
        // Closes the object opened at headerStart; it must run after the last field.
        ParcelWriter.finishObjectHeader(dest, headerStart);
    }
}
