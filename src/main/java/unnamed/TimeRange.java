/*
 * A parcelable value holding a start time, a count and an end time, written as a self-describing
 * object whose three fields carry ids 1 to 3.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class TimeRange extends AbstractSafeParcelable {

    public static final Parcelable.Creator<TimeRange> CREATOR = new CreatorFactory((byte) 19);
    public final int count;
    public final long endTime;
    public final long startTime;

    public TimeRange(long startTime, int count, long endTime) {
        this.startTime = startTime;
        this.count = count;
        this.endTime = endTime;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        long startTime = this.startTime;
        // beginObject returns the header position, which endObject uses to write the object's
        // length once every field is written.
        int header = ParcelWriter.beginObject(out, 20293);
        // Each field header gives the field id and its byte size: 8 for a long and 4 for an int.
        ParcelWriter.writeFieldHeader(out, 1, 8);
        out.writeLong(startTime);
        int count = this.count;
        ParcelWriter.writeFieldHeader(out, 2, 4);
        out.writeInt(count);
        long endTime = this.endTime;
        ParcelWriter.writeFieldHeader(out, 3, 8);
        out.writeLong(endTime);
        ParcelWriter.endObject(out, header);
    }
}
