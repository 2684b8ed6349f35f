package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads the safe-parcelable classes that name it, by kind: 11 a TimeRange2 (major, minor, start,
 * end, flags), 1 a PriorityFlag (enabled, priority).
 */
public final class SafeParcelCreator implements Parcelable.Creator {
    public final byte kind;

    public SafeParcelCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelFieldReader.readHeaderEnd(parcel);
        switch (this.kind) {
            case 11: {
                int major = 0;
                int minor = 0;
                Long startTime = null;
                Long endTime = null;
                int flags = 0;
                while (parcel.dataPosition() < end) {
                    int fieldHeader = parcel.readInt();
                    switch ((char) fieldHeader) {
                        case 1:
                            major = ParcelFieldReader.readInt(parcel, fieldHeader);
                            break;
                        case 2:
                            minor = ParcelFieldReader.readInt(parcel, fieldHeader);
                            break;
                        case 3:
                            startTime = ParcelFieldReader.readLong(parcel, fieldHeader);
                            break;
                        case 4:
                            endTime = ParcelFieldReader.readLong(parcel, fieldHeader);
                            break;
                        case 5:
                            flags = ParcelFieldReader.readInt(parcel, fieldHeader);
                            break;
                        default:
                            ParcelFieldReader.skipField(parcel, fieldHeader);
                            break;
                    }
                }
                ParcelFieldReader.checkAtEnd(parcel, end);
                return new TimeRange2(major, minor, startTime, endTime, flags);
            }
            default: {
                boolean enabled = false;
                int priority = 0;
                while (parcel.dataPosition() < end) {
                    int fieldHeader = parcel.readInt();
                    switch ((char) fieldHeader) {
                        case 1:
                            enabled = ParcelFieldReader.readBoolean(parcel, fieldHeader);
                            break;
                        case 2:
                            priority = ParcelFieldReader.readInt(parcel, fieldHeader);
                            break;
                        default:
                            ParcelFieldReader.skipField(parcel, fieldHeader);
                            break;
                    }
                }
                ParcelFieldReader.checkAtEnd(parcel, end);
                return new PriorityFlag(enabled, priority);
            }
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 11:
                return new TimeRange2[i];
            default:
                return new PriorityFlag[i];
        }
    }
}
