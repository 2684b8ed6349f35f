/*
 * Holds nine fixed values (three version ints, two timestamps, two strings and two more ints) and
 * writes them to a Parcel as fields 1 to 9 inside one framed block. Its CREATOR comes from a
 * shared factory given a byte code.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableRecord extends AbstractSafeParcelable {

    private final int major;
    private final int minor;
    private final int patch;
    private final long startTime;
    private final long endTime;
    private final String title;
    private final String label;
    private final int priority;
    private final int flags;

    @Deprecated
    public ParcelableRecord(int major, int minor, int patch, long startTime, long endTime, String title, String label, int priority) {
        this(major, minor, patch, startTime, endTime, title, label, priority, -1);
    }

    public ParcelableRecord(int major, int minor, int patch, long startTime, long endTime, String title, String label, int priority, int flags) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.startTime = startTime;
        this.endTime = endTime;
        this.title = title;
        this.label = label;
        this.priority = priority;
        this.flags = flags;
    }

    public static final Parcelable.Creator<ParcelableRecord> CREATOR = new SharedParcelCreator((byte) 20);


    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int _write_start = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(major);
        ParcelWriter.writeFieldHeader(parcel, 2, 4);
        parcel.writeInt(minor);
        ParcelWriter.writeFieldHeader(parcel, 3, 4);
        parcel.writeInt(patch);
        // Longs use a header size of 8, where ints use 4.
        ParcelWriter.writeFieldHeader(parcel, 4, 8);
        parcel.writeLong(startTime);
        ParcelWriter.writeFieldHeader(parcel, 5, 8);
        parcel.writeLong(endTime);
        ParcelWriter.writeString(parcel, 6, title, false);
        ParcelWriter.writeString(parcel, 7, label, false);
        ParcelWriter.writeFieldHeader(parcel, 8, 4);
        parcel.writeInt(priority);
        ParcelWriter.writeFieldHeader(parcel, 9, 4);
        // this.flags is needed because the parameter named flags shadows the field; field 9 stores
        // the record's own flags, not the parcel write flags.
        parcel.writeInt(this.flags);
        ParcelWriter.finishHeader(parcel, _write_start);
    }
}
