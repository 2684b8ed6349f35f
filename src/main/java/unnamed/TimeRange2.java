package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable version range with optional start and end times. Field ids 1–5 in writeToParcel
 * follow the constructor order: major, minor, start, end, flags.
 */
public class TimeRange2 extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TimeRange2> CREATOR = new SafeParcelCreator((byte) 11);
    private final int flags;
    private final Long startTime;
    private final Long endTime;
    private final int major;
    private final int minor;
    private final TimeoutTracker timer;

    public TimeRange2(int i, int i2, Long l, Long l2, int i3) {
        this.major = i;
        this.minor = i2;
        this.startTime = l;
        this.endTime = l2;
        this.flags = i3;
        // The timer exists only when both times are present and the end time is nonzero. Otherwise
        // getTimer returns null.
        if (l == null || l2 == null || l2.longValue() == 0) {
            this.timer = null;
            return;
        }
        long longValue = l2.longValue();
        TimeoutTracker tracker = new TimeoutTracker();
        if (longValue == 0) {
            WindowHelper.throwIllegalArgument("Given Long is zero");
            throw null;
        }
        this.timer = tracker;
    }

    public int getFlags() {
        return this.flags;
    }

    public int getMinor() {
        return this.minor;
    }

    public TimeoutTracker getTimer() {
        return this.timer;
    }

    public int getMajor() {
        return this.major;
    }

    /**
     * Field ids and order must match what CREATOR reads. Changing an id breaks parcels read by the
     * other side.
     */
    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        int start = ParcelWriter.beginObject(parcel, 20293);
        int major = getMajor();
        // Header size 4 declares a 4-byte int payload for field 1. Fields 2 and 5 use the same
        // layout.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(major);
        int minor = getMinor();
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(minor);
        // The times have no getters and are written directly from their fields.
        ParcelWriter.writeLongObject(parcel, 3, this.startTime);
        ParcelWriter.writeLongObject(parcel, 4, this.endTime);
        int flags = getFlags();
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(flags);
        ParcelWriter.finishObject(parcel, start);
    }
}
