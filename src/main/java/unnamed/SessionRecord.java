/*
 * Parcelable record of four ints and one long; the no-argument constructor leaves all of them at
 * zero, and CREATOR rebuilds instances from a parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SessionRecord extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SessionRecord> CREATOR = new RecordCreator((byte) 8);
    public int first;
    public int second;
    public int third;
    public long fourth;
    public int fifth;

    public SessionRecord() {
    }

    public SessionRecord(int first, int second, int third, long fourth, int fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Fields are written under ids 2 to 6, with id 1 unused; each field has a header giving
        // its size, 4 for the ints and 8 for the long fourth. All writes must stay between the
        // begin and finish header calls.
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        int first = this.first;
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(first);
        int second = this.second;
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(second);
        int third = this.third;
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(third);
        long fourth = this.fourth;
        ParcelWriter.writeHeader(parcel, 5, 8);
        parcel.writeLong(fourth);
        int fifth = this.fifth;
        ParcelWriter.writeHeader(parcel, 6, 4);
        parcel.writeInt(fifth);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
