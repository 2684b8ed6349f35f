/*
 * Parcelable record of a label, a timestamp and a count, written as fields 1, 2 and 3 in
 * ParcelWriter's tagged format inside an object header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class TimedLabel2 extends AbstractSafeParcelable {
    /**
     * Built with ParcelCreatorFactory variant 1; reading must match the field numbers used in
     * writeToParcel.
     */
    public static final Parcelable.Creator<TimedLabel2> CREATOR = new ParcelCreatorFactory((byte) 1);
    public final int count;
    public final String label;
    public final long timestamp;

    public TimedLabel2(String label, long timestamp, int count) {
        this.label = label;
        this.timestamp = timestamp;
        this.count = count;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int o = ParcelWriter.beginObjectHeader(parcel, 20293);
        // The label is field 1; the false argument is passed with it to writeString.
        ParcelWriter.writeString(parcel, 1, this.label, false);
        ParcelWriter.writeHeader(parcel, 2, 8);
        parcel.writeLong(this.timestamp);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.count);
        // Closing the header after all three fields fills in the object's size for readers.
        ParcelWriter.finishObjectHeader(parcel, o);
    }
}
